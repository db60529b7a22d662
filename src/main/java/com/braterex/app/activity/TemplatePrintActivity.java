/*
 * Lets the user type text and pick a size, then prints the laid-out preview TextView as a bitmap.
 * text, textSize and the activity go to the layout as binding variables; print copies the view's
 * current pixels, so what prints is what the preview shows.
 */
package com.braterex.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.databinding.ActivityTemplatePrintBinding;
import com.braterex.app.printer.Printer;
import com.braterex.app.printer.SunmiPrinter;
import com.braterex.app.utils.DataBindingConfig;

/**
 * 5S模板打印：输入文字、调整字号，预览后打印
 */
public class TemplatePrintActivity extends BaseActivity {
    private final ObservableField<String> text = new ObservableField<>("");
    // 字号(sp)，与SeekBar的进度相同
    private final ObservableInt textSize = new ObservableInt(30);

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TemplatePrintActivity.class));
    }

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_template_print)
                .addBindingParams(BR.text, text)
                .addBindingParams(BR.textSize, textSize)
                .addBindingParams(BR.listener, this);
    }

    @Override
    protected void initView() {
    }

    /**
     * Draws the preview to a bitmap as the printer dialogs do: Sunmi first on a Sunmi device, the
     * USB label printer otherwise or when that fails.
     */
    public void print() {
        TextView template = ((ActivityTemplatePrintBinding) mBinding).template;
        // 5 dp of margin on each side, in pixels; at density 2 this is 10 px.
        int padding = SizeUtils.dp2px(5);
        // Sized from the view's current layout, so print must run after the view is measured; a
        // 300x100 px view with 10 px padding gives a 320x120 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(template.getWidth() + padding + padding,
                template.getHeight() + padding + padding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts transparent, so the white fill gives the label a solid
        // paper background under the text and the margin.
        canvas.drawColor(Color.WHITE);
        canvas.translate(padding, padding);
        template.draw(canvas);

        boolean success = false;
        if (SunmiPrinter.getInstance().isSunmiDevice()) {
            success = SunmiPrinter.getInstance().printBitmap(bitmap);
        }
        // Also reached when a Sunmi device reports that printing failed.
        if (!success) {
            Printer.printBitmap(bitmap);
        }
    }
}
