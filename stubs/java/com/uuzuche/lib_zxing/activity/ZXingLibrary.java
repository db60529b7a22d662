// Stands in for lib_zxing's ZXingLibrary.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    /** Measures the display for the camera viewfinder; the scanner stand-in draws none. */
    public static void initDisplayOpinion(Context context) {
    }
}
