// Stands in for Kalle's body request: a form or JSON POST sent through OkHttp off the main thread.
package com.yanzhenjie.kalle.simple;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

public class SimpleBodyRequest {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private JsonBody body;

    public SimpleBodyRequest(String url) {
        this.url = url;
    }

    public SimpleBodyRequest param(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public SimpleBodyRequest body(JsonBody body) {
        this.body = body;
        return this;
    }

    public <S> void perform(SimpleCallback<S> callback) {
        Request request = new Request.Builder().url(url)
                .post(body != null ? body.toRequestBody() : form.build()).build();
        Kalle.getConfig().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    // The stub converts the response itself and so does not use a Converter,
                    // unlike Kalle, which converts through the Converter in its KalleConfig;
                    // succeed is filled only when S is String.
                    SimpleResponse<S, String> result = convert(callback.getSucceed(), new Response(r));
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(result));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only prints the trace and the callback never hears of it,
                // while Kalle reports it to the callback's onException.
                e.printStackTrace();
            }
        });
    }

    /** A text body goes to succeed when S is String and the status is 2xx, else to failed. */
    @SuppressWarnings("unchecked")
    private static <S> SimpleResponse<S, String> convert(java.lang.reflect.Type succeed, Response response) throws IOException {
        String text = response.body().string();
        boolean ok = response.code() >= 200 && response.code() < 300;
        return SimpleResponse.<S, String>newBuilder()
                .code(response.code())
                .headers(response.headers())
                .succeed(ok && succeed == String.class ? (S) text : null)
                .failed(ok ? null : text)
                .build();
    }
}
