package com.braterex.app.utils;

import android.content.Context;

/**
 * Logs an uncaught exception, then hands it on to the default handler that was in place before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // A second init in the same process must not make this handler its own successor.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            // The previous handler is kept so crashes still reach it after being logged.
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Logger.e("Crash in thread " + t.getName(), e);
        // With no previous handler, the exception is only logged and nothing else handles it.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
