/*
 * Builds a view's background from layout attributes. Each of seven view states can take a fill
 * colour and a corner radius, and every coloured state becomes a rounded GradientDrawable entry in
 * one StateListDrawable. The adapter gathers the per-state values into two arrays indexed like
 * STATES, walks ORDER so the specific states are registered before the catch-all, and installs the
 * result as the background. Because requireAll is false, a layout may set any subset of
 * attributes: an absent Integer colour arrives as null and an absent float radius as 0.
 */
package com.braterex.app.binding_adapter.Drawable;

import android.databinding.BindingAdapter;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Holds the static binding adapter and the two tables it reads; it keeps no state, so each call
 * builds the background only from its arguments and the view's display density.
 */
public class ViewAdapter {
    // The states of the seven groups, in the order of the parameters.
    private static final int[][] STATES = {
            {},
            {android.R.attr.state_enabled, android.R.attr.state_pressed},
            {android.R.attr.state_enabled, android.R.attr.state_focused},
            {android.R.attr.state_enabled},
            {android.R.attr.state_selected},
            {android.R.attr.state_checked},
            {android.R.attr.state_window_focused}};
    // Most specific first, as TextView.ViewAdapter.textColor adds them; normal last as the fallback.
    private static final int[] ORDER = {1, 2, 6, 5, 4, 3, 0};

