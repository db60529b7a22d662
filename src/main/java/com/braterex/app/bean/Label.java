/*
 * Holds one label's data: name, identifier, preparation and expiry text, printer and invalid times
 * as epoch milliseconds, a save duration in hours plus an optional minutes string, and flags for
 * reminders, weekday display and closing-time expiry. The isToday flag switches the string helpers
 * between a closing-time wording and a dated one. getPrinterTimeStr, getInvalidTimeStr and getWeek
 * unbox printerTime or invalidTime, so those must be set before they are called.
 */
package com.braterex.app.bean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class Label {
    private Long id;
    private String name;
    private String identifier;
    private String preparationTime;
    private String expireTime;
    private boolean remind;
    private Long printerTime;
    private Long invalidTime;
    private boolean showWeek;
    private boolean isToday;
    private int saveTime;
    private String storageStatus;
    /**
     * Starts at -1 and changes only through the full constructor or setLastRemind.
     */
    private int lastRemind = -1;
    private String saveMinutes;

    public Label() {
    }
    /**
     * Leaves id null, lastRemind at -1 and saveMinutes null, so getSaveMinutes returns "0" for
     * labels built this way.
     */
    public Label(String name, String preparationTime, String expireTime,
            boolean remind, Long printerTime, Long invalidTime, boolean showWeek,
            boolean isToday, int saveTime, String storageStatus, String identifier) {
        this.name = name;
        this.preparationTime = preparationTime;
        this.expireTime = expireTime;
        this.remind = remind;
        this.printerTime = printerTime;
        this.invalidTime = invalidTime;
        this.showWeek = showWeek;
        this.isToday = isToday;
        this.saveTime = saveTime;
        this.storageStatus = storageStatus;
        this.identifier = identifier;
    }

    public Label(Long id, String name, String preparationTime, String expireTime, boolean remind,
            Long printerTime, Long invalidTime, boolean showWeek, boolean isToday, int saveTime,
            String storageStatus, int lastRemind, String saveMinutes,String identifier) {
        this.id = id;
        this.name = name;
        this.preparationTime = preparationTime;
        this.expireTime = expireTime;
        this.remind = remind;
        this.printerTime = printerTime;
        this.invalidTime = invalidTime;
        this.showWeek = showWeek;
        this.isToday = isToday;
        this.saveTime = saveTime;
        this.storageStatus = storageStatus;
        this.lastRemind = lastRemind;
        this.saveMinutes = saveMinutes;
        this.identifier= identifier;
    }

    public String getSaveMinutes() {
        // Null or empty minutes read as "0", so callers can parse the result without a null check;
        // any other text is returned unchanged.
        if (StringUtils.isEmpty(saveMinutes)) {
            return "0";
        }
        return saveMinutes;
    }

    public void setSaveMinutes(String saveMinutes) {
        this.saveMinutes = saveMinutes;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier= identifier;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreparationTime() {
        return this.preparationTime;
    }

    public void setPreparationTime(String preparationTime) {
        this.preparationTime = preparationTime;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isRemind() {
        return this.remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public Long getPrinterTime() {
        return this.printerTime;
    }

    public void setPrinterTime(Long printerTime) {
        this.printerTime = printerTime;
    }

    public Long getInvalidTime() {
        return this.invalidTime;
    }

    public void setInvalidTime(Long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public boolean isShowWeek() {
        return this.showWeek;
    }

    public void setShowWeek(boolean showWeek) {
        this.showWeek = showWeek;
    }

    public boolean isToday() {
        return this.isToday;
    }

    public void setToday(boolean isToday) {
        this.isToday = isToday;
    }

    public int getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(int saveTime) {
        this.saveTime = saveTime;
    }

    public String getStorageStatus() {
        return this.storageStatus;
    }

    public void setStorageStatus(String storageStatus) {
        this.storageStatus = storageStatus;
    }

    public String getPrinterTimeStr() {
        // Formats printerTime as year/month/day hour:minute; a null printerTime fails when it is
        // unboxed.
        return TimeUtils.date2String(new Date(printerTime),"yyyy/MM/dd HH:mm");
    }

    public String getInvalidTimeStr() {
        // Closing-time labels print the date followed by the literal 打烊 (closing) instead of a
        // clock time, because the non-ASCII characters are not format letters.
        if(isToday){
            return TimeUtils.date2String(new Date(invalidTime),"yyyy/MM/dd 打烊");
        }else{
            return TimeUtils.date2String(new Date(invalidTime),"yyyy/MM/dd HH:mm");

        }
    }

    public String getSaveTimeStr() {
        // Closing-time labels show a fixed void-at-closing text; others show whole hours only,
        // e.g. saveTime 36 gives "36小时", and saveMinutes is not part of this text.
        if (isToday) {
            return "打烊作废";
        } else {
            return saveTime + "小时";
        }
    }

    public String getWeek() {
        // Uses the weekday of invalidTime, not of printerTime.
        Date date = new Date(invalidTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar counts Sunday as 1 and Saturday as 7; this remaps Monday to "1" through
        // Saturday to "6", with Sunday falling to the default "7".
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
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
            case Calendar.SATURDAY:
                return "6";
            default:
                return "7";
        }
    }

    /**
     * getRemind and getShowWeek repeat isRemind and isShowWeek under get-style names.
     */
    public boolean getRemind() {
        return this.remind;
    }

    public boolean getShowWeek() {
        return this.showWeek;
    }

    /**
     * isToday/getIsToday and setToday/setIsToday read and write the same field; both naming styles
     * exist side by side.
     */
    public boolean getIsToday() {
        return this.isToday;
    }

    public void setIsToday(boolean isToday) {
        this.isToday = isToday;
    }

    public int getLastRemind() {
        return lastRemind;
    }

    public void setLastRemind(int lastRemind) {
        this.lastRemind = lastRemind;
    }

    public String getRemindContent(){
        // Builds the reminder text: the name followed by an "expiring soon, please handle it"
        // message; a null name prints as "null".
        return name+"即将到期，请及时处理！";
    }


}
