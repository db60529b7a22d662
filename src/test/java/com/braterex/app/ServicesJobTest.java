/*
 * Boots the home screen with a bound serial, gathers the names of the services it starts, and
 * checks their order. It then checks that the two keep-alive services are declared and return a
 * sticky start result. The activity is torn down at the end so it does not outlive the test.
 */
package com.braterex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import com.braterex.app.activity.MainActivity;
import com.braterex.app.service.LocalService;
import com.braterex.app.service.RemoteService;
import com.braterex.app.service.TVApiService;
import com.braterex.app.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 15: the keep-alive services start with the others once the home list has loaded. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobTest {

    @Test
    public void keepAliveServicesStartAfterInitAndAskToBeRestarted() throws Exception {
        Host.start();
        Utils.setSn("SN0002");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        List<String> started = new ArrayList<>();
        Host.runUntil(() -> {
            // getNextStartedService consumes each intent it returns, so names gather across polls
            // until all three have been seen.
            for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
            return started.size() == 3;
        });
        assertEquals(List.of(TVApiService.class.getName(), LocalService.class.getName(), RemoteService.class.getName()), started);
        for (Class<? extends Service> type : List.of(LocalService.class, RemoteService.class)) {
            // getServiceInfo throws NameNotFoundException for a component the manifest lacks,
            // which fails the test.
            app.getPackageManager().getServiceInfo(new ComponentName(app, type), 0); // declared in the manifest
            Service service = Robolectric.buildService(type).create().get();
            // Robolectric records a started service but does not run it, so each is built here and
            // onStartCommand is called by hand. START_STICKY asks the system to recreate the
            // service after it is killed.
            assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(app, type), 0, 1));
        }
        main.pause().stop().destroy();
    }
}
