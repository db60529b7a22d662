/*
 * Holds one lazily created, process-wide Retrofit.Builder. It sets a 5 s connect timeout, a 30 s
 * write timeout, the request-header interceptor and the logging JSON converter. The OkHttpClient
 * is built once here, and getRetrofit builds a new Retrofit from the builder on each call.
 */
package com.braterex.app.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RetrofitClient {
    private static RetrofitClient instance;
    private final Retrofit.Builder mRetrofitBuilder;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private RetrofitClient() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtils.getRequestHeader());
        // The base URL comes from the braterex.baseUrl system property and falls back to the fixed
        // default when that property is unset.
        mRetrofitBuilder = new Retrofit.Builder()
                .baseUrl(System.getProperty("braterex.baseUrl", "https://server.example/"))
                .addConverterFactory(JsonConverterFactory.create())
                .client(okHttpClient.build());
    }

    public Retrofit getRetrofit(){
        return mRetrofitBuilder.build();
    }
}
