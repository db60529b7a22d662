/*
 * Turns HTTP responses into SimpleResponse objects. A 2xx body is parsed with fastjson into the
 * success type, and other status ranges get a fixed error message as the failure value.
 */
package com.braterex.app.controller;

import com.alibaba.fastjson.JSON;
import com.braterex.app.utils.Logger;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

/**
 * 网络请求JSON响应体转换器.
 */
public class JsonConverter implements Converter {

    @SuppressWarnings("unchecked")
    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
        int code = response.code();
        // The body is read once into a string, which is both logged and parsed.
        String body = response.body().string();
        Logger.e("Server Response: " + body);

        S succeedBody = null;
        F failedBody = null;
        // On 2xx, text is cleared only when parsing succeeds, so the failure value is null on
        // success and the parse-error message otherwise. Codes below 200 and 3xx leave both values
        // null.
        if (code >= 200 && code < 300) {
            String text = "json解析失败";
            try {
                succeedBody = JSON.parseObject(body, succeed);
                text = null;
            } catch (Exception ignored) {
            }
            // The failure values are Strings cast to F, so callers must use a failure type that
            // accepts a String.
            failedBody = (F) text;
        } else if (code >= 400 && code < 500) {
            failedBody = (F) "未知异常";
        } else if (code >= 500) {
            failedBody = (F) "服务器异常";
        }

        return SimpleResponse.<S, F>newBuilder()
                .code(response.code())
                .headers(response.headers())
                .fromCache(fromCache)
                .succeed(succeedBody)
                .failed(failedBody)
                .build();
    }

}
