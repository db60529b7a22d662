/*
 * Drives the app's screens under Robolectric, with native graphics so that bitmaps are really
 * drawn, against a Backend from Host.start(). It taps list tiles by their visible text and then
 * checks four things: the backend's print records, the local label table, the TV pushes and the
 * bytes written to the printer output file. device() sets up the backend, and optionally the USB
 * printer, before Printer.initPrinter. home() stores the SN before MainActivity is built, and
 * printed() waits for the last dialog to close and for every record to carry a status. The events
 * list and the Tv are shared with tearDown, which clears both after each test.
 */
package com.braterex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.braterex.app.activity.MainActivity;
import com.braterex.app.activity.MaterialActivity;
import com.braterex.app.activity.PrinterDialog;
import com.braterex.app.activity.PrinterDialogThree;
import com.braterex.app.activity.PrinterDialogTwo;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.event.DataEvent;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.printer.Printer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import standin.Backend;
import standin.Tv;

/**
 * Jobs 6-9: print a label, origin-package print, 5S template print, test print; then the rules
 * they rest on (the dialog chosen by template type, the print failure path, the test-print query).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintJobTest {
    /**
     * Filled by onEvent only while this instance is registered with EventBus, which only the first
     * test does, so the list stays empty in the other tests.
     */
    private final List<DataEvent> events = new ArrayList<>();
    /**
     * Only the first test sets this; tearDown stops it only when it is non-null.
     */
    private Tv tv;

    @After
    public void tearDown() {
        // Runs after every test, including the ones that never registered.
        EventBus.getDefault().unregister(this);
        if (tv != null) tv.stop();
    }

    /** No screen of the app acts on the print's event 999, so the test listens for it. */
    @Subscribe
    public void onEvent(DataEvent event) {
        // Every DataEvent posted while registered is kept; only the first test checks the list,
        // for one whose code is 999.
        events.add(event);
    }

    @Test
    public void printsLabelOfMaterialOfType() throws Exception {
        // The printer is attached, so this print succeeds and writes printer output.
        Backend backend = device(true);
        tv = Host.tv();
        // The loopback address is registered as the TV host, so the app's push reaches the Tv
        // started on the line above.
        App.addTVHost(InetAddress.getLoopbackAddress().getHostAddress());
        // Registered before the tap so the event the print posts cannot be missed.
        EventBus.getDefault().register(this);
        // The cast also checks that the 冷藏备料 tile opens MaterialActivity.
        MaterialActivity materials = (MaterialActivity) Host.follow(tap(home("SN0002"), "冷藏备料"));
        tap(materials, "鲜切西瓜");
        Dialog dialog = printed(backend);
        assertTrue(dialog instanceof PrinterDialog);
        Backend.Record record = backend.records().get(0);
        // "1" is the status a successful print reports; withoutPrinterReportsFailure sees "0" when
        // no printer is attached.
        assertEquals("1", record.printStatus);
        assertEquals("SN0002", record.sn);
        // The dialog's QR image decodes to the same ty=0&code= text that ScanLabelJobTest feeds to
        // the scanner.
        assertEquals("ty=0&code=" + record.code, qrText(dialog.findViewById(R.id.qrCode)));
        assertLabelPrinted();
        // The push is sent asynchronously, so the test waits for it before reading it.
        Host.runUntil(() -> tv.pushes().size() == 1);
        assertEquals("/printLabel", tv.pushes().get(0).path);
        assertTrue(tv.pushes().get(0).body.contains(record.code));
        assertTrue(events.stream().anyMatch(e -> e.code == 999));
    }

    @Test
    public void printsOriginPackageLabelOfChosenDay() throws Exception {
        Backend backend = device(true);
        View origin = Host.follow(tap(home("SN0002"), "原料分装")).getWindow().getDecorView();
        Host.click(origin, "物料");
        // The material chooser is a PopupWindow, reached through the application shadow's latest
        // popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Typing filters the chooser: the butter tile appears and the milk tile must not.
        first(popup.getContentView(), EditText.class).setText("黄油");
        View butter = waitTile(popup.getContentView(), "原包装黄油");
        assertNull(tile(popup.getContentView(), "原包装牛奶"));
        butter.performClick();
        assertFalse(popup.isShowing());
        Host.click(origin, "生产日期");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The date picker is the latest dialog; its NumberPicker starts on the entry displayed as
        // 今天, and one step down selects the day before.
        NumberPicker days = first(picker.getWindow().getDecorView(), NumberPicker.class);
        assertEquals("今天", days.getDisplayedValues()[days.getValue()]);
        days.setValue(days.getValue() - 1);
        Host.click(picker.getWindow().getDecorView(), "确定");
        // The expected text is the current time minus 86400000 ms (one day), formatted with the
        // same year-month-day pattern the screen shows.
        String yesterday = TimeUtils.millis2String(System.currentTimeMillis() - 86400000L, "yyyy年MM月dd日");
        assertTrue(has(origin, yesterday) && has(origin, "原包装黄油"));
        Host.click(origin, "打印");
        printed(backend);
        Backend.Record record = backend.records().get(0);
        // The record carries the id of the chosen butter material.
        assertEquals("o2", record.materialId);
        assertEquals("1", record.printStatus);
        // The server dates the code by the day sent; the printed label's end must be the same.
        MaterialLabel label = App.getMaterialLabelDao().loadAll().get(0);
        // The first row of the local label table must hold the backend's code.
        assertEquals(record.code, label.getIdentifier());
        assertEquals(record.expiry, (long) label.getEndTime());
        assertLabelPrinted();
    }

    @Test
    public void printsFiveSTemplate() throws Exception {
        // Only the printer output is checked here, so the Backend is not kept.
        device(true);
        Activity template = Host.follow(tap(home("SN0002"), "5S模板打印"));
        View screen = template.getWindow().getDecorView();
        TextView preview = template.findViewById(R.id.template);
        // The preview starts with the template's default text, and the size bar starts at 30.
        assertEquals("西瓜", preview.getText().toString());
        first(screen, EditText.class).setText("整理整顿");
        SeekBar size = first(screen, SeekBar.class);
        assertEquals(30, size.getProgress());
        size.setProgress(40);
        // The preview takes up the typed text asynchronously, so the test waits for it.
        Host.runUntil(() -> "整理整顿".equals(preview.getText().toString()));
        // Progress 40 must become a text size of 40 sp converted to pixels by the display metrics,
        // within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, template.getResources().getDisplayMetrics()),
                preview.getTextSize(), 0.01f);
        Host.click(screen, "打印");
        assertLabelPrinted();
        // The first ImageButton on the screen is the back button; it finishes the activity.
        first(screen, ImageButton.class).performClick();
        assertTrue(template.isFinishing());
    }

    @Test
    public void testPrintsWithAnotherDevicesMaterials() throws Exception {
        Backend backend = device(true);
        // Left unbound: no SN is stored and there is no wait for home tiles.
        MainActivity home = home(null);
        Host.click(home.getWindow().getDecorView(), "测试打印");
        Activity test = Host.follow(home);
        first(test.getWindow().getDecorView(), EditText.class).setText("SN0002");
        // Querying SN0002 lists that device's store and material types.
        Host.click(test.getWindow().getDecorView(), "查询");
        Activity materials = Host.follow(tap(test, "饮品小料"));
        assertTrue(has(test.getWindow().getDecorView(), "示范门店"));
        // The material list is started with fromTestPrint set to true.
        assertTrue(materials.getIntent().getBooleanExtra("fromTestPrint", false));
        // The device's own material cache stays empty, so the list shown comes from the queried
        // device.
        assertTrue(DataRepositoryNew.getCacheMaterials().isEmpty());
        tap(materials, "珍珠");
        assertTrue(printed(backend) instanceof PrinterDialogTwo);
        assertEquals("1", backend.records().get(0).printStatus);
        assertEquals("m3", backend.records().get(0).materialId);
        assertLabelPrinted();
    }

    /** Home's search asks the cached type's template; the type's tile passes it on; unknown ones take PrinterDialog. */
    @Test
    public void dialogFollowsTemplateTypeAndFallsBackToFirst() throws Exception {
        Backend backend = device(true);
        MainActivity home = home("SN0002");
        // A search result prints through the template of its material's cached type: 珍珠 through
        // PrinterDialogTwo, 芒果酱 through PrinterDialogThree.
        assertEquals(PrinterDialogTwo.class, printedFromSearch(backend, home, "珍珠"));
        assertEquals(PrinterDialogThree.class, printedFromSearch(backend, home, "芒果酱"));
        // Opening the 酱料 tile passes that type's template on to its list.
        tap(Host.follow(tap(home, "酱料")), "柠檬片");
        assertEquals(PrinterDialogThree.class, printed(backend).getClass());
        // Starts the list with null as the fourth argument, and it then prints through
        // PrinterDialog, the fallback.
        MaterialActivity.start(home, "t2", "饮品小料", null, false);
        tap(Host.follow(home), "红豆沙");
        assertEquals(PrinterDialog.class, printed(backend).getClass());
        // With the type cache emptied, the search finds no template, so 珍珠, which printed through
        // PrinterDialogTwo above, now falls back.
        DataRepositoryNew.cacheMaterialTypes(new ArrayList<>());
        assertEquals(PrinterDialog.class, printedFromSearch(backend, home, "珍珠"));
        // Every print in this run, through any dialog, succeeded.
        assertTrue(backend.records().stream().allMatch(r -> "1".equals(r.printStatus)));
    }

    @Test
    public void withoutPrinterReportsFailure() throws Exception {
        // No USB device is added before Printer.initPrinter.
        Backend backend = device(false);
        tap(Host.follow(tap(home("SN0002"), "冷藏备料")), "鲜切西瓜");
        // printed still returns, because the record gets status "0" rather than staying null.
        printed(backend);
        assertEquals("0", backend.records().get(0).printStatus);
        // The failure is spoken; the text is read from the last TextToSpeech instance's shadow.
        assertEquals("打印机连接失败,请重启APP", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // A failed print keeps no local row and writes no output file.
        assertEquals(0, App.getMaterialLabelDao().count());
        assertFalse(printerOut().exists());
    }

    @Test
    public void testPrintQueryNeedsRegisteredSn() throws Exception {
        // No printer is needed, since only the query is exercised.
        device(false);
        MainActivity home = home(null);
        Host.click(home.getWindow().getDecorView(), "测试打印");
        View test = Host.follow(home).getWindow().getDecorView();
        Host.click(test, "查询");
        // An empty SN field is rejected with a toast before any request is made.
        assertEquals("请输入设备SN序列号", Host.toast());
        first(test, EditText.class).setText("SN9999");
        Thread.sleep(250); // the button takes one click in 200 ms
        Host.click(test, "查询");
        // The unknown SN is reported asynchronously, so the test waits for the toast.
        Host.runUntil(() -> "设备未注册".equals(Host.toast()));
        // After the rejected query the result list has no items.
        assertEquals(0, first(test, RecyclerView.class).getAdapter().getItemCount());
    }

    // ---- the host's part ----

    /** A fresh app; with printer, the USB label printer is plugged in before Printer.initPrinter (the launcher's step). */
    private static Backend device(boolean printer) throws Exception {
        Backend backend = Host.start();
        Application app = RuntimeEnvironment.getApplication();
        if (printer) {
            UsbDevice dev = new UsbDevice.Builder("/dev/bus/usb/001/002", 26728, 256, 0, 0, 0, null, null, "1.0",
                    new UsbConfiguration[0], null, false, false, false, false, false).build(new IUsbSerialReader.Default());
            shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(dev, true);
        }
        // Must come after the device is added, so that initialisation sees the printer.
        Printer.initPrinter(app);
        return backend;
    }

    /** MainActivity with the SN bound as the bind flow stores it (none: unbound), its home list loaded. */
    private static MainActivity home(String sn) throws Exception {
        if (sn != null) {
            SPUtils.getInstance().put("sn", sn);
            // Stored under the same SPUtils keys the bind flow writes, with bindType 0.
            SPUtils.getInstance().put("bindType", 0);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 冷藏备料 tile appearing marks the home list as loaded; an unbound home is returned
        // without waiting.
        if (sn != null) waitTile(home.getWindow().getDecorView(), "冷藏备料");
        return home;
    }

    private static File printerOut() {
        // assertLabelPrinted reads the printer's bytes from this file, and
        // withoutPrinterReportsFailure expects it to be absent.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "usb-label-printer.out");
    }

    /** The USB printer got one label whose bitmap has dark dots (the drawn layout). */
    private static void assertLabelPrinted() throws Exception {
        // ISO_8859_1 maps each byte to one char from 0 to 255, so the binary bitmap data survives
        // and can be compared with 0xff byte by byte.
        String out = new String(Files.readAllBytes(printerOut().toPath()), StandardCharsets.ISO_8859_1);
        // The header is "BITMAP" followed by five comma-separated numbers and a trailing comma;
        // the image bytes start right after the match.
        Matcher bitmap = Pattern.compile("BITMAP \\d+,\\d+,\\d+,\\d+,\\d+,").matcher(out);
        // The whole output is the failure message; it must open with the 50 mm by 35 mm size and
        // close with the PRINT and SOUND lines.
        assertTrue(out, out.startsWith("SIZE 50 mm,35 mm") && bitmap.find() && out.endsWith("PRINT 1,1\r\nSOUND 2,100\r\n"));
        // The image bytes run up to the final CRLF before PRINT; a byte other than 0xff means at
        // least one dark dot was drawn.
        assertTrue(out.substring(bitmap.end(), out.lastIndexOf("\r\nPRINT")).chars().anyMatch(c -> c != 0xff));
    }

    private static String qrText(ImageView view) throws Exception {
        // Assumes the QR view holds a BitmapDrawable.
        Bitmap qr = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Reads the ARGB pixels row by row, using the width as the stride.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the pixels into black and white before QRCodeReader decodes them;
        // decode throws when no code is found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    /** Types the name into home's search box, taps the material and waits for its print; clears the box; returns the dialog's class. */
    private static Class<?> printedFromSearch(Backend backend, MainActivity home, String name) throws Exception {
        EditText search = home.findViewById(R.id.searchView);
        search.setText(name);
        tap(home, name);
        // The box is cleared after the tap so the next search starts from an empty box.
        search.setText("");
        return printed(backend).getClass();
    }

    /** The print dialog opened last, once it has closed and the backend has every print report. */
    private static Dialog printed(Backend backend) throws Exception {
        // The dialog is captured before the wait, so the test checks this one and not any dialog
        // opened later.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no records, allMatch is true, so only the dialog closing is waited for.
        Host.runUntil(() -> !dialog.isShowing() && backend.records().stream().allMatch(r -> r.printStatus != null));
        return dialog;
    }

    /** Taps the list tile that shows the text; returns the screen. */
    private static <T extends Activity> T tap(T screen, String text) throws Exception {
        waitTile(screen.getWindow().getDecorView(), text).performClick();
        // Idling the main looper runs the work the click posted before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static View waitTile(View root, String text) throws Exception {
        // A one-element array lets the lambda hand the found view back.
        View[] tile = new View[1];
        Host.runUntil(() -> (tile[0] = tile(root, text)) != null);
        return tile[0];
    }

    /** The item of a list under root that holds a TextView showing the text, once the list is laid out. */
    private static View tile(View root, String text) {
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            // Descends through ViewGroups; at a RecyclerView, each direct child is one item and is
            // returned whole if the text appears anywhere inside it. An empty or not yet laid out
            // list has no children, so the search gives null.
            View found = root instanceof RecyclerView ? (has(child, text) ? child : null) : tile(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean has(View view, String text) {
        return Host.find(view, text) != null;
    }

    private static <V extends View> V first(View view, Class<V> type) {
        // Depth-first and pre-order: the view itself is tested before its children, and the first
        // match wins.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V hit = first(((ViewGroup) view).getChildAt(i), type);
            if (hit != null) return hit;
        }
        return null;
    }
}
