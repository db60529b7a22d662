/*
 * Converts objects to and from JSON strings with Gson, for the server's message converter and
 * interceptor logging.
 */
package com.braterex.app.controller;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;

/**
 * <p>JSON转换工具.</p>
 */
public class JsonUtils {

    public static String toJsonString(Object obj) {
        return GsonUtils.toJson(obj);
    }

    public static <T> T parseJson(String jsonValue, Type targetClass) {
        return GsonUtils.fromJson(jsonValue, targetClass);
    }

}
