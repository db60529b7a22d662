/*
 * Runs an embedded HTTP server on port 8080 for as long as this started service lives. The server
 * is built once in onCreate, started on each start command and shut down in onDestroy; its
 * listener only logs start, stop and errors.
 */
package com.braterex.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.braterex.app.utils.Logger;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.util.concurrent.TimeUnit;

public class TVApiService extends Service {

    private Server mServer;


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service works only as a started
        // service.
        return null;
    }

    @Override
    public void onCreate() {

        mServer = AndServer.webServer(this)
                .port(8080)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        Logger.e("TVApi服务已开启");
                    }

                    @Override
                    public void onStopped() {
                        Logger.e("TVApi服务已停止");
                    }

                    @Override
                    public void onException(Exception e) {
                        Logger.e("AndServer.webServer()", e);
                    }
                })
                .build();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mServer != null) {
            mServer.startup();
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and restarts the server.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mServer != null && mServer.isRunning()) {
            mServer.shutdown();
        }
        super.onDestroy();
    }
}
