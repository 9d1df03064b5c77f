package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;
import com.example.DaySlotItemVm;
import com.example.DaySlotSelectionVm;
import com.example.DeepLinkRouter;
import com.example.EventItemVm;
import com.example.EventSchedulerVm;
import com.example.ScheduleBaseBinding;
import com.example.SelectableWidget;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the event scheduler an event is booked: its days are fetched, a day is picked, then a slot, and the slot is booked. */
@RunWith(RobolectricTestRunner.class)
public class DaySlotSelectionActivityTest {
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
    public void aSlotOfTheSecondDayIsBookedFromTheScheduler() throws Exception {
        // One event, which still needs booking.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"header\":{\"header\":[{\"text\":\"My sessions\"}]},"
                + "\"events\":[{\"eventKey\":\"ev1\",\"actionType\":\"book_event\"}]}}}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.openEventScheduler(caller, "training_home");
        // The scheduler is built from the intent the router started, so the router's extras are
        // what it reads.
        EventSchedulerActivity scheduler = Robolectric.buildActivity(EventSchedulerActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        EventSchedulerVm events = scheduler.getViewModel();
        // Waits for the list first; the request is then already recorded, and the timeout is only
        // a bound.
        waitFor(() -> events.getMutableEventListLiveData().getValue() != null);
        assertEquals("/supply/eventScheduler/getEventList", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // Enqueued before the card click, since the next request is the day-slot fetch sent when
        // that screen is built.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"errorMessage\":\"Pick a slot\",\"daySlots\":["
                + "{\"dayDetail\":{\"selected\":true,\"textStack\":[{\"text\":\"Mon\"}]},\"slots\":[" + slot("s1") + "]},"
                + "{\"dayDetail\":{\"textStack\":[{\"text\":\"Tue\"}]},\"slots\":[" + slot("s2") + "," + slot("s3") + "]}],"
                + "\"footer\":{\"actionStack\":{\"actionButton\":{\"text\":\"Book\"}}}}}}"));
        ((EventItemVm) events.getMutableEventListLiveData().getValue().get(1)).onCardClick();
        Intent intent = shadowOf(scheduler).getNextStartedActivity();
        assertEquals("ev1", intent.getStringExtra("event_key"));
        DaySlotSelectionActivity activity = Robolectric.buildActivity(DaySlotSelectionActivity.class, intent).setup().get();
        DaySlotSelectionVm slots = (DaySlotSelectionVm) activity.getViewModel();
        waitFor(() -> slots.getDaySlotListLiveData().getValue() != null);
        assertEquals("/supply/eventScheduler/getDayWiseSlotsForEvent", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        List<DaySlotItemVm> days = slots.getDaySlotListLiveData().getValue();
        // Picking Tue fills the slot list with that day's two slots.
        days.get(1).getOnClick().invoke();
        List<?> widgets = slots.getSlotListLiveData().getValue().getWidgetList();
        assertEquals(2, widgets.size());
        // Position 1 of Tue's slots is s3.
        activity.onWidgetSelection(1, (SelectableWidget) widgets.get(1), null);
        // Enqueued before the click so the booking request finds its answer.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"success\":true,\"success_message\":{\"title\":\"Slot booked\"}}}}"));
        // Lets the selection reach the footer before its button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ScheduleBaseBinding) activity.getBinding()).footer.getPrimaryButton().performClick();

        JSONObject book = new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        // The booking sends the key as event_id, while the fetches used event_key.
        assertEquals("ev1", book.getString("event_id"));
        assertEquals("s3", book.getString("slot_id"));
        // The screen finishes with RESULT_OK only after the booking answer arrives.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * Builds a slot card whose text is its own id, e.g. "s3" gives slotId "s3" with one text "s3".
     */
    private static String slot(String id) {
        return "{\"slotId\":\"" + id + "\",\"slotCard\":{\"flatActionCard\":{\"texts\":[{\"text\":\"" + id + "\"}]}}}";
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 3000 rounds of about 10 ms, roughly 30 s. The final assertion makes a timeout fail
        // here.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
