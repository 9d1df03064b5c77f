package com.welbevia.provider.welbevia_android_provider.core.notificationsmanager;

import static org.junit.Assert.assertEquals;

import com.example.AppManager;
import com.example.NotificationSdk;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A push is reported to the gateway as received, then as processed, under its transaction id. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStatusTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Every request the app builds from the base URL goes to the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPushIsReportedReceivedThenProcessed() throws Exception {
        // One response for each of the two status reports.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // The notification and meta_data are handed over as JSON strings inside the outer object,
        // not as nested objects.
        JSONObject notification = new JSONObject().put("title", "New lead").put("message", "You have a new lead")
                .put("notification_type", "new").put("sound", "point_bell");
        // as the push service hands a push to the notification library, with the app's config
        NotificationSdk.handleData(new JSONObject().put("gcm_id", "g1").put("transaction_id", "T1")
                .put("meta_data", new JSONObject().put("request_id", "R1").toString())
                .put("notification", notification.toString()));

        // The statuses go into a set, so the order of the two reports isn't asserted, only that
        // both arrive.
        Set<String> statuses = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            // Returns null after 5 s, and the getPath call then fails the test.
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/communication-gateway/push_notification/updateStatus", request.getPath());
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            assertEquals("T1", body.getString("transaction_id"));
            statuses.add(body.getString("status"));
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("received", "processed")), statuses);
    }
}
