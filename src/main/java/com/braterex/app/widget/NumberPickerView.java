package com.braterex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.braterex.app.R;

/**
 * A small number wheel: the selected number in the middle row with its neighbours above and
 * below. A vertical drag rolls it one number per row height; a tap on the upper or lower row
 * steps back or on. The view with id hour counts 0-23, any other 0-59; both wrap round.
 */
public class NumberPickerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int current;
    private float lastY;
    private boolean dragged;
    private OnSelectNumListener listener;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnSelectNumListener {
        void onSelectNum(int num);
    }

    public void setOnSelectNumListener(OnSelectNumListener listener) {
        this.listener = listener;
    }

    public int getCurrentPostion() {
        return current;
    }

    /** Shows the number and reports it to the listener. */
    public void select(int num) {
        int count = getId() == R.id.hour ? 24 : 60;
        // Java's % keeps the dividend's sign, so count is added before the second %: num -1 with
        // count 24 gives (-1 % 24 + 24) % 24 = 23, and 60 gives 0.
        current = (num % count + count) % count;
        invalidate();
        if (listener != null) {
            listener.onSelectNum(current);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (80 * density), widthMeasureSpec),
                resolveSize((int) (3 * 48 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / 3f;
        int count = getId() == R.id.hour ? 24 : 60;
        for (int i = -1; i <= 1; i++) {
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            paint.setTextSize(row * (i == 0 ? 0.6f : 0.45f));
            // Row i's middle lies (i + 1.5) rows down, at 0.5, 1.5 and 2.5 rows; subtracting half
            // of ascent plus descent centres the digits on it.
            float y = row * (i + 1.5f) - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(String.format("%02d", ((current + i) % count + count) % count), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = getHeight() / 3f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = false;
                // Claiming DOWN is what lets the MOVE and UP of this gesture reach the view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The cast truncates toward zero, so nothing moves until the finger has gone a
                // whole row either way.
                int steps = (int) ((event.getY() - lastY) / row);
                if (steps != 0) {
                    // dragging down brings the smaller numbers into the middle
                    select(current - steps);
                    // The anchor moves by the rows used, not to the finger, so the part of a row
                    // left over carries into the next move.
                    lastY += steps * row;
                    dragged = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    if (event.getY() < row) {
                        select(current - 1);
                    } else if (event.getY() > 2 * row) {
                        select(current + 1);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
