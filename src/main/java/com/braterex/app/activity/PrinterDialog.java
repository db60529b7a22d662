/*
 * Builds a label for one material, asks the server for its code, draws the label with a QR code
 * and sends the image to a printer. regTime picks the path: zero means the label uses the current
 * time and the code comes from print; otherwise the label uses regTime and the code comes from
 * printWithTime with that day as yyyy-MM-dd. After printing, the result goes back through the
 * repository with the code and material id, and success also posts a refresh event.
 */
package com.braterex.app.activity;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutCompat;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.bean.Material;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.databinding.DialogPrinterBinding;
import com.braterex.app.event.DataEvent;
import com.braterex.app.event.EventBusUtils;
import com.braterex.app.net.ResponseCallback;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.printer.Printer;
import com.braterex.app.printer.SunmiPrinter;
import com.braterex.app.utils.DataBindingConfig;
import com.braterex.app.utils.Logger;
import com.braterex.app.utils.Utils;

public class PrinterDialog extends BaseDialog {
    /**
     * Empty until the server reply arrives; bound into the layout and later sent with the print
     * result.
     */
    private final ObservableField<String> code = new ObservableField<>("");
    private final Material material;
    private final MaterialLabel label;
    /**
     * Zero means no date was chosen; a non-zero value passed to the three-argument constructor
     * selects the dated path.
     */
    private final long regTime;
    private LinearLayoutCompat layout;

    public PrinterDialog(Context context, Material material) {
        this(context, material, 0L);
    }
    public PrinterDialog(Context context, Material material, Long regTime) {
        super(context);
        this.material = material;
        this.regTime = regTime;
        // The flag passed to convertLabel is true only when a date was given.
        if (regTime == 0L) {
            this.label = Printer.convertLabel(material, Utils.getCurrentTimeLong(), false);
        } else {
            this.label = Printer.convertLabel(material, regTime, true);
        }
    }

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_printer)
                .addBindingParams(BR.label, label)
                .addBindingParams(BR.code, code);
    }

    @Override
    protected void initView() {
        layout = ((DialogPrinterBinding) mBinding).layout;
        ImageView qrCode = ((DialogPrinterBinding)mBinding).qrCode;
        if (regTime == 0L) {
            DataRepositoryNew.print(material.getId(), new ResponseCallback<String>() {
                @Override
                protected void onSuccessful(String data) {
                    // The QR content is the server code after a fixed "ty=0&code=" prefix, drawn
                    // at 110 by 110.
                    qrCode.setImageBitmap(CodeUtils.createImage("ty=0&code=" + data, 110, 110, null));
                    label.setIdentifier(data);
                    code.set(data);
                    // Printing starts only from a successful reply; no print is tried otherwise.
                    print();
                }
            });
        } else {
            // Only the day part of regTime is sent, so 00:01 and 23:59 of the same day give the
            // same string.
            String dateString = TimeUtils.millis2String(regTime, "yyyy-MM-dd");
            DataRepositoryNew.printWithTime(material.getId(), dateString, new ResponseCallback<String>() {
                @Override
                protected void onSuccessful(String data) {
                    qrCode.setImageBitmap(CodeUtils.createImage("ty=0&code=" + data, 110, 110, null));
                    label.setIdentifier(data);
                    code.set(data);
                    print();
                }
            });
        }
    }

    private void print() {
        // The 200 ms delay gives the newly bound code and QR image time to reach the layout before
        // it is captured.
        layout.postDelayed(() -> {
            try {
                int padding = SizeUtils.dp2px(5);
                // The layout is drawn into a bitmap with a 5dp white border on every side; e.g. a
                // 300×200 px layout with 5dp = 10 px gives a 320×220 px bitmap.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + padding + padding,
                        layout.getHeight() + padding + padding, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                canvas.translate(padding, padding);
                layout.draw(canvas);

                boolean success = false;
                // On a Sunmi device its printer is tried first; if that returns false, or on any
                // other device, the general printer is used.
                if (SunmiPrinter.getInstance().isSunmiDevice()) {
                    success = SunmiPrinter.getInstance().printBitmap(bitmap);
                }

                if (!success) {
                    success = Printer.printBitmap(bitmap);
                }

                if (success) {
                    DataRepositoryNew.printLabel(label);
                    dismiss();
                    DataRepositoryNew.printSuccess(code.get(), material.getId());
                    EventBusUtils.sendEventClick(new DataEvent(999, "add"));
                } else {
                    // Thrown so that a failed print takes the same catch path as any other error.
                    throw new Exception("打印失败");
                }
            } catch (Exception e) {
                Logger.e(e);
                // Any error, including a failed print, closes the dialog and reports failure with
                // the current code and the material id.
                dismiss();
                DataRepositoryNew.printFailed(code.get(), material.getId());
            }
        }, 200);
    }
}
