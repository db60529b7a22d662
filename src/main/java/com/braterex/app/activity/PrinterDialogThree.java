/*
 * Prints a material label in the third template layout, which has no QR image. The label time is
 * either now or the given regTime, but the code always comes from the undated print request. When
 * the code arrives, the laid-out view is captured and printed, and the result goes back with the
 * code and material id.
 */
package com.braterex.app.activity;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.bean.Material;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.databinding.DialogPrinterThreeBinding;
import com.braterex.app.event.DataEvent;
import com.braterex.app.event.EventBusUtils;
import com.braterex.app.net.ResponseCallback;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.printer.Printer;
import com.braterex.app.printer.SunmiPrinter;
import com.braterex.app.utils.DataBindingConfig;
import com.braterex.app.utils.Logger;
import com.braterex.app.utils.Utils;

public class PrinterDialogThree extends BaseDialog {
    private final ObservableField<String> code = new ObservableField<>("");
    private final Material material;
    private final MaterialLabel label;
    private LinearLayoutCompat layout;

    public PrinterDialogThree(Context context, Material material) {
        this(context, material, 0L);
    }
    public PrinterDialogThree(Context context, Material material, Long regTime) {
        super(context);
        this.material = material;
        // Zero selects the current time and a false flag for convertLabel; any other value becomes
        // the label time with a true flag.
        if (regTime == 0L) {
            this.label = Printer.convertLabel(material, Utils.getCurrentTimeLong(), false);
        } else {
            this.label = Printer.convertLabel(material, regTime, true);
        }
    }

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_printer_three)
                .addBindingParams(BR.label, label)
                .addBindingParams(BR.code, code);
    }

    @Override
    protected void initView() {
        layout = ((DialogPrinterThreeBinding) mBinding).layout;
        // regTime is not kept, so even a dated label gets its code from the undated request.
        DataRepositoryNew.print(material.getId(), new ResponseCallback<String>() {
            @Override
            protected void onSuccessful(String data) {
                label.setIdentifier(data);
                code.set(data);
                // Printing starts only after the code has been written into the label and the
                // bound field.
                print();
            }
        });
    }

    private void print() {
        // Waits 200 ms so the bound code is drawn before the layout is captured.
        layout.postDelayed(() -> {
            try {
                int padding = SizeUtils.dp2px(5);
                // The captured bitmap is the layout size plus 5dp on every side, on a white
                // background.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + padding + padding,
                        layout.getHeight() + padding + padding, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                canvas.translate(padding, padding);
                layout.draw(canvas);

                boolean success = false;
                // The Sunmi printer is used first when present; the general printer is the
                // fallback when it is absent or returns false.
                if (SunmiPrinter.getInstance().isSunmiDevice()) {
                    success = SunmiPrinter.getInstance().printBitmap(bitmap);
                }

                if (!success) {
                    success = Printer.printBitmap(bitmap);
                }

                // Success records the label, closes the dialog, reports success and posts the
                // refresh event with id 999; failure throws into the catch below, which logs,
                // closes and reports failure.
                if (success) {
                    DataRepositoryNew.printLabel(label);
                    dismiss();
                    DataRepositoryNew.printSuccess(code.get(), material.getId());
                    EventBusUtils.sendEventClick(new DataEvent(999, "add"));
                } else {
                    throw new Exception("打印失败");
                }
            } catch (Exception e) {
                Logger.e(e);
                dismiss();
                DataRepositoryNew.printFailed(code.get(), material.getId());
            }
        }, 200);
    }
}
