/*
 * Removes labels whose id equals a given id from a list, using Objects.equals so that a null id
 * matches labels with a null id.
 */
package com.braterex.app.utils;

import com.braterex.app.bean.MaterialLabel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class LabelUtils {

    /**
     * Removes only the first match, since removeAll is false.
     */
    public static void removeIf(List<MaterialLabel> data, String id) {
        removeIf(data, id, false);
    }

    public static void removeIf(List<MaterialLabel> data, String id, boolean removeAll) {
        Iterator<MaterialLabel> iterator = data.iterator();
        while (iterator.hasNext()) {
            MaterialLabel label = iterator.next();
            if (Objects.equals(label.getId(), id)) {
                iterator.remove();
                if (!removeAll) break;
            }
        }
    }

    /**
     * Same result as removeIf(data, id): removeOnce true stops after the first match.
     */
    public static void removeOneIf(List<MaterialLabel> data, String id) {
        removeOneIf(data, id, true);
    }

    /**
     * With removeOnce false, every match is removed.
     */
    public static void removeOneIf(List<MaterialLabel> data, String id, boolean removeOnce) {
        Iterator<MaterialLabel> iterator = data.iterator();
        while (iterator.hasNext()) {
            MaterialLabel label = iterator.next();
            if (Objects.equals(label.getId(), id)) {
                iterator.remove();
                if (removeOnce) break;
            }
        }
    }

}
