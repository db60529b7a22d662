// Stands in for Kalle's Response: the status, headers and body of an OkHttp response.
package com.yanzhenjie.kalle;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public class Response {
    private final okhttp3.Response response;

    public Response(okhttp3.Response response) {
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public Headers headers() {
        return response.headers();
    }

    public ResponseBody body() {
        return response.body();
    }
}
