/*
 * Checks under Robolectric that CountDownTextView.generateTime writes a millisecond span as day,
 * hour, minute and second text, leaving out leading zero units.
 */
package com.braterex.app.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountDownTextViewTest {

    @Test
    public void generateTimeDropsLeadingZeroUnits() {
        CountDownTextView view = new CountDownTextView(RuntimeEnvironment.getApplication());
        assertEquals("1天01时01分01秒", view.generateTime(90061000));
        assertEquals("01时02分03秒", view.generateTime(3723000));
        assertEquals("02分05秒", view.generateTime(125000));
        // 5999 ms gives 5 seconds: the part second is cut off, and the lone digit gets a leading
        // space, not a zero.
        assertEquals(" 5秒", view.generateTime(5999));
    }
}
