/*
 * Builds labels with a fixed start of Saturday 2024-03-09 10:30 and mostly an end of Monday
 * 2024-03-11 10:30. It then checks the strings MaterialLabel formats for today labels, for a fixed
 * turnover company id against another company, and for save times.
 */
package com.braterex.app.bean;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MaterialLabel's texts on the printed label. */
@RunWith(RobolectricTestRunner.class)
public class MaterialLabelTest {
    private static final String TURNOVER = "64624306f43e60d7b615a826";
    private static final long START = at(2024, 3, 9, 10, 30), MONDAY = at(2024, 3, 11, 10, 30);

    @Test
    public void todayLabelsAndSuggestions() {
        MaterialLabel today = label(5, null, "c1", MONDAY);
        today.setToday(true);
        // A today label gives fixed texts in place of times. With true, the invalid text becomes a
        // suggestion from the save time: 5 hours stays hours, 36 becomes 1.5 days and 48 becomes 2
        // days.
        assertEquals("打烊作废", today.getSaveTimeStr());
        assertEquals("打烊废弃", today.getInvalidTimeStr(false));
        assertEquals("建议5小时内食用", today.getInvalidTimeStr(true));
        assertEquals("建议1.5天内食用", label(36, null, "c1", MONDAY).getInvalidTimeStr(true));
        assertEquals("建议2天内食用", label(48, null, "c1", MONDAY).getInvalidTimeStr(true));
    }

    @Test
    public void turnoverCompanyShowsTheDayBeforeWithoutTime() {
        MaterialLabel days = label(48, null, TURNOVER, MONDAY);
        assertEquals("周转期限：", days.getIsYmx());
        // For the turnover company, a 48-hour label shows 03/10, the day before its Monday end,
        // with no time, and getWeek gives that day as 7. An end on Sunday the 10th gives 6, so
        // Monday counts as 1.
        assertEquals("2024/03/10", days.getInvalidTimeStr(false));
        assertEquals("2024/03/09", days.getPrinterTimeStr(false));
        assertEquals("7", days.getWeek());
        assertEquals("6", label(48, null, TURNOVER, at(2024, 3, 10, 10, 30)).getWeek());

        MaterialLabel hours = label(12, null, TURNOVER, MONDAY);
        // At 12 hours the same company shows the end with its time, and the end's weekday, 1 for
        // Monday.
        assertEquals("2024/03/11 10:30", hours.getInvalidTimeStr(false));
        assertEquals("2024/03/09 10:30", hours.getPrinterTimeStr(false));
        assertEquals("1", hours.getWeek());

        MaterialLabel other = label(48, null, "c1", MONDAY);
        assertEquals("赏味期限：", other.getIsYmx());
        assertEquals("2024/03/11 10:30", other.getInvalidTimeStr(false));
        // Another company shows the full end time, and passing true drops the time from the
        // printed date.
        assertEquals("2024/03/09", other.getPrinterTimeStr(true));
        assertEquals("1", other.getWeek());
    }

    @Test
    public void saveTimeInDaysHoursOrMinutes() {
        assertEquals("2天", label(48, "0", "c1", MONDAY).getSaveTimeStr());
        assertEquals("30小时", label(30, null, "c1", MONDAY).getSaveTimeStr());
        // With nonzero minutes the whole time turns into minutes: 48 h and 15 min gives 2880 + 15
        // = 2895, and 26 h and 10 min gives 1560 + 10 = 1570.
        assertEquals("2895分钟", label(48, "15", "c1", MONDAY).getSaveTimeStr());
        assertEquals("1570分钟", label(26, "10", "c1", MONDAY).getSaveTimeStr());
        assertEquals("5小时", label(5, "", "c1", MONDAY).getSaveTimeStr());
        assertEquals("320分钟", label(5, "20", "c1", MONDAY).getSaveTimeStr());
        assertEquals("45分钟", label(0, "45", "c1", MONDAY).getSaveTimeStr());
        // A negative save time stands for days, as day-mode labels store it, and prints as 0+ that
        // many days.
        assertEquals("0+2天", label(-2, null, "c1", MONDAY).getSaveTimeStr());
    }

    private static MaterialLabel label(int saveTime, String saveMinutes, String companyId, long end) {
        return new MaterialLabel("牛奶", "C1", true, false, false, START, START, end, saveTime, "冷藏", saveMinutes, 0, companyId);
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear zeroes seconds and milliseconds, and Calendar months count from 0, hence month -
        // 1; times use the default time zone.
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }
}
