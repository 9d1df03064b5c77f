package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.AppConfigRecord;
import com.example.AppManager;
import com.example.AuthPrefs;
import com.example.LocationDatabaseHelper;
import com.welbevia.locationtracker.LocationPollModel;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The poll service sends the newest stored location and clears the store once the server took it. */
@RunWith(RobolectricTestRunner.class)
public class LocationPollServiceTest {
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
    public void theStoredLocationIsPostedAndThenCleared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppConfigRecord user = new AppConfigRecord();
        user.setPid("pro-1");
        AuthPrefs.saveUserSession(user);
        LocationDatabaseHelper db = LocationDatabaseHelper.getInstance(context);
        // Only lat is checked below. The timestamp is a millisecond string.
        db.saveLocation(new LocationPollModel(0, "1700000000000", "18.52", "73.85", null, null, 12, 0, null));
        // An empty data answer counts as the server having taken the location.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        LocationPollService service = Robolectric.buildService(LocationPollService.class).create().get();

        // the service blocks on the answer, which Volley delivers on the main looper
        Thread worker = new Thread(() -> service.sendLocation(context));
        worker.start();
        // This loop has no deadline: it ends only when sendLocation returns.
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            worker.join(20);
        }

        // The request is already recorded once the worker has ended, so the timeout only guards a
        // missing send.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/marketplace/location/postPartnerLocation", request.getPath());
        JSONObject loc = new JSONObject(request.getBody().readUtf8()).getJSONArray("loc_cords").getJSONObject(0);
        // The stored row is sent with type "new_location".
        assertEquals("new_location", loc.getString("type"));
        assertEquals("18.52", loc.getString("lat"));
        // Null here means the store was emptied after the server's answer.
        assertNull(db.getMostRecentLocation());
    }
}
