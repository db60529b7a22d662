/*
 * Checks that time-of-day scopes include both ends and wrap past midnight, and that trailing zeros
 * are trimmed only after a decimal point.
 */
package com.braterex.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void timeScopeInclusiveAndAcrossMidnight() {
        assertTrue(Utils.isCurrentInTimeScope(at(9, 0), 9, 0, 17, 0));
        assertTrue(Utils.isCurrentInTimeScope(at(17, 0), 9, 0, 17, 0));
        assertFalse(Utils.isCurrentInTimeScope(at(17, 1), 9, 0, 17, 0));
        assertFalse(Utils.isCurrentInTimeScope(at(8, 59), 9, 0, 17, 0));
        // A start later than the end wraps past midnight: 20:00 to 08:00 holds 21:00 and 07:00 but
        // not noon.
        assertTrue(Utils.isCurrentInTimeScope(at(21, 0), 20, 0, 8, 0));
        assertTrue(Utils.isCurrentInTimeScope(at(7, 0), 20, 0, 8, 0));
        assertFalse(Utils.isCurrentInTimeScope(at(12, 0), 20, 0, 8, 0));
        // Equal start and end cover the whole day.
        assertTrue(Utils.isCurrentInTimeScope(at(12, 0), 8, 0, 8, 0));
    }

    @Test
    public void trimZeroOnlyAfterTheDot() {
        assertEquals("1.5", Utils.setTrimZero("1.50"));
        assertEquals("2", Utils.setTrimZero("2.00"));
        assertEquals("100", Utils.setTrimZero("100.0"));
        // Zeros before the point, or with no point at all, stay.
        assertEquals("100", Utils.setTrimZero("100"));
    }

    private static long at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Month 5 is June in Calendar's 0-based months; the date is fixed so only the time of day
        // varies.
        calendar.set(2024, 5, 12, hour, minute);
        return calendar.getTimeInMillis();
    }
}
