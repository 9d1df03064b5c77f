package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.setLeadRemider.SetLeadReminderActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An ongoing lead's reminder: the screen loads its conversion types, the pro picks one and the reminder goes back to the lead. */
@RunWith(RobolectricTestRunner.class)
public class SetLeadReminderTest {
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
    public void pickingAConversionTypeSetsTheReminder() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"conversion_types\":[{\"label\":\"Call later\"},"
                + "{\"label\":\"Not interested\"}],\"notes_hint\":\"Notes\",\"footer\":{}}}}"));
        // A plain activity hosting an empty fragment plays the lead screen; the launcher starts
        // the reminder for a result from that fragment.
        FragmentActivity lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        lead.getSupportFragmentManager().beginTransaction().add(host, "lead").commitNow();
        LeadScreenLauncher.openSetLeadReminder(host, "R1", 7);
        Intent intent = shadowOf(lead).getNextStartedActivityForResult().intent;
        SetLeadReminderActivity screen = Robolectric.buildActivity(SetLeadReminderActivity.class, intent).setup().get();

        // The first request, for the conversion types, carries the lead's request id.
        JSONObject asked = new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("R1", asked.getString("request_id"));
        RecyclerView types = screen.findViewById(R.id.swv_lead_conversion_type);
        // Types load asynchronously; poll up to 3000 rounds of 10 ms until the adapter has items.
        for (int i = 0; i < 3000 && (types.getAdapter() == null || types.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Measuring and laying out by hand makes the RecyclerView create its view holders; without
        // layout the holder lookup below finds none.
        types.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1000, 2000);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Advances the main looper by one second so work delayed by the pick runs before Done is
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((LokiFooter) screen.findViewById(R.id.footer_done)).getPrimaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The reminder goes back as JSON in the input_feedback extra, with the request id and the
        // picked type's label.
        JSONObject reminder = new JSONObject(shadowOf(screen).getResultIntent().getStringExtra("input_feedback"));
        assertEquals("R1", reminder.getString("request_id"));
        assertEquals("Call later", reminder.getString("conversion_type"));
    }
}
