/*
 * Reads the device brand and model from Android system properties through SystemProperties;
 * isSunmi is an exact, case-sensitive brand check.
 */
package com.braterex.app.utils;

import android.os.SystemProperties;

/**
 * 获取Android SystemProperties属性
 */
public class SystemUtils {
    public static boolean isSunmi() {
        return "SUNMI".equals(getBrand());
    }

    public static String getBrand() {
        return SystemProperties.get("ro.product.brand");
    }

    public static String getModel() {
        return SystemProperties.get("ro.product.model");
    }
}
