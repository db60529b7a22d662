/*
 * Splash screen that first needs READ_PHONE_STATE. Once it is granted, it stores the device serial
 * under "deviceSn", initializes the printer and counts down three seconds before opening
 * MainActivity. If the permission is missing it is requested. On denial the app shows a toast and
 * opens its system settings page, and the countdown never starts.
 */
package com.braterex.app.activity;

import android.Manifest;
import android.databinding.ObservableInt;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.braterex.app.BR;
import com.braterex.app.R;
import com.braterex.app.printer.Printer;
import com.braterex.app.utils.DataBindingConfig;
import com.braterex.app.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity {

    /**
     * Bound countdown value that starts at 3 and is lowered once per tick by startMain.
     */
    private final ObservableInt seconds = new ObservableInt(3);

    @Override
    protected DataBindingConfig initDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_launcher)
                .addBindingParams(BR.seconds, seconds);
    }

    @Override
    protected void initView() {
        if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            String deviceSN = getSN();
            // Skips an empty or "unknown" serial, so those values never overwrite a stored one.
            // Only the request path below also toasts the serial.
            if (!StringUtils.isEmpty(deviceSN) && !"unknown".equals(deviceSN)) {
                SPUtils.getInstance().put("deviceSn", deviceSN);
            }
            startMain();
        } else {
            PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    String deviceSN = getSN();
                    if (!StringUtils.isEmpty(deviceSN) && !"unknown".equals(deviceSN)) {
                        ToastUtils.showShort(deviceSN);
                        SPUtils.getInstance().put("deviceSn", deviceSN);
                    }

                    startMain();
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("在《权限管理》里打开手机权限后再绑定设备");
                    PermissionUtils.launchAppDetailsSettings();
                }
            }).request();
        }
    }

    /**
     * intervalRange(0, 3, 1, 1, SECONDS) emits three values at 1 s, 2 s and 3 s on an io thread
     * and observes them on the main thread, so seconds goes 3 → 2 → 1 → 0. After the third
     * emission the completion handler opens MainActivity and finishes. Errors go to Logger.e, and
     * the subscription is registered through addDisposable.
     */
    private void startMain() {
        Printer.initPrinter(mActivity);

        addDisposable(Observable.intervalRange(0, 3, 1, 1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> seconds.set(seconds.get() - 1),
                        Logger::e,
                        () -> {
                            MainActivity.start(mActivity);
                            finish();
                        })
        );
    }

    /**
     * Reads SystemProperties.get(String) through reflection. On API 30 and above it queries a
     * product-specific serial property. On API 26 to 29 it uses Build.getSerial(), and below that
     * it reads "ro.serialno". Exceptions from invoke are printed and leave the result null.
     */
    public static String getSN() {
        Class<?> c = null;
        try {
            c = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Method get = null;
        try {
            get = c.getMethod("get", String.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        String serialNum = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                serialNum = (String) (get.invoke(c, "ro.sunmi.serial"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serialNum = Build.getSerial();
            } else {
                try {
                    serialNum = (String) (get.invoke(c, "ro.serialno"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return serialNum;
    }

}
