/*
 * Does nothing with the start intent and holds no state; onBind returns null, so clients can start
 * it but can never bind to it.
 */
package com.braterex.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 保活服务：与 RemindService 一起启动，被系统杀掉后要求重启。
 */
public class LocalService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system creates the service again after killing it, passing a null
        // intent when no start is pending.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
