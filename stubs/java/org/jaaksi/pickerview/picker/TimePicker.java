// Stands in for pickerview's TimePicker: type 7 (year|month|day) is one wheel of the range's days.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.NumberPicker;

import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePicker extends BasePicker {
    private final OnTimeSelectListener listener;
    private final long[] days;
    private final NumberPicker wheel;

    private TimePicker(Builder b) {
        listener = b.listener;
        dialog = b.dialog;
        // Without containsEndDate the end instant itself is left out.
        long first = DateUtil.startOfDay(b.start);
        long last = b.containsEndDate ? b.end : b.end - 1;
        // The stub builds this single wheel of days whatever the type, while the library's
        // TimePicker gives each flag in type (1 year, 2 month, 4 day and the time units above) a
        // wheel of its own.
        days = new long[DateUtil.getDayOffset(last, first) + 1];
        String[] labels = new String[days.length];
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(first);
        for (int i = 0; i < days.length; i++) {
            days[i] = c.getTimeInMillis();
            labels[i] = b.formatter.format(this, b.type, c.get(Calendar.DAY_OF_MONTH), days[i]).toString();
            c.add(Calendar.DATE, 1);
        }
        // The wheel is the platform NumberPicker, not the library's own PickerView, so it looks
        // and scrolls like the system widget.
        wheel = new NumberPicker(b.context);
        wheel.setMinValue(0);
        wheel.setMaxValue(days.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        view = wheel;
    }

    /** Selects the day of the given time, kept inside the range. */
    public void setSelectedDate(long time) {
        wheel.setValue(Math.max(0, Math.min(days.length - 1, DateUtil.getDayOffset(time, days[0]))));
    }

    /** Hands the selected day (00:00) to the listener. */
    public void onConfirm() {
        listener.onTimeSelect(this, new Date(days[wheel.getValue()]));
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    public static class DefaultFormatter {
        public CharSequence format(TimePicker picker, int type, int val, long datetime) {
            return type == 7 ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(datetime)) : String.valueOf(val);
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private IPickerDialog dialog;
        private boolean containsEndDate = true;
        private long start;
        private long end;
        private DefaultFormatter formatter = new DefaultFormatter();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        public Builder dialog(IPickerDialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder setContainsEndDate(boolean containsEndDate) {
            this.containsEndDate = containsEndDate;
            return this;
        }

        /** Step of a minute wheel; type 7 has none. */
        public Builder setTimeMinuteOffset(int offset) {
            return this;
        }

        public Builder setRangDate(long start, long end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setFormatter(DefaultFormatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(this);
            dialog.onCreate(picker);
            return picker;
        }
    }
}
