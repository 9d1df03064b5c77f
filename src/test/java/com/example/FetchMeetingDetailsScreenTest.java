package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welbevia.provider.welbevia_android_provider.training.v2.fetchmeetingdetails.FetchMeetingDetailsActivity;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The meeting details screen joins the ongoing meeting the server names, and closes when there is none. */
@RunWith(RobolectricTestRunner.class)
public class FetchMeetingDetailsScreenTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theOngoingMeetingIsJoined() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"meetingConfig\":"
                + "{\"meeting_id\":\"m42\",\"meeting_password\":\"pw\",\"display_name\":\"Asha\"}}}}"));
        FetchMeetingDetailsActivity activity = open();

        await(activity::isFinishing);
        Intent meeting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("m42", meeting.getStringExtra("meeting_id"));
        assertEquals("Asha", meeting.getStringExtra("display_name"));
    }

    @Test
    public void aFailedRequestClosesTheScreen() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        FetchMeetingDetailsActivity activity = open();

        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    private static FetchMeetingDetailsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FetchMeetingDetailsActivity.class);
        intent.putExtra("source", "notification");
        return Robolectric.buildActivity(FetchMeetingDetailsActivity.class, intent).setup().get();
    }

    /** Volley answers on the main looper, so it is run until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
