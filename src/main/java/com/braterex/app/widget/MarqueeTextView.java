/*
 * Makes a single-line TextView that scrolls overflowing text as a marquee. Each constructor
 * applies the marquee settings, and isFocused always answers true, because TextView only runs a
 * marquee on a focused or selected view.
 */
package com.braterex.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 跑马灯效果的TextView
 */
public class MarqueeTextView extends AppCompatTextView {

    /**
     * The default of -1 makes the marquee repeat without limit.
     */
    private int marqueeNum = -1;//跑马灯的循环次数

    public MarqueeTextView(Context context) {
        super(context);
        setAttr();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttr();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttr();
    }

    /**
     * 设置跑马灯循环次数
     *
     * @param marqueeNum
     */
    public void setMarqueeNum(int marqueeNum) {
        // Kept in the field as well, so it stays equal to the repeat limit applied to the view.
        this.marqueeNum = marqueeNum;
        this.setMarqueeRepeatLimit(marqueeNum);
    }

    private void setAttr() {
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.setMarqueeRepeatLimit(marqueeNum);
        this.setSingleLine(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
