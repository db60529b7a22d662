/*
 * Screen for printing a label for a material with a chosen production date. The material comes
 * from a filter popup fed by the origin-package cache, and the date comes from a bottom picker
 * limited to the last five years; both are held in bound observable fields. Each date choice also
 * sets printStartTime to one minute past midnight of that day. printClick passes that value to
 * PrinterDialog, which then asks the server for a code for that date.
 */
package com.braterex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.Gravity;

import com.blankj.utilcode.util.TimeUtils;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.bean.Material;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.utils.DataBindingConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.util.DateUtil;

/**
 * 原料分装
 */
public class OriginPackageActivity extends BaseActivity {
    /**
     * Shared formatter for picker rows that are neither today nor tomorrow.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    private final ObservableField<Material> material = new ObservableField<>();
    private final ObservableField<String> printTime = new ObservableField<>("");

    private MaterialFilterDialog filterDialog = null;
    private TimePicker timePicker;
    /**
     * Millisecond time of 00:01 on the chosen day; zero until initView sets it.
     */
    private long printStartTime = 0L;

    public static void start(Activity activity){
        Intent intent = new Intent(activity, OriginPackageActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_origin_package)
                .addBindingParams(BR.material, material)
                .addBindingParams(BR.printTime, printTime)
                .addBindingParams(BR.listener,  this);
    }

    @Override
    protected void initView() {
        // A selection in the popup is written straight into the bound material field.
        filterDialog = new MaterialFilterDialog(mActivity, material::set);
        filterDialog.setMaterials(DataRepositoryNew.getCacheOriginPackageMaterials());

        String currentDateString = TimeUtils.date2String(new Date(), "yyyy年MM月dd日");
        printTime.set(currentDateString);
        // The day string plus " 00:01" parses to that day at 00:01 local time, so the value is
        // non-zero and PrinterDialog takes its dated path.
        printStartTime = TimeUtils.string2Millis(currentDateString + " 00:01", "yyyy年MM月dd日 HH:mm");

        initPrintTimePicker();
    }

    public void printClick() {
        PrinterDialog dialog = new PrinterDialog(mActivity, material.get(), printStartTime);
        dialog.show();
    }

    private void initPrintTimePicker() {
        long now = System.currentTimeMillis();
        // 365 days of 86,400,000 ms, times five, is 157,680,000,000 ms; the 1000L makes the
        // product a long, and leap days are ignored.
        long fiveYearsMillis = 365 * 24 * 60 * 60 * 1000L * 5;

        // 7: 年月日
        timePicker = new TimePicker.Builder(this, 7,
                (picker, date) -> {
                    // Called with the picked date; repeats the initView steps so the shown text
                    // and printStartTime stay in step.
                    String currentDateString = TimeUtils.date2String(date, "yyyy年MM月dd日");
                    printTime.set(currentDateString);
                    printStartTime = TimeUtils.string2Millis(currentDateString + " 00:01", "yyyy年MM月dd日 HH:mm");
                })
                .dialog(new PickerDialog(mActivity, "选择生产日期", () -> {
                    // The dialog's confirm button routes back to the picker, which then fires the
                    // selection listener above.
                    timePicker.onConfirm();
                }))
                .setContainsEndDate(false)
                .setTimeMinuteOffset(10)
                .setRangDate(now - fiveYearsMillis, now)
                .setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker timePicker, int type, int val, long datetime) {
                        if (type == 7) {
                            // The day offset from now picks the row label: 0 gives today, 1
                            // tomorrow, and any other value the full date.
                            int diff = DateUtil.getDayOffset(datetime, System.currentTimeMillis());
                            if (diff == 0) {
                                return "今天";
                            } else if (diff == 1) {
                                return "明天";
                            } else {
                                return sSimpleDateFormat.format(datetime);
                            }
                        }
                        // Columns other than the day keep the library's default text.
                        return super.format(timePicker, type, val, datetime);
                    }
                }).create();
    }

    public void onChangeMaterialName() {
        filterDialog.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    public void onChangePrintDatetime() {
        // Each opening resets the picker to the current time, not to the last chosen date.
        timePicker.setSelectedDate(System.currentTimeMillis());
        timePicker.show();
    }
}
