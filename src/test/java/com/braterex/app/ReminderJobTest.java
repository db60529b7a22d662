/*
 * Checks the spoken expiry reminders and RemindService's reminder lists. Each test prints labels
 * through ScanLabelJobTest.print and moves their expiry in the Backend. It then either advances
 * the main looper's clock, runs the service's work on a thread, or changes the remind time.
 * Results are read from the Backend's announced flag, RemindService.getData() and the texts
 * recorded by the last TextToSpeech shadow.
 */
package com.braterex.app;

import static com.braterex.app.ScanLabelJobTest.print;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.SPUtils;
import com.braterex.app.activity.LabelActivity;
import com.braterex.app.activity.MainActivity;
import com.braterex.app.activity.TextToSpeechManager;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.net.http.DataRepositoryNew;
import com.braterex.app.service.RemindService;
import com.braterex.app.utils.Utils;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import standin.Backend;

/** Job 12: spoken reminders, and the reminder lists of RemindService. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {

    @Test
    public void dueLabelIsSpokenByTheMinutePoll() throws Exception {
        Backend backend = Host.start();
        ScanLabelJobTest.home();
        String code = print(backend, "m1");
        // Ten minutes is 10 * 60000 ms from now.
        backend.setExpiry(code, System.currentTimeMillis() + 10 * 60000); // inside the 30 min remind time
        // Advancing the paused main looper by one minute lets the home's minute poll fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Host.runUntil(() -> spoken().contains("鲜切西瓜即将到期，请及时处理！"));
        // The backend marks a record announced when the app fetches it as due; the next test
        // relies on the same flag.
        assertTrue(backend.record(code).announced);
    }

    /** Leaving the home and the phone-mode expiry list ends their minute polls: a label due later is not fetched. */
    @Test
    public void leftScreensStopTheMinutePoll() throws Exception {
        Backend backend = Host.start();
        Utils.setSn("SN0002");
        // The SN is set directly and the controller is kept, so the test can later drive the home
        // through pause, stop and destroy.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Host.runUntil(() -> !DataRepositoryNew.getCacheMaterials().isEmpty());
        String first = print(backend, "m1");
        backend.setExpiry(first, System.currentTimeMillis() + 10 * 60000);
        // bindType 1 selects phone mode before LabelActivity is built.
        SPUtils.getInstance().put("bindType", 1);
        ActivityController<LabelActivity> list = Robolectric.buildActivity(LabelActivity.class).setup();
        Host.runUntil(() -> backend.record(first).announced); // the list's first poll
        // Printed after the list's first poll, so only a later poll could fetch it.
        String later = print(backend, "m6");
        backend.setExpiry(later, System.currentTimeMillis() + 10 * 60000);
        list.pause().stop().destroy();
        home.pause().stop().destroy();
        // Both screens are destroyed before the minute passes, so neither poll may fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        long end = System.currentTimeMillis() + 1000;
        // Waits one second of real time so that any fetch still in flight would have reached the
        // backend.
        Host.runUntil(() -> System.currentTimeMillis() > end);
        assertFalse(backend.record(later).announced);
    }

    /** The job RemindService enqueues, run as the system would, speaks a reminder it holds once it is due. */
    @Test
    public void remindJobSpeaksDueLabels() throws Exception {
        Backend backend = Host.start();
        ScanLabelJobTest.home();
        String code = print(backend, "m1");
        backend.setExpiry(code, System.currentTimeMillis() + 10 * 60000);
        RemindService.start(RuntimeEnvironment.getApplication());
        // start fills getData() with the due label asynchronously.
        Host.runUntil(() -> RemindService.getData().size() == 1);
        RemindService job = Robolectric.setupService(RemindService.class);
        // onHandleWork is not public, so it is called through reflection.
        Method work = RemindService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        // Runs on its own thread while the main thread waits for the speech; the join after
        // RemindService.stop waits for the work to return.
        Thread thread = new Thread(() -> {
            try {
                work.invoke(job, new Intent());
            } catch (ReflectiveOperationException e) {
                // Reflection errors are rethrown unchecked, so they surface only on that thread.
                throw new RuntimeException(e);
            }
        });
        thread.start();
        Host.runUntil(() -> spoken().contains("鲜切西瓜即将到期，请及时处理！"));
        RemindService.stop();
        thread.join();
    }

    /** changeTime fetches again at the new remind time; remove drops a label from the list and from the speech queue. */
    @Test
    public void remindListsFollowTheRemindTime() throws Exception {
        Backend backend = Host.start();
        ScanLabelJobTest.home();
        String soon = print(backend, "m6");
        print(backend, "m1"); // 2 h 15 min and 4 h 30 min left
        // 3 * 60 minutes is 3 h: only the label with 2 h 15 min left is due, not the one with 4 h
        // 30 min.
        DataRepositoryNew.setRemindTime(3 * 60);
        RemindService.changeTime();
        Host.runUntil(() -> RemindService.getData().size() == 1);
        MaterialLabel due = RemindService.getData().get(0);
        assertEquals(soon, due.getIdentifier());
        // A label that RemindService does not hold, with id x.
        MaterialLabel other = new MaterialLabel();
        other.setId("x");
        other.setName("珍珠");
        // The due label, printed from m6, is spoken under the name 柠檬片.
        TextToSpeechManager.getManager().speak(due);
        TextToSpeechManager.getManager().speak(other);
        RemindService.remove(due);
        assertEquals(0, RemindService.getData().size());
        // the speech queue is stopped and what is left is queued again
        assertEquals(List.of("柠檬片即将到期，请及时处理！", "珍珠即将到期，请及时处理！", "珍珠即将到期，请及时处理！"), spoken());
    }

    private static List<String> spoken() {
        // The shadow of the latest TextToSpeech instance holds every text spoken through it, in
        // order.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(tts).getSpokenTextList();
    }
}