    /**
     * Background of one rounded shape per state: 29 values for each of normal, pressed, focused,
     * enabled, selected, checked and window-focused, then 7 more. Of each state the calls set
     * value 1 (counting from 0), the fill colour (null when unset: the state is left out), and
     * value 6, the corner radius in dp; the other values come unset and are not read.
     */
    @BindingAdapter(value = {
        "normal0", "normalSolid", "normal2", "normal3", "normal4", "normal5", "normalRadius",
        "normal7", "normal8", "normal9", "normal10", "normal11", "normal12", "normal13", "normal14",
        "normal15", "normal16", "normal17", "normal18", "normal19", "normal20", "normal21",
        "normal22", "normal23", "normal24", "normal25", "normal26", "normal27", "normal28",
        "pressed0", "pressedSolid", "pressed2", "pressed3", "pressed4", "pressed5", "pressedRadius",
        "pressed7", "pressed8", "pressed9", "pressed10", "pressed11", "pressed12", "pressed13",
        "pressed14", "pressed15", "pressed16", "pressed17", "pressed18", "pressed19", "pressed20",
        "pressed21", "pressed22", "pressed23", "pressed24", "pressed25", "pressed26", "pressed27",
        "pressed28", "focused0", "focusedSolid", "focused2", "focused3", "focused4", "focused5",
        "focusedRadius", "focused7", "focused8", "focused9", "focused10", "focused11", "focused12",
        "focused13", "focused14", "focused15", "focused16", "focused17", "focused18", "focused19",
        "focused20", "focused21", "focused22", "focused23", "focused24", "focused25", "focused26",
        "focused27", "focused28", "enabled0", "enabledSolid", "enabled2", "enabled3", "enabled4",
        "enabled5", "enabledRadius", "enabled7", "enabled8", "enabled9", "enabled10", "enabled11",
        "enabled12", "enabled13", "enabled14", "enabled15", "enabled16", "enabled17", "enabled18",
        "enabled19", "enabled20", "enabled21", "enabled22", "enabled23", "enabled24", "enabled25",
        "enabled26", "enabled27", "enabled28", "selected0", "selectedSolid", "selected2",
        "selected3", "selected4", "selected5", "selectedRadius", "selected7", "selected8",
        "selected9", "selected10", "selected11", "selected12", "selected13", "selected14",
        "selected15", "selected16", "selected17", "selected18", "selected19", "selected20",
        "selected21", "selected22", "selected23", "selected24", "selected25", "selected26",
        "selected27", "selected28", "checked0", "checkedSolid", "checked2", "checked3", "checked4",
        "checked5", "checkedRadius", "checked7", "checked8", "checked9", "checked10", "checked11",
        "checked12", "checked13", "checked14", "checked15", "checked16", "checked17", "checked18",
        "checked19", "checked20", "checked21", "checked22", "checked23", "checked24", "checked25",
        "checked26", "checked27", "checked28", "windowFocused0", "windowFocusedSolid",
        "windowFocused2", "windowFocused3", "windowFocused4", "windowFocused5",
        "windowFocusedRadius", "windowFocused7", "windowFocused8", "windowFocused9",
        "windowFocused10", "windowFocused11", "windowFocused12", "windowFocused13",
        "windowFocused14", "windowFocused15", "windowFocused16", "windowFocused17",
        "windowFocused18", "windowFocused19", "windowFocused20", "windowFocused21",
        "windowFocused22", "windowFocused23", "windowFocused24", "windowFocused25",
        "windowFocused26", "windowFocused27", "windowFocused28", "extra0", "extra1", "extra2",
        "extra3", "extra4", "extra5", "extra6"}, requireAll = false)
    public static void setViewBackground(View view,
            int normal0, Integer normalSolid, int normal2, float normal3, float normal4,
            float normal5, float normalRadius, float normal7, float normal8, float normal9,
            float normal10, Object normal11, Object normal12, Object normal13, int normal14,
            int normal15, Object normal16, Object normal17, float normal18, float normal19,
            float normal20, float normal21, float normal22, float normal23, float normal24,
            float normal25, float normal26, float normal27, float normal28, int pressed0,
            Integer pressedSolid, int pressed2, float pressed3, float pressed4, float pressed5,
            float pressedRadius, float pressed7, float pressed8, float pressed9, float pressed10,
            Object pressed11, Object pressed12, Object pressed13, int pressed14, int pressed15,
            Object pressed16, Object pressed17, float pressed18, float pressed19, float pressed20,
            float pressed21, float pressed22, float pressed23, float pressed24, float pressed25,
            float pressed26, float pressed27, float pressed28, int focused0, Integer focusedSolid,
            int focused2, float focused3, float focused4, float focused5, float focusedRadius,
            float focused7, float focused8, float focused9, float focused10, Object focused11,
            Object focused12, Object focused13, int focused14, int focused15, Object focused16,
            Object focused17, float focused18, float focused19, float focused20, float focused21,
            float focused22, float focused23, float focused24, float focused25, float focused26,
            float focused27, float focused28, int enabled0, Integer enabledSolid, int enabled2,
            float enabled3, float enabled4, float enabled5, float enabledRadius, float enabled7,
            float enabled8, float enabled9, float enabled10, Object enabled11, Object enabled12,
            Object enabled13, int enabled14, int enabled15, Object enabled16, Object enabled17,
            float enabled18, float enabled19, float enabled20, float enabled21, float enabled22,
            float enabled23, float enabled24, float enabled25, float enabled26, float enabled27,
            float enabled28, int selected0, Integer selectedSolid, int selected2, float selected3,
            float selected4, float selected5, float selectedRadius, float selected7,
            float selected8, float selected9, float selected10, Object selected11,
            Object selected12, Object selected13, int selected14, int selected15, Object selected16,
            Object selected17, float selected18, float selected19, float selected20,
            float selected21, float selected22, float selected23, float selected24,
            float selected25, float selected26, float selected27, float selected28, int checked0,
            Integer checkedSolid, int checked2, float checked3, float checked4, float checked5,
            float checkedRadius, float checked7, float checked8, float checked9, float checked10,
            Object checked11, Object checked12, Object checked13, int checked14, int checked15,
            Object checked16, Object checked17, float checked18, float checked19, float checked20,
            float checked21, float checked22, float checked23, float checked24, float checked25,
            float checked26, float checked27, float checked28, int windowFocused0,
            Integer windowFocusedSolid, int windowFocused2, float windowFocused3,
            float windowFocused4, float windowFocused5, float windowFocusedRadius,
            float windowFocused7, float windowFocused8, float windowFocused9, float windowFocused10,
            Object windowFocused11, Object windowFocused12, Object windowFocused13,
            int windowFocused14, int windowFocused15, Object windowFocused16,
            Object windowFocused17, float windowFocused18, float windowFocused19,
            float windowFocused20, float windowFocused21, float windowFocused22,
            float windowFocused23, float windowFocused24, float windowFocused25,
            float windowFocused26, float windowFocused27, float windowFocused28, Object extra0,
            Object extra1, Object extra2, Object extra3, Object extra4, Object extra5, Object extra6) {
        // Index i here matches STATES[i]: 0 normal, 1 pressed, 2 focused, 3 enabled, 4 selected, 5
        // checked, 6 window-focused; ORDER and both arrays depend on this same order.
        Integer[] solids = {normalSolid, pressedSolid, focusedSolid, enabledSolid, selectedSolid,
                checkedSolid, windowFocusedSolid};
        // A state that has a colour but no radius gets 0 here, and so square corners.
        float[] radii = {normalRadius, pressedRadius, focusedRadius, enabledRadius, selectedRadius,
                checkedRadius, windowFocusedRadius};
        // Radii are in dp; multiplying by density gives pixels, so 4 dp at density 2.0 becomes 8
        // px.
        float density = view.getResources().getDisplayMetrics().density;
        // A new drawable is made on every call, so a rebind replaces the earlier background
        // instead of adding to it.
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable uses the first entry whose states all match, so insertion order sets
        // priority. With normal, pressed and enabled coloured, an enabled pressed view matches
        // entry 1 first and shows the pressed shape. An enabled but unpressed view passes 1, 2, 6,
        // 5 and 4 and stops at 3. The normal entry, which requires no state, is reached only by a
        // view that matches none of the entries above it, such as a disabled one.
        for (int i : ORDER) {
            // A null colour skips the state: no entry is added, so a view in that state falls
            // through to a later entry, or to nothing when normal is also unset.
            if (solids[i] != null) {
                // Each state gets its own shape, so one state's colour and radius never carry over
                // into another.
                GradientDrawable shape = new GradientDrawable();
                // The boxed colour is unboxed here; any ARGB int works, such as 0xFFFF0000 for
                // opaque red.
                shape.setColor(solids[i]);
                // One radius rounds all four corners alike.
                shape.setCornerRadius(radii[i] * density);
                // STATES[0] is empty, which matches every view state, so that entry must come
                // last; that is why ORDER ends with 0.
                background.addState(STATES[i], shape);
            }
        }
        // When no state has a colour, an empty StateListDrawable is set and the view draws no
        // background.
        view.setBackground(background);
    }
}
