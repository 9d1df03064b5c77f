package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatusdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.RescheduleBookingFragment;

import java.util.ArrayList;
import java.util.List;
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

/** An ongoing lead's status page: "customer wants another time" loads the free slots, the pro picks one and the booking is rescheduled to it. */
@RunWith(RobolectricTestRunner.class)
public class RescheduleFromUpdateStatusTest {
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

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    private static <T extends View> List<T> waitFor(Activity screen, Class<T> type, int count) throws InterruptedException {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < 500 && found.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            found.clear();
            collect(screen.getWindow().getDecorView(), type, found);
        }
        assertTrue(type.getSimpleName(), found.size() >= count);
        return found;
    }

    @Test
    public void thePickedSlotReschedulesTheBooking() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"actions\":[{\"key\":\"cust_delayed\",\"button_type\":\"update_status\","
                + "\"text\":\"Customer wants another time\",\"info\":\"\"}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"Pick a new time\",\"date_slots\":[{\"date\":\"1765584000000\","
                + "\"is_selected\":true,\"slots\":[{\"id\":\"s10\",\"text\":\"10 AM\",\"is_available\":true},{\"id\":\"s12\",\"text\":\"12 PM\",\"is_available\":true}]}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Activity lead = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openUpdateStatusDetail(lead, "R1", "on_the_way", "delayed", null, false, "lead_detail");
        UpdateStatusDetailActivity status = Robolectric.buildActivity(UpdateStatusDetailActivity.class,
                shadowOf(lead).getNextStartedActivityForResult().intent).setup().get();
        assertEquals("delayed", new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8()).getString("key"));

        LokiButtonView otherTime = null;
        for (int i = 0; i < 500 && otherTime == null; i++) {
            for (LokiButtonView button : waitFor(status, LokiButtonView.class, 1)) {
                if ("Customer wants another time".contentEquals(button.getText())) {
                    otherTime = button;
                }
            }
        }
        otherTime.performClick();
        assertEquals("/providers/slotCapacity", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        Intent slots = null;
        for (int i = 0; i < 500 && slots == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            slots = shadowOf(status).getNextStartedActivity();
        }
        assertNotNull(slots);
        assertEquals(RescheduleBookingFragment.class.getCanonicalName(), slots.getStringExtra("fragment"));
        FragmentWrapperActivity reschedule = Robolectric.buildActivity(FragmentWrapperActivity.class, slots).setup().visible().get();
        RecyclerView times = waitFor(reschedule, RecyclerView.class, 2).get(1);
        for (int i = 0; i < 100 && (times.getAdapter() == null || times.getChildCount() < 2); i++) {
            times.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            times.layout(0, 0, 1000, 2000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        times.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(reschedule, CardView.class, 1).get(0).performClick();

        RecordedRequest fulfil = server.takeRequest(5, TimeUnit.SECONDS);
        while (fulfil != null && fulfil.getPath().startsWith("/marketplace/log")) {
            fulfil = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertEquals("/marketplace/lead/action/fulfill", fulfil.getPath());
        String body = fulfil.getBody().readUtf8();
        assertTrue(body, body.contains("s12") && body.contains("cust_delayed"));
    }
}
