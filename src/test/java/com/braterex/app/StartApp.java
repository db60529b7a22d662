package com.braterex.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standin.Backend;

/**
 * The start command (README): does only the host's part. It starts the backend stand-in, grants
 * the permission the launcher asks for, starts the manifest's launcher activity, lets the main
 * looper run, follows each activity the app starts and writes a PNG of each screen it reaches
 * under target/screens/. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Host.start(Manifest.permission.READ_PHONE_STATE);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        int screen = 0;
        // screen counts files and goes up by two per activity, so at most 5 activities are
        // followed (files 00 to 09).
        while (intent != null && screen < 10) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            // Runs the work posted during setup before the first picture.
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, new File(dir, String.format("%02d-%s.png", screen++, type.getSimpleName())));
            // Cleared so the outer loop ends when no activity starts within the 6 s.
            intent = null;
            // Lets the screen run for up to 6 s, or until it starts the next activity.
            for (long end = System.currentTimeMillis() + 6000; intent == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // The "-end" picture shows the screen as it was when it moved on or timed out.
            save(activity, new File(dir, String.format("%02d-%s-end.png", screen++, type.getSimpleName())));
        }
        backend.stop();
    }

    /**
     * The decor is never laid out by a real window here, so it is measured and laid out at a fixed
     * 480x800 px before drawing. PNG is lossless, so the quality of 100 has no effect.
     */
    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: " + file);
    }
}
