/*
 * Holds one label and turns its times and durations into printed text. Times are epoch
 * milliseconds: startTime, optional thawTime and endTime; saveTime is in hours with an extra
 * minutes string. The today flag switches expiry text to a closing-time wording, and a single
 * hard-coded company id, checked by isTurnoverCompany, switches dated fields to day precision,
 * moves the expiry date and its weekday back one day when saveTime exceeds 24 hours, and changes
 * the heading returned by getIsYmx. choose and checkShow are plain selection flags with paired
 * is/get getters.
 */
package com.braterex.app.bean;

import android.graphics.Bitmap;
import android.text.format.DateUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.braterex.app.utils.Utils;

import java.util.Calendar;
import java.util.Date;

public class MaterialLabel {
    private long mid;
    private String id;
    private String name;
    private String identifier;
    private boolean remind;
    private boolean today;
    private boolean thaw;
    private Long startTime;
    private Long thawTime;
    private Long endTime;
    private int saveTime;
    private String storage;
    private String saveMinutes;
    /**
     * Starts empty and changes only through the full constructor or setIsOutTime.
     */
    private String isOutTime = "";
    private int computeMode;
    private boolean choose = false;
    private boolean checkShow = false;
    /**
     * Initial heading only; getIsYmx overwrites it on every call according to the company, so a
     * value from setIsYmx does not survive a getIsYmx call.
     */
    private String isYmx = "周转期限：";
    private String companyId ;


    public MaterialLabel() {
    }


    /**
     * Leaves mid at 0 and id null; isOutTime, choose, checkShow and isYmx keep their field
     * defaults.
     */
    public MaterialLabel(String name, String identifier, boolean remind,
                         boolean today, boolean thaw, Long startTime, Long thawTime,
                         Long endTime, int saveTime, String storage, String saveMinutes,
                         int computeMode,String companyId) {
        this.name = name;
        this.identifier = identifier;
        this.remind = remind;
        this.today = today;
        this.thaw = thaw;
        this.startTime = startTime;
        this.thawTime = thawTime;
        this.endTime = endTime;
        this.saveTime = saveTime;
        this.storage = storage;
        this.saveMinutes = saveMinutes;
        this.computeMode = computeMode;
        this.companyId = companyId;

    }


    /**
     * Sets every field, including mid, id and the selection flags.
     */
    public MaterialLabel(long mid, String id, String identifier, String name,
                         boolean remind, boolean today, boolean thaw, Long startTime,
                         Long thawTime, Long endTime, int saveTime, String storage,
                         String saveMinutes, String isOutTime, int computeMode,
                         boolean choose, boolean checkShow, String isYmx,String companyId) {
        this.mid = mid;
        this.id = id;
        this.identifier = identifier;
        this.name = name;
        this.remind = remind;
        this.today = today;
        this.thaw = thaw;
        this.startTime = startTime;
        this.thawTime = thawTime;
        this.endTime = endTime;
        this.saveTime = saveTime;
        this.storage = storage;
        this.saveMinutes = saveMinutes;
        this.isOutTime = isOutTime;
        this.computeMode = computeMode;
        this.choose = choose;
        this.checkShow = checkShow;
        this.isYmx = isYmx;
        this.companyId = companyId;

    }

