/*
 * Public start and end times of day, each given as an hour and a minute.
 */
package com.braterex.app.bean;

public class RemindEntity {

    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
}
