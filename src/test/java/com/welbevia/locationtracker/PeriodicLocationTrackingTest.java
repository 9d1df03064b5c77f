package com.welbevia.locationtracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.example.LocationTrackerHelper;
import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationTrackerModel;
import com.example.LocationTrackingHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Periodic tracking schedules the location task, which runs in the background and says it has started. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicLocationTrackingTest {

    @Test
    public void periodicTrackingRunsTheScheduledLocationTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        // The receiver is registered before tracking starts, so the started broadcast cannot be
        // missed. Apps targeting Android 14 must pass an export flag here.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("uc.intent.action.scheduler_started"), Context.RECEIVER_NOT_EXPORTED);

        LocationTrackingHelper.startTracking(new LocationTrackerModel("periodic", 50, 600, 100, 3, 50), app);

        // The task runs off the main thread, so the loop idles and sleeps until the broadcast
        // arrives or 10 s pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (heard.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(heard.contains("uc.intent.action.scheduler_started"));
        // Stops the periodic fetch so the scheduled task does not carry on past the test.
        LocationTrackerHelper.INSTANCE.stopPeriodicFetch(app);
    }
}
