// Stands in for lib_zxing's CodeUtils: QR images through zxing core.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

public class CodeUtils {
    /** A w x h QR code of text, or null when it cannot be encoded. The callers pass no logo. */
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        // The logo is ignored here; lib_zxing draws it over the code's centre.
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "utf-8"));
            // The matrix is larger than w x h when the code needs more modules.
            int mw = matrix.getWidth(), mh = matrix.getHeight();
            int[] pixels = new int[mw * mh];
            for (int y = 0; y < mh; y++) {
                for (int x = 0; x < mw; x++) {
                    pixels[y * mw + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, mw, mh, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
