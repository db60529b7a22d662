// Stands in for the Sunmi printer SDK's SunmiPrinterService (the device's print service).
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

public interface SunmiPrinterService {
    void labelLocate() throws RemoteException;

    void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException;

    void lineWrap(int lines, InnerResultCallback callback) throws RemoteException;

    void labelOutput() throws RemoteException;
}
