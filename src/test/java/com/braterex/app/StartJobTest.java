/*
 * Drives the launcher screen two ways. With the phone permission granted and a serial in the
 * system properties, its countdown goes from 3 to 0 seconds and opens the home screen, whose bind
 * form holds that serial, with no toast shown. With nothing granted, the permission screen the
 * launcher opens is answered with a denial, after which a toast and the app-details settings page
 * follow. texts flattens a view tree to its strings for the countdown checks.
 */
package com.braterex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braterex.app.activity.LauncherActivity;
import com.braterex.app.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the launcher's countdown into the bind form, and a denied phone permission. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void countdownOpensBindFormWithDeviceSn() throws Exception {
        Host.start(Manifest.permission.READ_PHONE_STATE);
        // The serial property is set before the launcher is built, so the launcher's read picks up
        // this value.
        ShadowSystemProperties.override("ro.sunmi.serial", "SN0001");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(texts(launcher.getWindow().getDecorView()).contains("3秒"));

        // After following to the next screen, the launcher still holds its last countdown text, so
        // its tree is checked again below.
        Activity main = Host.follow(launcher);
        assertTrue(main instanceof MainActivity);
        assertTrue(launcher.isFinishing());
        assertTrue(texts(launcher.getWindow().getDecorView()).contains("0秒"));
        // The bind form comes up with the SN the launcher read and saved.
        assertEquals("SN0001", ((EditText) main.findViewById(R.id.etInputSn)).getText().toString());
        // The start (the analytics init too) shows no toast on the way.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void deniedPermissionOpensAppSettings() throws Exception {
        Host.start(new String[0]); // no permission granted
        // The device's settings app, which answers the app-details page.
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + RuntimeEnvironment.getApplication().getPackageName()));
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "AppDetails";
        // Registering a handler for the app-details intent lets it resolve, as on a device with a
        // settings app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(details, settings);

        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // utilcode's permission screen; only created, as its AndroidX AppCompat cannot build its
        // decor over the support library's resources here.
        Intent[] ask = new Intent[1];
        // The array carries the intent out of the lambda, which cannot assign to a local variable
        // directly.
        Host.runUntil(() -> (ask[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        Activity asking = Robolectric.buildActivity(
                Class.forName(ask[0].getComponent().getClassName()).asSubclass(Activity.class), ask[0]).create().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // The denial is delivered by calling the result callback directly, since no user answers
        // the request here.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Gives the denial's follow-up work a pass before the checks.
        Host.runUntil(() -> true);

        assertEquals("在《权限管理》里打开手机权限后再绑定设备", Host.toast());
        // The settings page is read from the application's record of started activities rather
        // than the launcher's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }

    private static List<String> texts(View view) {
        // EditText and Button extend TextView, so their texts are collected too; a TextView is
        // treated as a leaf, and the order is depth-first.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
