// Stands in for Kalle's entry point: requests are handed on to OkHttp.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

public class Kalle {
    private static KalleConfig config;

    public static void setConfig(KalleConfig kalleConfig) {
        config = kalleConfig;
    }

    public static KalleConfig getConfig() {
        if (config == null) config = KalleConfig.newBuilder().build();
        return config;
    }

    public static SimpleBodyRequest post(String url) {
        return new SimpleBodyRequest(url);
    }
}
