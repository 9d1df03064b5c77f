package com.welbevia.locationtracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.example.LocationDatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.LocationPollService;

/** The location task's broadcast of a position ends with the position stored and the poll work queued to send it. */
@RunWith(RobolectricTestRunner.class)
public class LocationUpdateReceiverTest {

    @After
    public void tearDown() {
        // the store outlives the test's application
        LocationDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).clearLocationDb();
    }

    @Test
    public void aBroadcastPositionIsStoredAndHandedToThePollService() {
        Application app = RuntimeEnvironment.getApplication();
        Location location = new Location("fused");
        location.setLatitude(12.5);
        location.setLongitude(77.25);
        location.setAccuracy(8f);
        // setPackage limits delivery to this app's receivers.
        Intent broadcast = new Intent("uc.intent.action.location");
        broadcast.setPackage(app.getPackageName());
        broadcast.putExtra("location", location);
        broadcast.putExtra("type", "silent");

        app.sendBroadcast(broadcast);
        // Idling runs the receiver, and whatever it posts, before the store is read.
        shadowOf(Looper.getMainLooper()).idle();

        LocationPollModel stored = LocationDatabaseHelper.getInstance(app).getMostRecentLocation();
        assertEquals("12.5", stored.getLatitude());
        assertEquals("77.25", stored.getLongitude());
        // Latitude and longitude are stored as strings, while the accuracy 8f comes back as the
        // int 8.
        assertEquals(8, stored.getAccuracy());
        // The poll job is expected to be the first pending job.
        JobInfo poll = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        assertEquals(LocationPollService.class.getName(), poll.getService().getClassName());
    }
}
