package com.braterex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.braterex.app.activity.MainActivity;
import com.braterex.app.bean.MaterialLabel;
import com.braterex.app.service.RemindService;
import com.braterex.app.service.TVApiService;
import com.braterex.app.utils.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.Tv;

/** Job 14: the TV display calls the app's AndServer (port 8080) and takes its pushes (port 8081). */
@RunWith(RobolectricTestRunner.class)
public class TvApiJobTest {
    /**
     * Used both to reach the server and as the address passed in registration.
     */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();
    /**
     * Set by startApi; stopAll checks each for null because a test can fail before all of them are
     * set.
     */
    private ActivityController<MainActivity> main;
    private ServiceController<TVApiService> api;
    private Tv tv;

    @After
    public void stopAll() throws Exception {
        if (main != null) main.pause().stop().destroy();
        if (api != null) api.destroy();
        if (tv != null) tv.stop();
        Host.runUntil(() -> free(8080));
    }

    @Test
    public void tvRegistersGetsUnexpiredLabelsAndRemovesOne() throws Exception {
        startApi();
        long now = System.currentTimeMillis();
        // One label ends an hour from now and one ended a minute ago, so only C1 counts as
        // unexpired.
        App.getMaterialLabelDao().insert(label(1, "C1", now + 3600000));
        App.getMaterialLabelDao().insert(label(2, "C2", now - 60000));
        MaterialLabel reminder = new MaterialLabel();
        reminder.setId("r1");
        reminder.setIdentifier("C1");
        reminder.setRemind(true);
        reminder.setEndTime(now + 3600000);
        // A reminder for C1, so the removal below is expected to clear the reminder list too.
        RemindService.addLabel(reminder);

        JsonObject index = JsonParser.parseString(call(() -> Tv.register(HOST, 8080, HOST))).getAsJsonObject();
        JsonArray labels = index.getAsJsonArray("labels");
        assertEquals(1, labels.size());
        assertEquals("C1", labels.get(0).getAsJsonObject().get("identifier").getAsString());
        assertEquals(30, index.get("remindTime").getAsInt());
        assertEquals("V1.0", index.getAsJsonObject("update").get("verName").getAsString());

        assertEquals("删除成功", JsonParser.parseString(
                call(() -> Tv.removeLabel(HOST, 8080, labels.get(0).toString()))).getAsString());
        Host.runUntil(() -> tv.pushes().size() == 1);
        assertEquals("/removeLabel", tv.pushes().get(0).path);
        assertTrue(tv.pushes().get(0).body.contains("\"C1\""));
        assertTrue(RemindService.getData().isEmpty());
        assertEquals(0, JsonParser.parseString(call(() -> Tv.register(HOST, 8080, HOST)))
                .getAsJsonObject().getAsJsonArray("labels").size());
    }

    @Test
    public void indexWithoutIpAndRemoveWithoutBodyAreErrors() throws Exception {
        startApi();
        App.getMaterialLabelDao().insert(label(1, "C1", System.currentTimeMillis() + 3600000));

        assertEquals(400, (int) call(() -> post("/index")));
        assertEquals(400, (int) call(() -> post("/removeLabel")));
        // Both rejected calls leave no TV host and the one stored label in place.
        assertTrue(App.getTVHost().isEmpty());
        assertEquals(1, App.getMaterialLabelDao().count());
    }

    /** The home list of the bound SN0002, with the TV API service MainActivity started. */
    private void startApi() throws Exception {
        Host.start();
        Utils.setSn("SN0002");
        tv = Host.tv();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(TVApiService.class.getName(), intent.getComponent().getClassName());
        // The service is built from the recorded intent and started by hand, since Robolectric
        // does not run started services itself.
        api = Robolectric.buildService(TVApiService.class, intent).create().startCommand(0, 1);
        // init has kept the TV update once it starts the other services
        Host.runUntil(() -> !free(8080) && shadowOf(app).peekNextStartedService() != null);
    }

    private static MaterialLabel label(long mid, String code, long end) {
        // Save time is 2 hours with minutes "0", and the two earlier times sit 2 hours before end,
        // so start and end agree with it.
        MaterialLabel label = new MaterialLabel("牛奶", code, true, false, false, end - 7200000, end - 7200000,
                end, 2, "冷藏", "0", 0, "c1");
        label.setMid(mid);
        return label;
    }

    /** Runs a call to the app's server off the main thread while the main looper runs. */
    private static <T> T call(Callable<T> request) throws Exception {
        // supplyAsync runs the request on the common fork-join pool. A checked exception is
        // wrapped because a Supplier cannot throw it, and answer.get later rethrows it inside an
        // ExecutionException.
        CompletableFuture<T> answer = CompletableFuture.supplyAsync(() -> {
            try {
                return request.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Blocking on get here would stop the main looper from being driven, so the wait goes
        // through Host.runUntil instead.
        Host.runUntil(answer::isDone);
        return answer.get();
    }

    /** POST without a query or body; returns the status. */
    private static int post(String path) throws IOException, InterruptedException {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://" + HOST + ":8080" + path))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).statusCode();
    }

    private static boolean free(int port) {
        try (Socket socket = new Socket()) {
            // A connection within 1 s means a server is listening. A refusal or timeout raises
            // IOException and counts as free.
            socket.connect(new InetSocketAddress(HOST, port), 1000);
            return false;
        } catch (IOException e) {
            return true;
        }
    }
}
