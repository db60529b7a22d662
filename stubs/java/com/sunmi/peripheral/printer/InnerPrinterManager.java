// Stands in for the Sunmi printer SDK's InnerPrinterManager: this host has no Sunmi print service.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager instance = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return instance;
    }

    /** Whether the device's print service exists to bind; none is here, so the callback never runs. */
    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        return false;
    }

    /**
     * Empty here; the SDK unbinds the print service.
     */
    public void unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
    }

    public boolean hasPrinter(SunmiPrinterService service) throws InnerPrinterException {
        return service != null;
    }
}
