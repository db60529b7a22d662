/*
 * Connects to the device's built-in printer through a bound service and prints bitmaps on it.
 * connect binds with the shared callback, and the service object arrives later in onConnected, so
 * printBitmap returns false until then and again after disconnect or onDisconnected. isSunmiDevice
 * first holds the bind result and is then replaced by the hasPrinter check.
 */
package com.braterex.app.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.blankj.utilcode.util.ImageUtils;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.braterex.app.activity.TextToSpeechManager;
import com.braterex.app.utils.Logger;

public class SunmiPrinter {
    /**
     * Created lazily by getInstance; all callers share one service binding and callback.
     */
    private static SunmiPrinter instance;
    private boolean isSunmiDevice = false;
    private SunmiPrinterService printerService;
    private final InnerPrinterCallback callback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            printerService = service;
            TextToSpeechManager.getManager().speak("商米打印机已连接");
            // Overwrites the bind result, so isSunmiDevice ends up showing whether this service
            // reports a printer.
            checkPrinterService(service);
        }

        @Override
        protected void onDisconnected() {
            printerService = null;
        }
    };

    public static SunmiPrinter getInstance() {
        if (instance == null) {
            instance = new SunmiPrinter();
        }
        return instance;
    }

    public void connect(Context context) {
        try {
            // On InnerPrinterException the flag keeps its previous value, which is false on a
            // fresh instance.
            isSunmiDevice = InnerPrinterManager.getInstance().bindService(context, callback);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    public void disconnect(Context context) {
        try {
            // Unbinds only after a connection has arrived; if onConnected never ran, no unbind is
            // attempted.
            if (printerService != null) {
                InnerPrinterManager.getInstance().unBindService(context, callback);
                printerService = null;
            }
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    public boolean isSunmiDevice() {
        return isSunmiDevice;
    }

    private void checkPrinterService(SunmiPrinterService service) {
        try {
            isSunmiDevice = InnerPrinterManager.getInstance().hasPrinter(service);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales to 350 by 280, then runs locate, print, line feed and output in that order. A
     * RemoteException is logged and yields false.
     */
    public boolean printBitmap(Bitmap bitmap) {
        var scaledBitmap = ImageUtils.scale(bitmap, 350, 280, true);
        if (printerService != null) {
            try {
                //定位首行起始位置
                printerService.labelLocate();
                //打印bitmap
                printerService.printBitmap(scaledBitmap, null);
                //打印完成后换行
                printerService.lineWrap(1, null);
                printerService.labelOutput();
                return true;
            } catch (RemoteException e) {
                Logger.e(e);
                e.printStackTrace();
            }
        }
        return false;
    }
}
