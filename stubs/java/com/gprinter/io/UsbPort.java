// Stands in for the GPrinter SDK's UsbPort (USB label printer): a device stand-in that appends what it
// is sent to files/usb-label-printer.out.
package com.gprinter.io;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UsbPort extends PortManager {
    private final Context context;
    private final UsbDevice device;

    public UsbPort(Context context, UsbDevice device) {
        this.context = context;
        this.device = device;
    }

    /** The port opens only with USB permission for the device. */
    @Override
    public boolean openPort() {
        return ((UsbManager) context.getSystemService(Context.USB_SERVICE)).hasPermission(device);
    }

    @Override
    public void writeDataImmediately(byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "usb-label-printer.out"), true)) {
            out.write(data);
        }
    }
}
