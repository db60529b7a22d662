// Stands in for pickerview's DateUtil.
package org.jaaksi.pickerview.util;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DateUtil {
    /** Calendar days from date2 to date1: 0 on the same day, 1 when date1 is the day after. */
    public static int getDayOffset(long date1, long date2) {
        return (int) Math.round((startOfDay(date1) - startOfDay(date2)) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** 00:00 of the given time's day, local time. */
    public static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
