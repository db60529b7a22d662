/*
 * Turns a material's timing rules into a label with start, thaw and end times, and sends label
 * bitmaps to a USB label printer. initPrinter finds a matching USB device and keeps its port in a
 * static field. printBitmap reuses that port, so unless initPrinter has found a device, every
 * print fails with a spoken error. convertLabel does not touch the port.
 */
package com.braterex.app.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gprinter.command.LabelCommand;
import com.gprinter.io.PortManager;
import com.gprinter.io.UsbPort;
import com.braterex.app.activity.TextToSpeechManager;
import com.braterex.app.bean.Material;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.utils.Logger;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

public class Printer {

    /**
     * Shared by initPrinter and printBitmap; once set it is never cleared, so later initPrinter
     * calls only reopen the same device.
     */
    private static PortManager port = null;
    /**
     * Moves one Calendar from ts to the end time according to the material's flags, recording the
     * thaw time and a saveTime that holds hours in hour mode, minus the day count in day mode, and
     * 0 for today-only. A null ts fails on unboxing.
     */
    public static MaterialLabel convertLabel(Material material, Long ts, boolean checkExpire) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts);
        var startTimestamp = calendar.getTimeInMillis();
        var thawTimestamp = ts;
        var saveTime = 0;
        // Today-only overrides every other setting: thaw stays ts and saveTime stays 0. The
        // milliseconds of ts are kept, because only hour, minute and second are set.
        if (material.getTodayValid() == 1) {
            //今日有效 有效时间到23:59:59
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
        } else {
            //按小时计算
            if (material.getComputeMode() == 0) {
                //解冻时间是否有效
                if (material.getThawValid() == 1) {
                    //有计算
                    calendar.add(Calendar.HOUR, material.getThawTime());
                    thawTimestamp = calendar.getTimeInMillis();
                    // Example with ts 08:00, thaw 2 h and save 6 h: thaw is 10:00 either way;
                    // including thaw ends at 14:00 with saveTime 6, otherwise at 16:00 with
                    // saveTime 8.
                    if (material.getContainsThaw() == 1) {
                        //包含解冻
                        calendar.add(Calendar.HOUR, material.getSaveTime() - material.getThawTime());
                        saveTime = material.getSaveTime();
                    } else {
                        //不包含解冻
                        calendar.add(Calendar.HOUR, material.getSaveTime());
                        saveTime = material.getSaveTime() + material.getThawTime();
                    }
                } else {
                    //无计算
                    calendar.add(Calendar.HOUR, material.getSaveTime());
                    saveTime = material.getSaveTime();
                }
            } else {
                //按天计算
                //解冻时间
                if (material.getThawValid() == 1) {
                    //有计算
                    calendar.add(Calendar.HOUR, material.getThawTime());
                    thawTimestamp = calendar.getTimeInMillis();
                }
                //有效时间到23:59:59
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                // 增加天数
                calendar.add(Calendar.DATE, material.getSaveDay());
                saveTime = -material.getSaveDay();
            }

        }
        // checkExpire replaces the computed end with midnight of the end day minus 3 hours, so an
        // end at 23:59:59 on day D becomes 21:00:00 on day D-1.
        if (checkExpire) {
            // 今日凌晨0时
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            // 减3小时
            calendar.add(Calendar.HOUR, -3);
        }
        var stamp = calendar.getTimeInMillis();
        // saveMinutes is a numeric string added on top of the end: "30" adds 1,800,000 ms, and a
        // non-numeric value throws NumberFormatException.
        var endTimestamp = stamp + Integer.parseInt(material.getSaveMinutes()) * 60 * 1000L;
        return new MaterialLabel(material.getName(), material.getIdentifier(), material.getRemind() == 1, material.getTodayValid() == 1, material.getThawValid() == 1, startTimestamp, thawTimestamp,
                endTimestamp, saveTime, material.getStorage(), material.getSaveMinutes(), material.getComputeMode(), material.getCompanyId());
    }

    /**
     * Takes the first connected USB device that passes the id check, in the device map's iteration
     * order. The port is then opened on every call, and the connection is announced when opening
     * succeeds.
     */
    public static void initPrinter(Context context) {
        if (port == null) {
            UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> map = manager.getDeviceList();
            Iterator<UsbDevice> ite = map.values().iterator();
            while (ite.hasNext()) {
                UsbDevice device = ite.next();
                if (checkUsbDevicePidVid(device)) {
                    port = new UsbPort(context, device);
                    break;
                }
            }
        }
        if (port != null) {
            var isInit = port.openPort();
            if (isInit) {
                TextToSpeechManager.getManager().speak("佳博打印机已连接");
            }
        }
    }

    //Check the PID and VID of the USB device
    //检查USB设备的PID和VID
    private static boolean checkUsbDevicePidVid(UsbDevice dev) {
        int pid = dev.getProductId();
        int vid = dev.getVendorId();
        return (vid == 34918 && pid == 256) || (vid == 1137 && pid == 85)
                || (vid == 6790 && pid == 30084)
                || (vid == 26728 && pid == 256) || (vid == 26728 && pid == 512)
                || (vid == 26728 && pid == 768) || (vid == 26728 && pid == 1024)
                || (vid == 26728 && pid == 1280) || (vid == 26728 && pid == 1536);
    }

    /**
     * Pads the image with a 30 dp white band on top, scales it to 390 by 280, reopens the port and
     * writes one label. True means the commands were written, not that the label printed; an
     * IOException shows a toast, is logged and returns false.
     */
    public static boolean printBitmap(Bitmap bitmap) {
        if (bitmap == null) return false;
        var height = SizeUtils.dp2px(30F);
        var newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight() + height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.translate(0, height);
        canvas.drawBitmap(bitmap, new Matrix(), null);
        var scaledBitmap = ImageUtils.scale(newBitmap, 390, 280, true);
        if (port != null && port.openPort()) {
            LabelCommand tsc = new LabelCommand();
            //标签纸张大小宽50，高35
            tsc.addSize(50, 35);
            //标签纸空隙
            tsc.addGap(2);
            //设置打印方向
            tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
            //开启打印机状态返回
            tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
            //参考点 左，上
            tsc.addReference(0, 0);
            //清除打印缓冲区
            tsc.addCls();

            tsc.addBitmap(0, 0, LabelCommand.BITMAP_MODE.OVERWRITE, scaledBitmap.getWidth(), scaledBitmap);

            //打印标签
            tsc.addPrint(1, 1);
            //打印机响声
            tsc.addSound(2, 100);

            try {
                port.writeDataImmediately(tsc.getCommand());
                return true;
            } catch (IOException e) {
                ToastUtils.showShort(e.getMessage());
                Logger.e(e);
                return false;
            }
        }
        TextToSpeechManager.getManager().speak("打印机连接失败,请重启APP");
        return false;
    }
}
