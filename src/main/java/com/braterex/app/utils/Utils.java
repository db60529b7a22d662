/*
 * Static helpers for the serial number and phone kept in the default SPUtils store, for
 * time-window and day-difference checks, for trimming decimal strings and for reading the app's
 * version code.
 */
package com.braterex.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.Time;

import com.blankj.utilcode.util.SPUtils;

import java.util.Date;

public class Utils {

    /**
     * Saves Build.SERIAL as sn unless the platform reports it as "unknown", which leaves any
     * stored value untouched.
     */
    public static void initSn() {
        String serial = Build.SERIAL;
        if (!"unknown".equals(serial)) {
            SPUtils.getInstance().put("sn",serial);
        }
    }
    public static String getSn() {
        return SPUtils.getInstance().getString("sn");
    }
    public static void setSn(String sn) {
        SPUtils.getInstance().put("sn",sn);
    }

    /**
     * Clears the stored sn only when the serial is "unknown"; phoneClear follows the same rule for
     * phone.
     */
    public static void snClear() {
        String serial = Build.SERIAL;
        if ("unknown".equals(serial)) {
            SPUtils.getInstance().put("sn","");
        }
    }
    public static String getPhone() {
        return SPUtils.getInstance().getString("phone");
    }
    public static void setPhone(String phone) {
        SPUtils.getInstance().put("phone",phone);
    }

    public static void phoneClear() {
        String serial = Build.SERIAL;
        if ("unknown".equals(serial)) {
            SPUtils.getInstance().put("phone","");
        }
    }

    /**
     * Checks whether timestamp falls in the daily window, with both ends inclusive. For
     * 20:00–08:00 the start moves to the previous day. Then 07:00 lies between yesterday 20:00 and
     * today 08:00, so it gives true. 22:00 is past 08:00 but not before today's 20:00, so it also
     * gives true. 12:00 gives false.
     */
    public static boolean isCurrentInTimeScope(long timestamp,int beginHour, int beginMin, int endHour, int endMin) {
        boolean result = false;
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        Time nowTime = new Time();
        nowTime.set(timestamp);
        Time startTime = new Time();
        startTime.set(timestamp);
        startTime.hour = beginHour;
        startTime.minute = beginMin;
        Time endTime = new Time();
        endTime.set(timestamp);
        endTime.hour = endHour;
        endTime.minute = endMin;
        if (!startTime.before(endTime)) {
            //开始时间不早于结束时间(如：20:00—次日8:00)，开始时间移到前一天
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            result = !nowTime.before(startTime) && !nowTime.after(endTime);
            //当天的开始时间之后也在范围内
            Time startTimeToday = new Time();
            startTimeToday.set(startTime.toMillis(true) + aDayInMillis);
            if (!nowTime.before(startTimeToday)) {
                result = true;
            }
        } else {
            //开始时间和结束时间在同一天
            result = !nowTime.before(startTime) && !nowTime.after(endTime);
        }
        return  result;
    }

    public static long getTimeDifference(long timestamp, long endTime) {
        Date date1 = new Date();
        date1.setTime(timestamp);
        Date date2 = new Date();
        date2.setTime(endTime);
        long diff = date2.getTime() - date1.getTime();

        // Counts whole days, truncated toward zero: 36 hours gives 1, and minus 36 hours gives -1.
        return diff / (1000 * 60 * 60 * 24);
    }

    public static long getCurrentTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * Only strings with a dot after the first character are trimmed: "1.500" becomes "1.5",
     * "2.000" loses its zeros and then its dot to give "2", and "100" is left alone.
     */
    public static String setTrimZero(String s) {

        if (s.indexOf(".") > 0) {

            s = s.replaceAll("0+?$", "");

            s = s.replaceAll("[.]$", "");

        }

        return s;

    }

    public static int getVersionCode(Context context) {
        // Returns 0 if the package lookup fails.
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;

    }
}
