/*
 * Static data-binding adapters that let layout XML attributes set properties on ImageView, View,
 * EditText and TextView. Each method is registered under the attribute names in its annotation,
 * and the generated binding code calls it with the bound value. Most pass that value straight to a
 * single setter. A few also attach listeners, throttle clicks or insert a child view.
 */
package com.braterex.app.binding_adapter;

import android.graphics.Bitmap;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.BindingAdapter;

import com.jakewharton.rxbinding2.view.RxView;
import com.braterex.app.utils.Logger;

import java.util.concurrent.TimeUnit;

public class IBindingAdapter {

    @BindingAdapter(value = {"loadBitmap"}, requireAll = true)
    public static void loadBitmap(ImageView view, Bitmap bitmap){
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter(value = {"imageSrc"}, requireAll = true)
    public static void imageSrc(ImageView view, int image){
        view.setImageResource(image);
    }

    @BindingAdapter(value = {"visible"}, requireAll = true)
    public static void visible(View view, boolean data){
        // A true value shows the view. A false value uses GONE, so the view also gives up its
        // layout space.
        view.setVisibility(data ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter(value = {"invisible"}, requireAll = true)
    public static void invisible(View view, boolean data){
        // The meaning is inverted here. A true value hides the view but keeps its space
        // (INVISIBLE), and a false value shows it.
        view.setVisibility(data ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 使用xml 中的方式依赖
     *
     * @param view
     * @param data
     */
    @BindingAdapter(value = {"gone"}, requireAll = true)
    public static void gone(View view, boolean data) {
        // This is the reverse of visible: true removes the view and its space, and false shows it.
        view.setVisibility(data ? View.GONE : View.VISIBLE);
    }

    /**
     * 使用xml 中的方式依赖
     *
     * @param view
     * @param data
     */
    @BindingAdapter(value = {"showDrawable", "drawable"}, requireAll = true)
    public static void showDrawable(ImageView view, boolean data, int drawable) {
        // When data is false, the image becomes the platform's transparent color, so the view
        // stays in place but shows nothing.
        view.setImageResource(data ? drawable : android.R.color.transparent);
    }


    /**
     * 点击防抖动
     *
     * @param view
     * @param listener
     * @param intervalMillis 为 0 时使用 200 毫秒
     */
    @BindingAdapter(value = {"onClickWithDebouncing", "intervalMillis"})
    public static void onClickWithDebouncing(View view, View.OnClickListener listener, int intervalMillis) {
        // An interval of 0 becomes 200 ms, and any other value is used as given.
        intervalMillis = (intervalMillis == 0) ? 200 : intervalMillis;
        // RxView.clicks sets its own click listener on the view. throttleFirst passes the first
        // click and then drops any click within the window. For example, with 500 ms, clicks at 0,
        // 300 and 600 ms fire at 0 and 600.
        RxView.clicks(view)
                //两次点击按钮之间的点击间隔不能少于 intervalMillis 毫秒
                .throttleFirst(intervalMillis, TimeUnit.MILLISECONDS)
                .subscribe(o -> listener.onClick(view), e -> Logger.e(e));
    }

    /**
     * 修改控件： 的宽
     *
     * @param view
     * @param width
     */
    @BindingAdapter(value = {"adjustWidth"}, requireAll = true)
    public static void adjustWidth(View view, int width) {
        // The view must already have layout params, for example from inflation, or this
        // dereferences null. The value is in pixels or is a MATCH_PARENT/WRAP_CONTENT constant.
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = width;
        // Setting the params again is what makes the view apply the changed size.
        view.setLayoutParams(param);
    }

    /**
     * 修改控件： 的 高
     *
     * @param view
     * @param height
     */
    @BindingAdapter(value = {"adjustHeight"}, requireAll = true)
    public static void adjustHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 在顶部插入一个状态栏高度的占位 View
     *
     * @param view
     * @param isDisplay
     */
    @BindingAdapter(value = {"showStatusBar"})
    public static void showStatusBar(ViewGroup view, boolean isDisplay) {
        if (!isDisplay) return;
        // This looks up the platform dimension by name. A result of 0 means it was not found, and
        // then nothing is inserted.
        int statusBarId = view.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            int statusBarHeight = view.getContext().getResources().getDimensionPixelSize(statusBarId);
            View statusBarView = new View(view.getContext());
            statusBarView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight));
            // Index 0 puts the spacer before all existing children, which is the top in a vertical
            // layout.
            view.addView(statusBarView, 0);
        }
    }

    @BindingAdapter(value = {"viewSelected"})
    public static void viewSelected(View view, boolean select) {
        // The selected state drives state_selected entries in selector drawables.
        view.setSelected(select);
    }

    @BindingAdapter(value = {"viewEnabled"})
    public static void viewEnabled(View view, boolean data){
        view.setEnabled(data);
    }

    /**
     * 焦点变化监听
     *
     * @param view
     * @param listener
     *  使用setEditTextFocus
     */
    @BindingAdapter(value = {"setEditTextFocus"})
    public static void focusChange(View view, View.OnFocusChangeListener listener) {
        // A view holds one focus listener, so this replaces any earlier one.
        view.setOnFocusChangeListener(listener);
    }

    @BindingAdapter(value = {"setTextWatcher"})
    public static void textWatcher(EditText view, TextWatcher watcher) {
        // addTextChangedListener appends, so each bind adds this watcher alongside any already
        // attached.
        view.addTextChangedListener(watcher);
    }

    /**
     * 修改字体大小
     * @param view
     * @param mediumSize
     */
    @BindingAdapter(value = "textSize")
    public static void mediumText(TextView view, int mediumSize) {
        // The float overload reads the value as sp, so 16 gives 16sp.
        view.setTextSize(mediumSize);
    }
}