    // 该公司的标签按周转期限（按天）显示
    private boolean isTurnoverCompany() {
        // Constant on the left, so a null companyId simply gives false.
        return "64624306f43e60d7b615a826".equals(getCompanyId());
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getId() {
        return id;
    }



    public String getName() {
        return name;
    }

    public boolean isRemind() {
        return remind;
    }

    public boolean isToday() {
        return today;
    }


    public boolean isThaw() {
        return thaw;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getThawTime() {
        return thawTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getStorage() {
        return storage;
    }


    public String getWeek() {
        // Reads the weekday of endTime; a null endTime fails when it is unboxed.
        Date date = new Date(endTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // For the turnover company with saveTime over 24 hours, subtracting one gives the previous
        // day's weekday, matching getInvalidTimeStr, which prints endTime minus one day. Example:
        // an endTime on Monday (2) becomes 1, Calendar.SUNDAY, so "7"; a Sunday (1) becomes 0,
        // matching no case, so the default "6" (Saturday).
        if(isTurnoverCompany() && getSaveTime() > 24){
            week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }
        // Maps Monday to "1" through Friday to "5" and Sunday to "7"; Saturday (7) and the shifted
        // value 0 both reach the default "6".
        switch (week) {
            case Calendar.SUNDAY:
                return "7";
            case Calendar.MONDAY:
                return "1";
            case Calendar.TUESDAY:
                return "2";
            case Calendar.WEDNESDAY:
                return "3";
            case Calendar.THURSDAY:
                return "4";
            case Calendar.FRIDAY:
                return "5";
            default:
                return "6";
        }
    }

    /**
     * Weekday name of the current moment, not of any label time; Sunday falls to the default case.
     */
    public String nowWeek() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return "星期一";
            case Calendar.TUESDAY:
                return "星期二";
            case Calendar.WEDNESDAY:
                return "星期三";
            case Calendar.THURSDAY:
                return "星期四";
            case Calendar.FRIDAY:
                return "星期五";
            case Calendar.SATURDAY:
                return "星期六";
            default:
                return "星期日";
        }
    }

    /**
     * isSaveTimeStr forces a date-only start; otherwise only the turnover company with saveTime
     * over 24 hours drops the clock time, and every other case keeps hour and minute.
     */
    public String getPrinterTimeStr(boolean isSaveTimeStr) {
        if (isSaveTimeStr) {
            return TimeUtils.date2String(new Date(startTime), "yyyy/MM/dd");
        } else if (isTurnoverCompany()) {
            if (getSaveTime() > 24) {
                return TimeUtils.date2String(new Date(startTime), "yyyy/MM/dd");
            } else {
                return TimeUtils.date2String(new Date(startTime), "yyyy/MM/dd HH:mm");
            }
        } else {
            return TimeUtils.date2String(new Date(startTime), "yyyy/MM/dd HH:mm");
        }
    }


    public String getThawTimeStr() {
        // Needs thawTime set; a null value fails when it is unboxed.
        return TimeUtils.date2String(new Date(thawTime), "yyyy/MM/dd HH:mm");
    }

    public String getInvalidTimeStr(boolean isSendStr) {
        // isSendStr gives a "suggest eating within" phrase instead of a date. Under 24 hours it
        // uses whole hours, e.g. 5 gives 5小时; otherwise hours are divided by 24 as a double, e.g.
        // 36 gives "1.5" and 48 gives "2.0", and that text goes through Utils.setTrimZero before 天
        // is added.
        if (isSendStr) {
            if (getSaveTime() < 24) {
                return "建议" + getSaveTime() + "小时内食用";
            } else {
                double value = getSaveTime();
                return "建议" + Utils.setTrimZero(value / 24 + "") + "天内食用";
            }
        }
        if (today) {
            // The pattern holds no date letters, so any endTime yields the same closing-time
            // discard text.
            return TimeUtils.date2String(new Date(endTime), "打烊废弃");
        } else {
            if (isTurnoverCompany()) {
                if (getSaveTime() > 24) {
                    // Prints the day before endTime, date only; getWeek applies the same one-day
                    // shift so date and weekday agree.
                    return TimeUtils.date2String(new Date(endTime - DateUtils.DAY_IN_MILLIS), "yyyy/MM/dd");
                } else {
                    return TimeUtils.date2String(new Date(endTime), "yyyy/MM/dd HH:mm");
                }
            } else {
                return TimeUtils.date2String(new Date(endTime), "yyyy/MM/dd HH:mm");
            }
        }
    }


    public Bitmap getQrCodeImage() {
        //调用方法生成二维码
        return CodeUtils.createImage("ty=0&id=123", 50, 50, null);
    }

    /**
     * A negative saveTime is shown as a day offset. For example, -2 gives "0+2天". A saveTime of 0
     * with minutes, such as "45", shows the minutes alone: "45分钟".
     */
    public String getSaveTimeStr() {
        // Closing-time labels skip all duration arithmetic and show a fixed void-at-closing text.
        if (today) {
            return "打烊作废";
        } else {
            // && binds tighter than ||, so this admits positive hours, or zero hours with non-zero
            // minutes; zero hours with "0" minutes drops to the else branch and prints "0+0天".
            if (saveTime > 0 || saveTime == 0 && !"0".equals(getSaveMinutes())) {
                if (saveTime / 24 > 0) {
                    //满24小时
                    if ("0".equals(getSaveMinutes())) {
                        if (saveTime % 24 == 0) {
                            return saveTime / 24 + "天";
                        } else {
                            return saveTime + "小时";
                        }
                    } else {
                        // Both minute branches equal saveTime*60 plus the minutes: 30 hours and
                        // "15" gives 1440 + 360 + 15 = 1815分钟. A non-numeric minutes string throws
                        // NumberFormatException.
                        if (saveTime % 24 == 0) {
                            return saveTime * 60 + Integer.parseInt(getSaveMinutes()) + "分钟";
                        } else {
                            return saveTime / 24 * 24 * 60 + (saveTime % 24) * 60 + Integer.parseInt(getSaveMinutes()) + "分钟";
                        }
                    }
                } else {
                    // Under 24 hours: 5 with "0" gives "5小时", and 5 with "20" gives "320分钟".
                    if ("0".equals(getSaveMinutes())) {
                        return saveTime + "小时";
                    } else {
                        return saveTime * 60 + Integer.parseInt(getSaveMinutes()) + "分钟";
                    }
                }
            } else {
                return "0+" + Math.abs(saveTime) + "天";
            }
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getRemind() {
        return this.remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public boolean getToday() {
        return this.today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean getThaw() {
        return this.thaw;
    }

    public void setThaw(boolean thaw) {
        this.thaw = thaw;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setThawTime(Long thawTime) {
        this.thawTime = thawTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public int getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getRemindContent() {
        // Same reminder text as Label: the name followed by an "expiring soon" message.
        return name + "即将到期，请及时处理！";
    }

    public String getSaveMinutes() {
        // Null or empty reads as "0", which the "0".equals tests in getSaveTimeStr rely on to mean
        // no minutes.
        if (StringUtils.isEmpty(saveMinutes)) {
            return "0";
        }
        return saveMinutes;
    }

    public void setSaveMinutes(String saveMinutes) {
        this.saveMinutes = saveMinutes;
    }

    public String getIsOutTime() {
        return isOutTime;
    }

    public void setIsOutTime(String isOutTime) {
        this.isOutTime = isOutTime;
    }

    public int getComputeMode() {
        return computeMode;
    }

    public void setComputeMode(int computeMode) {
        this.computeMode = computeMode;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isCheckShow() {
        return checkShow;
    }

    public void setCheckShow(boolean checkShow) {
        this.checkShow = checkShow;
    }

    /**
     * getChoose and getCheckShow mirror isChoose and isCheckShow.
     */
    public boolean getChoose() {
        return this.choose;
    }

    public boolean getCheckShow() {
        return this.checkShow;
    }

    public String getIsYmx() {
        // Also writes the chosen heading back into isYmx: the turnover-limit heading for the fixed
        // company, the best-before heading otherwise.
        if (isTurnoverCompany()) {
            isYmx = "周转期限：";
            return "周转期限：";
        } else {
            isYmx = "赏味期限：";
            return "赏味期限：";
        }
    }

    public void setIsYmx(String isYmx) {
        this.isYmx = isYmx;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    

}
