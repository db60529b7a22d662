/*
 * Traces removals by id from a list of labels, nulls included, and compares the remaining ids
 * through the list's string form.
 */
package com.braterex.app.utils;

import static org.junit.Assert.assertEquals;

import com.braterex.app.bean.MaterialLabel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabelUtilsTest {

    @Test
    public void removeFirstOrEveryMatchingId() {
        List<MaterialLabel> list = labels("a", "b", "a", null, "a", null);
        // From a, b, a, null, a, null, the two-argument removeIf drops only the first a.
        LabelUtils.removeIf(list, "a");
        assertEquals("[b, a, null, a, null]", ids(list));
        LabelUtils.removeOneIf(list, "a");
        assertEquals("[b, null, a, null]", ids(list));
        // With null and false, both remaining nulls go, leaving b and a.
        LabelUtils.removeOneIf(list, null, false);
        assertEquals("[b, a]", ids(list));
        list.addAll(labels("a", "b"));
        // After appending a and b, the three-argument form with true drops every a.
        LabelUtils.removeIf(list, "a", true);
        assertEquals("[b, b]", ids(list));
    }

    private static List<MaterialLabel> labels(String... ids) {
        List<MaterialLabel> list = new ArrayList<>();
        for (String id : ids) {
            MaterialLabel label = new MaterialLabel();
            label.setId(id);
            list.add(label);
        }
        return list;
    }

    private static String ids(List<MaterialLabel> list) {
        List<String> ids = new ArrayList<>();
        list.forEach(label -> ids.add(label.getId()));
        return ids.toString();
    }
}
