package com.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.welbevia.provider.welbevia_android_provider.locationtracker.LocationTrackerModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Location tracking asks for location access and, with fine location allowed, starts the configured periodic tracking. */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerManagerTest {

    @After
    public void tearDown() {
        // Stops the tracking this test started and restores the lock manager and config, so later
        // tests start clean.
        LocationTrackerHelper.INSTANCE.stopPeriodicFetch(RuntimeEnvironment.getApplication());
        ScreenLockManager.getInstance().reset();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void fineLocationAllowedStartsTheConfiguredPeriodicTracking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reset before the request too, so state left by an earlier test cannot affect this one.
        ScreenLockManager.getInstance().reset();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationTrackerModel model = new LocationTrackerModel("periodic", 50, 600, 100, 3, 50);
        AppConfigRecord config = new AppConfigRecord();
        config.setLocationTrackerModel(model);
        // The manager reads the configured tracking from this app config, using the same model
        // passed to the request.
        SessionManager2.getInstance().setAppConfig(config);
        List<String> heard = new ArrayList<>();
        // Registered before the request so the scheduler_started broadcast cannot be missed.
        // Runtime receivers must declare whether they are exported.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter("uc.intent.action.scheduler_started"), Context.RECEIVER_NOT_EXPORTED);
        // setup() brings the activity up fully before permissions are requested from it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionManager permissionManager = PermissionManager.create(activity);

        LocationTrackerManager.requestLocationTracking(activity, permissionManager, model);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        String[] expected = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        // Fine and background location are asked for together, in this order. The result array
        // below is matched to them by position.
        assertArrayEquals(expected, asked.requestedPermissions);
        // The user allows fine location but not background location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionManager.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        long deadline = System.currentTimeMillis() + 10_000;
        // The broadcast is delivered through the main looper, so that looper has to be idled while
        // waiting.
        while (heard.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(heard.contains("uc.intent.action.scheduler_started"));
    }
}
