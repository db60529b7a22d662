/*
 * Builds a dialog, pinned to the bottom of the screen, for picking an hour and a minute from two
 * NumberPickerView wheels, with title, cancel and confirm texts. The constructor inflates and
 * wires everything at once, so setTitle, select and the listener setters can be called straight
 * away. Each wheel's selection listener saves the latest pick, and confirm passes both saved
 * values to the confirm listener. Neither button closes the dialog by itself; a listener or the
 * caller has to call dismiss.
 */
package com.braterex.app.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.braterex.app.R;

public class NumberPicker {
    private Activity mActivity;
    private Dialog mDialog;
    private TextView tvCancel, tvComfirm, tvTitle;
    private NumberPickerView hour, minute;
    private OnCancelClickListener mCancelListener;
    private OnConfirmClickListener mConfirmListener;
    private int currentSelectedHour, currentSelectedMinute;

    public NumberPicker(Activity activity) {
        this.mActivity = activity;
        initDialog();
    }

    private void initDialog() {
        mDialog = new Dialog(mActivity, R.style.time_dialog);
        View view = mActivity.getLayoutInflater().inflate(
                R.layout.popup_number_picker, null);
        mDialog.setContentView(view);
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics d = new DisplayMetrics();
        display.getMetrics(d);
        WindowManager.LayoutParams p = mDialog.getWindow()
                .getAttributes();
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Matches the dialog width to the screen width in pixels.
        p.width = d.widthPixels;
        mDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnimation);

        tvCancel = mDialog.findViewById(R.id.tvCancel);
        tvComfirm = mDialog.findViewById(R.id.tvConfirm);
        tvTitle = mDialog.findViewById(R.id.tvTitle);
        hour = mDialog.findViewById(R.id.hour);
        minute = mDialog.findViewById(R.id.minute);
        // Seeds the picks from the wheels' starting positions, so confirming without scrolling
        // still reports real values.
        currentSelectedHour = hour.getCurrentPostion();
        currentSelectedMinute = minute.getCurrentPostion();
        setListener();
    }

    private void setListener() {
        hour.setOnSelectNumListener(n -> currentSelectedHour = n);
        minute.setOnSelectNumListener(n -> currentSelectedMinute = n);
        tvComfirm.setOnClickListener(v -> {
            if (mConfirmListener != null) {
                mConfirmListener.onClick(currentSelectedHour,
                        currentSelectedMinute);
            }
        });
        tvCancel.setOnClickListener(v -> {
            if (mCancelListener != null) {
                mCancelListener.onClick();
            }
        });
    }

    public void show() {
        if (mDialog == null) {
            return;
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        // cancel also dismisses the dialog and runs any cancel listener set on the Dialog.
        mDialog.cancel();
    }

    /**
     * The parameters shadow the wheel fields, hence the this prefix.
     */
    public void select(int hour, int minute) {
        this.hour.select(hour);
        this.minute.select(minute);
    }

    /**
     * 取消按钮
     */
    public interface OnCancelClickListener {
        void onClick();
    }

    /**
     * 确认按钮
     */
    public interface OnConfirmClickListener {
        void onClick(int hour, int minute);
    }

    /**
     * 取消按钮的回调接口
     */
    public void setOnCancelListener(OnCancelClickListener listener) {
        mCancelListener = listener;
    }

    /**
     * 确认按钮的回调接口
     */
    public void setOnConfirmListener(OnConfirmClickListener listener) {
        mConfirmListener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

}
