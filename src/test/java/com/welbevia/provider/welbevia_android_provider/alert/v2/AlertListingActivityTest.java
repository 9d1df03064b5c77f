package com.welbevia.provider.welbevia_android_provider.alert.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.NotificationActionHelper;
import com.example.R;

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
import org.robolectric.shadows.ShadowActivity;

/** An "alert" notification opens the alerts list; an alert that opens a campaign shows it as a popup. */
@RunWith(RobolectricTestRunner.class)
public class AlertListingActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before the activity is built, so its listing fetch goes to the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theAlertNotificationOpensTheListAndAnAlertItsCampaign() throws Exception {
        // One answer for the one listing fetch. The first alert opens campaign c-5, and the second
        // is the only one in category "training".
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"all_section\":{\"title\":\"All alerts\","
                + "\"filters\":[{\"key\":\"training\",\"text\":\"Training\"}],\"alerts\":["
                + "{\"primary_text\":\"New campaign\",\"tertiary_text\":\"Earn more\",\"created_at\":\"2h\",\"category\":\"campaign\","
                + "\"payload\":{\"type\":\"open_campaign\",\"data\":{\"campaign_id\":\"c-5\"}}},"
                + "{\"primary_text\":\"Finish a chapter\",\"category\":\"training\",\"payload\":{\"type\":\"training_chapter\",\"data\":{}}}]}}}}"));

        // The intent a tapped "alert" notification resolves to, so the screen starts where the
        // notification lands.
        Intent open = NotificationActionHelper.resolveActionIntent("alert", new JSONObject()).getIntent();
        AlertListingActivity alerts = Robolectric.buildActivity(AlertListingActivity.class, open).setup().get();

        // The fetch runs off the main thread; this waits up to 5 seconds for it to reach the
        // server.
        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(fetch);
        assertEquals("/supply/campaign/getListingV2", fetch.getPath());
        RecyclerView list = alerts.findViewById(R.id.campaign_rv);
        long deadline = System.currentTimeMillis() + 10_000;
        // The answer is delivered on the main looper, and rows exist only after a layout pass.
        // Both are driven until items are bound, for at most 10 seconds.
        while ((list.getAdapter().getItemCount() == 0 || list.getChildCount() == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("New campaign", ((TextView) list.getChildAt(0).findViewById(R.id.alert_title)).getText().toString());

        list.getChildAt(0).performClick();
        ShadowActivity.IntentForResult popup = shadowOf(alerts).getNextStartedActivityForResult();
        assertEquals("core.loggedIn.dynamicdialog.DynamicDialogActivity", popup.intent.getComponent().getClassName());
        assertEquals("c-5", popup.intent.getStringExtra("campaign_id"));
        assertEquals(101, popup.requestCode);

        // Choosing a filter shows only its alerts.
        alerts.onFilterItemClicked("training");
        // Runs the main looper so the filtered list reaches the adapter before the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
