/*
 * Logs the path, method and parameters of each server request as JSON. It then lets the request
 * continue to its mapped handler.
 */
package com.braterex.app.controller;

import com.braterex.app.utils.Logger;
import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.util.MultiValueMap;

/**
 * <p>打印请求日志, 不拦截请求.</p>
 */
public class LoggerInterceptor implements HandlerInterceptor {

    @Override
    public boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler handler) {
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        MultiValueMap<String, String> param = request.getParameter();

        Logger.e("Path: " + path);
        Logger.e("Method: " + method.value());
        Logger.e("Param: " + JsonUtils.toJsonString(param));
        // Returning false tells the framework the request was not intercepted, so normal handling
        // proceeds.
        return false;
    }
}
