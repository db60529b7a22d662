// Stands in for Kalle's KalleConfig: holds the OkHttp client the requests go through.
package com.yanzhenjie.kalle;

import okhttp3.OkHttpClient;

public class KalleConfig {
    private final OkHttpClient client = new OkHttpClient();

    public OkHttpClient getClient() {
        return client;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public KalleConfig build() {
            return new KalleConfig();
        }
    }
}
