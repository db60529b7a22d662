/*
 * Builds a ColorStateList for a TextView from up to six optional color attributes bound in XML.
 * Each color that is given adds one state spec and one color in a fixed order, and the resulting
 * list replaces the view's text color.
 */
package com.braterex.app.binding_adapter.TextView;

import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.support.annotation.ColorInt;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ViewAdapter {
    /**
     * A bound color of 0 counts as "not given", so a fully transparent 0x00000000 color cannot be
     * set through these attributes.
     */
    private static final int INVALID = 0;

    @BindingAdapter(value = {"textColor",
            "textColorPressed",
            "textColorFocused",
            "textColorChecked",
            "textColorWindowFocused",
            "textColorSelected",
    }, requireAll = false)
    public static void textColor(TextView textView, @ColorInt int textColor, @ColorInt int pressed,
                                 @ColorInt int focused, @ColorInt int checked,
                                 @ColorInt int windowFocused, @ColorInt int selected) {
        List<int[]> stateSet = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int length = 0;
        // ColorStateList uses the first spec whose states all match, so the specific states are
        // added before the plain enabled color. A pressed view then shows the pressed color rather
        // than the default one.
        if (pressed != INVALID) {
            stateSet.add(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed});
            colors.add(pressed);
            ++length;
        }
        if (focused != INVALID) {
            stateSet.add(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused});
            colors.add(focused);
            ++length;
        }
        if (windowFocused != INVALID) {
            stateSet.add(new int[]{android.R.attr.state_window_focused});
            colors.add(windowFocused);
            ++length;
        }
        if (checked != INVALID) {
            stateSet.add(new int[]{android.R.attr.state_checked});
            colors.add(checked);
            ++length;
        }
        if (selected != INVALID) {
            stateSet.add(new int[]{android.R.attr.state_selected});
            colors.add(selected);
            ++length;
        }
        // The base text color goes last as the catch-all for any enabled state. Example: with only
        // textColor and pressed given, the specs are {enabled, pressed} then {enabled}, and the
        // colors are [pressed, textColor].
        if (textColor != INVALID) {
            stateSet.add(new int[]{android.R.attr.state_enabled});
            colors.add(textColor);
            ++length;
        }
        // The list of Integer is copied by hand into the int[] the ColorStateList constructor
        // needs, with length matching the number of specs added.
        int[] colorItem = new int[length];
        for (int i = 0; i < length; i++) {
            colorItem[i] = colors.get(i);
        }
        ColorStateList csl = new ColorStateList(stateSet.toArray(new int[length][]), colorItem);
        textView.setTextColor(csl);
    }
}
