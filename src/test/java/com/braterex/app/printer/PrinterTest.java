/*
 * Converts Materials parsed from JSON into labels printed at 2024-03-13 10:30. It checks start,
 * thaw and end times and the stored save time across today-only, hour, thaw and day modes, and
 * with the third argument true.
 */
package com.braterex.app.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braterex.app.bean.Material;
import com.braterex.app.bean.MaterialLabel;
import com.google.gson.Gson;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Printer.convertLabel: the label times of a material printed at ts. */
@RunWith(RobolectricTestRunner.class)
public class PrinterTest {
    private static final long H = 3600000L;
    private static final long TS = at(2024, 3, 13, 10, 30, 0);

    @Test
    public void todayValidEndsAtMidnight() {
        MaterialLabel label = Printer.convertLabel(material("{todayValid:1,saveTime:5}"), TS, false);
        assertTrue(label.isToday());
        assertEquals(TS, (long) label.getStartTime());
        assertEquals(at(2024, 3, 13, 23, 59, 59), (long) label.getEndTime());
    }

    @Test
    public void hourModeWithAndWithoutThaw() {
        MaterialLabel plain = Printer.convertLabel(material("{saveTime:24,saveMinutes:'30'}"), TS, false);
        // Minutes in the string add to the hours: end = TS + 24 h + 30 min.
        assertEquals(TS + 24 * H + 30 * 60000L, (long) plain.getEndTime());
        assertEquals(24, plain.getSaveTime());

        MaterialLabel contained = Printer.convertLabel(material("{thawValid:1,thawTime:2,containsThaw:1,saveTime:24}"), TS, false);
        assertTrue(contained.isThaw());
        assertEquals(TS + 2 * H, (long) contained.getThawTime());
        // With containsThaw 1, the 2 thaw hours fall inside the 24, so the end stays at TS + 24 h.
        assertEquals(TS + 24 * H, (long) contained.getEndTime());
        assertEquals(24, contained.getSaveTime());

        MaterialLabel added = Printer.convertLabel(material("{thawValid:1,thawTime:2,containsThaw:0,saveTime:24}"), TS, false);
        assertEquals(TS + 2 * H, (long) added.getThawTime());
        // With containsThaw 0, the thaw is added on top: 24 + 2 = 26 hours to the end, and the
        // stored save time becomes 26.
        assertEquals(TS + 26 * H, (long) added.getEndTime());
        assertEquals(26, added.getSaveTime());
    }

    @Test
    public void dayModeEndsAtMidnightAfterTheDays() {
        MaterialLabel label = Printer.convertLabel(material("{computeMode:1,saveDay:3,thawValid:1,thawTime:2}"), TS, false);
        assertFalse(label.isToday());
        assertEquals(TS + 2 * H, (long) label.getThawTime());
        // Three days from the 13th reaches the 16th, ending at 23:59:59, and the save time is
        // stored negated as -3.
        assertEquals(at(2024, 3, 16, 23, 59, 59), (long) label.getEndTime());
        assertEquals(-3, label.getSaveTime());
    }

    @Test
    public void datedLabelsEndAt21OnTheDayBefore() {
        // TS + 48 h would be 03-15 10:30; the label instead ends on 03-14 at 21:00.
        assertEquals(at(2024, 3, 14, 21, 0, 0),
                (long) Printer.convertLabel(material("{saveTime:48}"), TS, true).getEndTime());
        // Day mode would end on the 16th; this ends on the 15th at 21:00 plus the 10 saved
        // minutes.
        assertEquals(at(2024, 3, 15, 21, 10, 0),
                (long) Printer.convertLabel(material("{computeMode:1,saveDay:3,saveMinutes:'10'}"), TS, true).getEndTime());
    }

    private static Material material(String json) {
        return new Gson().fromJson(json, Material.class);
    }

    static long at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Seconds are set too, since the midnight ends are 23:59:59; clear zeroes the
        // milliseconds.
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }
}
