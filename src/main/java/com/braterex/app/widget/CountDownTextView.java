/*
 * Shows a countdown as text and stops it with the lifecycle of the screen that holds it. Creating
 * the view binds it as a lifecycle observer, either to the fragment whose view contains it or to
 * the hosting activity. startCountDown turns an end time or a count into a CountDownTimer; each
 * tick recolors and reformats the text and reports to the listener. Destroy or detach cancels the
 * timer and drops the listener, so call setOnCountDownListener again before each new countdown, as
 * countDown does.
 */
package com.braterex.app.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.net.http.DataRepositoryNew;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CountDownTextView extends AppCompatTextView implements LifecycleObserver {
    private OnCountDownListener onCountDownListener;
    private CountDownTimer countDownTimer;
    private MaterialLabel label = null;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        autoBindLifecycle(context);
    }

    /**
     * Finds the owner by looking up this view's id inside each fragment's view and checking that
     * the match is this very instance. Binding to the fragment first means the timer dies with
     * that fragment, not later with the activity.
     */
    private void autoBindLifecycle(Context context) {
        if (context instanceof AppCompatActivity) {
            List<Fragment> fragments = ((AppCompatActivity) context).getSupportFragmentManager().getFragments();
            if (fragments == null || fragments.size() <= 0) return;
            for (Fragment fragment : fragments) {
                View view = fragment.getView();
                if (view == null) continue;
                //判断view是不是在该fragment里
                View find = view.findViewById(getId());
                if (find == this) {
                    //绑定生命周期
                    fragment.getLifecycle().addObserver(this);
                    return;
                }
            }
        }
        //不在任何fragment里时绑定到宿主的生命周期
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        //在此可以做一些重新处理
    }

    /**
     * Runs on the owner's ON_DESTROY and also from onDetachedFromWindow, so it must tolerate a
     * second call after the timer is already null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        onCountDownListener = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDestroy();
    }

    /**
     * Sets the listener before starting, so onStart reaches it.
     */
    public static void countDown(CountDownTextView countTv, MaterialLabel label,
                                 CountDownTextView.OnCountDownListener onCountDownListener) {
        countTv.setOnCountDownListener(onCountDownListener);
        countTv.startCountDown(label);
    }

    public void startCountDown(MaterialLabel label) {
        this.label = label;
        // Whole seconds left, truncated: an end time 90,700 ms ahead gives 90.
        long count = (label.getEndTime() - System.currentTimeMillis()) / 1000;
        startCountDown(count, TimeUnit.SECONDS);
    }

    /**
     * 开始倒计时
     *
     * @param count    倒计时数值
     * @param timeUnit 计数单位
     */
    public void startCountDown(long count, TimeUnit timeUnit) {
        count(count, 0, timeUnit, true);
    }

    /**
     * @param count      倒计时/正计时数值
     * @param startCount 开始计时值(角标，从0开始)
     * @param timeUnit   计数单位
     * @param countDown  是否倒计时（true为倒计时，false为正计时）
     */
    private void count(final long count, final long startCount, final TimeUnit timeUnit, boolean countDown) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        setEnabled(true);

        //转换为毫秒
        final long millisInFuture = timeUnit.toMillis(count) + 500;

        //每次循环减1
        final long countDownInterval = TimeUnit.MILLISECONDS.convert(1, timeUnit);

        // startCountDown always passes 0, so onStart fires each time a countdown starts.
        if (startCount == 0 && onCountDownListener != null) {
            onCountDownListener.onStart(this);
        }

        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long timeTemp = millisUntilFinished;
                if (!countDown) { //正计时
                    timeTemp = millisInFuture - millisUntilFinished;
                    timeTemp = startCount + timeTemp;
                }

                // Whole units remaining, e.g. 90,400 ms in SECONDS is 90.
                long timeCount = timeUnit.convert(timeTemp, TimeUnit.MILLISECONDS);

                //剩余时间少于提醒时间时变成红色
                if (timeTemp < DataRepositoryNew.getRemindTime() * 60L * 1000L) {
                    CountDownTextView.this.setTextColor(Color.RED);
                } else {
                    CountDownTextView.this.setTextColor(Color.GREEN);
                }
                String time = generateTime(timeTemp);
                // The listener gets the same string that is then set as the text.
                if (onCountDownListener != null)
                    onCountDownListener.onTick(timeCount, time, CountDownTextView.this);
                CountDownTextView.this.setText(time);
            }

            @Override
            public void onFinish() {
                CountDownTextView.this.setEnabled(true);
                // Clearing the reference means a later destroy has nothing left to cancel.
                countDownTimer = null;
                if (onCountDownListener != null)
                    onCountDownListener.onFinish(CountDownTextView.this, label);
            }
        }.start();
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    /**
     * 格式化时间
     */
    public String generateTime(long time) {
        long totalSeconds = time / 1000;
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) (totalSeconds / 60 % 60);
        int hours = (int) (totalSeconds / 3600 % 24);
        int days = (int) (totalSeconds / 86400);

        if (days > 0) {
            return String.format("%01d天%02d时%02d分%02d秒", days, hours, minutes, seconds);
        } else if (hours > 0) {
            return String.format("%02d时%02d分%02d秒", hours, minutes, seconds);
        } else if (minutes > 0) {
            return String.format("%02d分%02d秒", minutes, seconds);
        } else {
            return String.format("%2d秒", seconds);
        }
    }

    public interface OnCountDownListener {
        void onStart(CountDownTextView view);

        void onTick(long timeCount, String strTime, CountDownTextView view);

        void onFinish(CountDownTextView view, MaterialLabel label);

    }
}
