package core.loggedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.example.AppManager;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.NotificationSdk;
import com.example.SessionManager2;
import com.welbevia.tinkle.NotificationClickReceiver;

import launch.AppConfigDbManager;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A "campaign" push opens the home, which shows the campaign as a popup once it resumes. */
@RunWith(RobolectricTestRunner.class)
public class CampaignNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points the app's requests at the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
        // Only the first request the home makes is answered, with a 404.
        server.enqueue(new MockResponse().setResponseCode(404));
        // Stored tabs let the home build its bottom bar from prefs.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Drops this test's saved config and tells the session. The next test then starts without
        // it.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void theCampaignPushOpensTheHomeAndThenThePopup() throws Exception {
        JSONObject notification = new JSONObject().put("title", "A new offer").put("message", "Tap to see it")
                .put("notification_type", "campaign").put("sound", "point_bell");
        // meta_data and notification are JSON strings nested in the payload, not objects. The
        // campaign_id inside meta_data must reach both the click intent and the popup.
        NotificationSdk.handleData(new JSONObject().put("gcm_id", "g1").put("transaction_id", "T9")
                .put("meta_data", new JSONObject().put("campaign_id", "c-7").toString())
                .put("notification", notification.toString()));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Assumes this push posted the only notification.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        // The click intent is handed straight to the receiver instead of sending the
        // PendingIntent.
        Intent click = shadowOf(shown.contentIntent).getSavedIntent();
        new NotificationClickReceiver().onReceive(app, click);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(LoggedInActivityV2.class.getName(), home.getComponent().getClassName());
        assertEquals("c-7", home.getStringExtra("campaign_id"));

        // setup drives the home through resume. The popup is expected only after that.
        Robolectric.buildActivity(LoggedInActivityV2.class, home).setup();
        Intent popup = null;
        // Skips the other activities the home starts until the dialog one. popup stays null if
        // none starts, and the final assert then throws.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null && popup == null; next = shadowOf(app).getNextStartedActivity()) {
            // Compared by class name string.
            if ("core.loggedIn.dynamicdialog.DynamicDialogActivity".equals(next.getComponent().getClassName())) {
                popup = next;
            }
        }
        assertEquals("c-7", popup.getStringExtra("campaign_id"));
    }
}
