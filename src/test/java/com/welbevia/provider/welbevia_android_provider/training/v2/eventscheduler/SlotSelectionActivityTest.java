package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;
import com.example.R;
import com.welbevia.loki.widgets.components.LokiFooter;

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

/** The event's slots are fetched; the picked slot is booked and the screen closes with success. (Nothing in the app starts this screen; the test gives it the extras it reads.) */
@RunWith(RobolectricTestRunner.class)
public class SlotSelectionActivityTest {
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
    public void thePickedSlotIsBooked() throws Exception {
        // Replies are served in queue order: first the slot list, then the booking result.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"headerTextStack\":[{\"text\":\"Pick a slot\"}],"
                + "\"slots\":[" + slot("s1") + "," + slot("s2") + "],\"errorMessage\":\"Pick a slot first\","
                + "\"footer\":{\"actionStack\":{\"actionButton\":{\"text\":\"Book\"}}}}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"success\":true,\"success_message\":{\"title\":\"Booked\"}}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlotSelectionActivity.class)
                .putExtra("event_key", "ev1").putExtra("event_type", "training").putExtra("deadline_date", "2026-12-20");
        SlotSelectionActivity activity = Robolectric.buildActivity(SlotSelectionActivity.class, intent).setup().get();

        // The first call must be the slot fetch, carrying the event key from the extras.
        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/eventScheduler/getSlotsForEvent", fetch.getPath());
        assertEquals("ev1", new JSONObject(fetch.getBody().readUtf8()).getString("event_key"));
        // This waits up to about 30 s, 3000 rounds of 10 ms, for the slots to be posted.
        for (int i = 0; i < 3000 && activity.getViewModel().getSlotListLiveData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, activity.getViewModel().getSlotListLiveData().getValue().getWidgetList().size());
        // Index 1 is the second card, slot s2.
        activity.onWidgetSelection(1, null, null);
        ((LokiFooter) activity.findViewById(R.id.footer)).getPrimaryButton().performClick();

        JSONObject book = new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("s2", book.getString("slot_id"));
        // The event key from the extras is sent as event_id.
        assertEquals("ev1", book.getString("event_id"));
        // The screen is expected to finish with RESULT_OK once booking succeeds.
        for (int i = 0; i < 3000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aSlotWithoutACardIsLeftOutAndThePickedCardsSlotIsBooked() throws Exception {
        // s0 has no slot card, so only two cards are listed.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"slots\":[{\"slotId\":\"s0\"}," + slot("s1") + "," + slot("s2") + "],"
                + "\"footer\":{\"actionStack\":{\"actionButton\":{\"text\":\"Book\"}}}}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"success\":true}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlotSelectionActivity.class)
                .putExtra("event_key", "ev1").putExtra("event_type", "training").putExtra("deadline_date", "2026-12-20");
        SlotSelectionActivity activity = Robolectric.buildActivity(SlotSelectionActivity.class, intent).setup().get();
        // The slot fetch is consumed so that the next takeRequest returns the booking.
        server.takeRequest(5, TimeUnit.SECONDS);
        for (int i = 0; i < 3000 && activity.getViewModel().getSlotListLiveData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, activity.getViewModel().getSlotListLiveData().getValue().getWidgetList().size());
        activity.onWidgetSelection(1, null, null);
        ((LokiFooter) activity.findViewById(R.id.footer)).getPrimaryButton().performClick();

        // Index 1 still books s2, not s1, so the picked index counts cards rather than raw slots.
        assertEquals("s2", new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8()).getString("slot_id"));
    }

    /**
     * This builds a slot whose card shows its own id as text.
     */
    private static String slot(String id) {
        return "{\"slotId\":\"" + id + "\",\"slotCard\":{\"flatActionCard\":{\"texts\":[{\"text\":\"" + id + "\"}]}}}";
    }
}
