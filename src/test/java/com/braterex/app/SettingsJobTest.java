/*
 * Opens settings from the home screen and checks the version text and the text-to-speech engine
 * row. With no engine resolvable the not-installed text shows, and tapping its row asks to install
 * speech data. Once an engine resolves and the screen resumes, the installed text replaces it, and
 * the back button finishes the screen. Two depth-first searches find the rows by text and the back
 * button by type.
 */
package com.braterex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.braterex.app.activity.MainActivity;
import com.braterex.app.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 13: settings from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void settingsShowVersionAndSpeechEngine() throws Exception {
        Host.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.click(home, "设置");
        // The settings screen is built from the intent the home screen started, so it gets
        // whatever extras that click put in.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = controller.get();
        View root = settings.getWindow().getDecorView();
        assertEquals("V2.29", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        View missing = find(root, "未安装，点击安装"), installed = find(root, "已安装");
        assertEquals(View.VISIBLE, missing.getVisibility());
        assertEquals(View.GONE, installed.getVisibility());
        ((View) missing.getParent()).performClick();
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(settings).getNextStartedActivity().getAction());
        // back from installing an engine
        ResolveInfo engine = new ResolveInfo();
        engine.serviceInfo = new ServiceInfo();
        engine.serviceInfo.packageName = "tts.engine";
        engine.serviceInfo.name = "tts.engine.Service";
        // A service that answers the engine intent makes a package manager query see one installed
        // engine; pause and resume then give the screen a chance to check again.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), engine);
        controller.pause().resume();
        Host.runUntil(() -> installed.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, missing.getVisibility());
        back(root).performClick();
        assertTrue(settings.isFinishing());
    }

    /** The TextView under view with the text, shown or not. */
    private static View find(View view, String text) {
        // Visibility is ignored so hidden rows are found too, and contentEquals compares against
        // any CharSequence, styled text included. Returns null when nothing under view matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    private static View back(View view) {
        // The first ImageButton in depth-first order is taken as the back button.
        if (view instanceof ImageButton) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = back(((ViewGroup) view).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
