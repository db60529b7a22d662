package com.braterex.app.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error-level logging under one tag; json pretty-prints a JSON object or array and logs any other
 * text as it is.
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Throwable e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }

    public static void json(String json) {
        String text = json;
        try {
            // A null argument throws NullPointerException here, which the catch below does not
            // handle.
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                // Indented by 2 spaces; text that starts with a brace but does not parse is logged
                // as it is.
                text = new JSONObject(trimmed).toString(2);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            // not JSON: logged as it is
        }
        Log.e(TAG, text);
    }
}
