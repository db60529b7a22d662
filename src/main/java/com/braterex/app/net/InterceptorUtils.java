package com.braterex.app.net;

import com.braterex.app.utils.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * OkHttp interceptors for the backend client.
 */
public class InterceptorUtils {

    /**
     * Logs each request with its headers (the API interfaces set them) and passes it on unchanged.
     */
    public static Interceptor getRequestHeader() {
        return chain -> {
            Request request = chain.request();
            // Logged at error level for every request; the body is not logged.
            Logger.e(request.method() + " " + request.url() + "\n" + request.headers());
            // The request goes on unchanged.
            return chain.proceed(request);
        };
    }
}
