package com.braterex.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.braterex.app.net.RetrofitClient;

import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import standin.Backend;
import standin.Tv;

/**
 * The host's part for the start runner and the tests: the backend stand-in on this machine, the
 * device's state (granted permissions, a Wi-Fi address), a fresh process for each test, the main
 * looper and the activities the app starts.
 */
public final class Host {
    private static Backend backend;

    private Host() {
    }

    /** A new app process on a device whose Wi-Fi is up, with a fresh backend stand-in. */
    public static Backend start(String... permissions) throws Exception {
        freshProcess();
        // The app keeps its first base URL, so each new backend takes the port of the first.
        int port = 0;
        if (backend != null) {
            // The old backend must let go of the port before the new one binds it.
            backend.stop();
            port = Integer.parseInt(backend.url().replaceAll(".*:(\\d+)/", "$1"));
        }
        backend = Backend.start(port);
        System.setProperty("braterex.baseUrl", backend.url());
        Application app = RuntimeEnvironment.getApplication();
        // What utilcode's provider does at a process start (Robolectric starts no providers).
        com.blankj.utilcode.util.Utils.init(app);
        // On a device Retrofit answers on the main thread; on this JVM it finds no Android platform.
        Field builder = RetrofitClient.class.getDeclaredField("mRetrofitBuilder");
        builder.setAccessible(true);
        ((Retrofit.Builder) builder.get(RetrofitClient.getInstance()))
                .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r));
        // Only the permissions passed are granted; start() with none named grants nothing.
        shadowOf(app).grantPermissions(permissions);
        // A device's shared storage is mounted (the app saves update files under it).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo holds the address low byte first, so 0x7f, which is 127, is the first octet.
        dhcp.ipAddress = 0x0100007f; // 127.0.0.1
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        return backend;
    }

    public static Backend start() throws Exception {
        return start(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    /**
     * Robolectric keeps one class loader for all tests, so the statics a new process would start
     * without are cleared here.
     */
    private static void freshProcess() throws Exception {
        clear(App.class, "daoMaster", "daoSession", "labelDao", "materialLabelDao", "tvhost");
        clear(Class.forName("com.blankj.utilcode.util.SPUtils"), "SP_UTILS_MAP");
        clear(com.braterex.app.printer.Printer.class, "port");
        clear(com.braterex.app.printer.SunmiPrinter.class, "instance");
        clear(com.braterex.app.service.RemindService.class, "data", "reminding");
        clear(com.braterex.app.controller.TVApiController.class, "tvUpdate");
        com.braterex.app.activity.MainActivity.bindType = 0;
        com.braterex.app.activity.LabelActivity.bindType = 0;
        // EventBus.getDefault builds a new instance when this is null, so subscribers from earlier
        // tests are dropped.
        clear(EventBus.class, "defaultInstance");
    }

    private static void clear(Class<?> type, String... names) throws Exception {
        for (String name : names) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(null);
            // Collections and maps are emptied in place, which also resets final fields that set()
            // cannot assign; any other named field must be a reference, since null cannot go into
            // a primitive.
            if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else {
                field.set(null, null);
            }
        }
    }

    /**
     * Lets the main looper and the app's threads run until the condition holds (at most 10 s), the
     * looper's clock moving on with the time waited so that delayed posts run.
     */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before any idling, so runUntil(() -> true) only drains the
        // looper once.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The looper clock moves on by the 20 ms slept, so delayed posts come due as they
            // would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A final idle runs what was posted as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The TV stand-in on the port the app pushes to (8081); waits while another run holds it. */
    public static Tv tv() throws Exception {
        for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(200)) {
            try {
                // Retries every 200 ms for up to 60 s and then rethrows the last BindException.
                return Tv.start(8081);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
        }
    }

    /** The text of the last toast (utilcode's toasts carry it in their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The shown TextView under view whose text is the given one, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals also matches styled text, which equals would not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** Clicks the clickable view that holds the text shown on the activity's screen. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the clickable view that holds the text shown under root (a screen, dialog or popup); it must take the click. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs to the nearest clickable ancestor; some ancestor of the found view must be
        // clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // performClick returns false when the view has no click listener.
        if (!view.performClick()) {
            throw new AssertionError("no handler takes the click on " + text);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that `from` started last, as the system would. */
    public static Activity follow(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // The started intent is taken off the queue, so a later follow or check no longer sees it.
        runUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Answers the scanner the activity opened last with a scanned text, as the camera would. */
    public static void scan(Activity activity, String text) throws InterruptedException {
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        runUntil(() -> (request[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        Bundle extras = new Bundle();
        extras.putInt("result_type", 1);
        extras.putString("result_string", text);
        // The result is matched to the request by the same intent the activity started.
        shadowOf(activity).receiveResult(request[0].intent, Activity.RESULT_OK, new Intent().putExtras(extras));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
