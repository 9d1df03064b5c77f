package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.AppManager;
import com.example.PostDaySlotSelectionDataOperation;
import com.example.PostScheduleOperation;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.DaySlotSelectionDataModel;

import java.util.concurrent.TimeUnit;

import models.GenericLokiToastDataModel;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Booking a training slot: the event's days and their slots are fetched, then a slot of the
 * second day is booked.
 */
@RunWith(RobolectricTestRunner.class)
public class BookSlotOperationsTest {
    private MockWebServer server;
    /**
     * One listener serves both operations. Its fields persist across both steps, and a single
     * failure flag ends either wait.
     */
    private final Listener listener = new Listener();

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
    public void aSlotOfTheSecondDayIsBooked() throws Exception {
        // Mon is preselected with one slot; Tue has s2 and s3.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"errorMessage\":\"Pick a slot\",\"daySlots\":["
                + "{\"dayDetail\":{\"selected\":true,\"textStack\":[{\"text\":\"Mon\"}]},\"slots\":[{\"slotId\":\"s1\"}]},"
                + "{\"dayDetail\":{\"textStack\":[{\"text\":\"Tue\"}]},\"slots\":[{\"slotId\":\"s2\"},{\"slotId\":\"s3\"}]}]}}}"));
        // The third argument is sent as deadline_date, as checked below.
        new PostDaySlotSelectionDataOperation("ev1", "online", "2026-12-20").attachContext(listener);
        await(() -> listener.days != null || listener.failed);

        // A short timeout suffices: the callback has already arrived, so the request is already
        // recorded.
        JSONObject sent = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("ev1", sent.getString("event_key"));
        assertEquals("2026-12-20", sent.getString("deadline_date"));
        assertEquals("Pick a slot", listener.days.getErrorMessage());
        assertTrue(listener.days.getDaySlots().get(0).getDayDetail().getSelected());
        assertEquals("Tue", listener.days.getDaySlots().get(1).getDayDetail().getTextStack().get(0).getText());
        // Tue's second slot, s3. Because the booking uses an id read from the parsed model, a
        // parsing error changes the booked slot.
        String slotId = listener.days.getDaySlots().get(1).getSlots().get(1).getSlotId();

        // Enqueued only now; the queue already served the day-slot request, so this answers the
        // booking.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"success\":true,"
                + "\"success_message\":{\"title\":\"Slot booked\",\"type\":\"success\"}}}}"));
        new PostScheduleOperation("ev1", slotId).attachContext(listener);
        // booked stays null until the success callback, so null separates "no answer yet" from a
        // false result.
        await(() -> listener.booked != null || listener.failed);

        RecordedRequest book = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/eventScheduler/bookEvent", book.getPath());
        assertEquals("s3", new JSONObject(book.getBody().readUtf8()).getString("slot_id"));
        assertTrue(listener.booked);
        assertEquals("Slot booked", listener.toast.getTitle());
    }

    private interface Done {
        boolean done();
    }

    /**
     * Returns after 10 s without failing; the assertions that follow report the timeout.
     */
    private static void await(Done condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static final class Listener implements PostDaySlotSelectionDataOperation.IPostDaySlotSelectionDataOperation,
            PostScheduleOperation.IPostScheduleOperation {
        DaySlotSelectionDataModel days;
        /**
         * Boxed so null can mean that no booking answer has arrived.
         */
        Boolean booked;
        GenericLokiToastDataModel toast;
        boolean failed;

        @Override
        public void onSuccessDaySlotSelectionDataOperation(DaySlotSelectionDataModel model) {
            days = model;
        }

        @Override
        public void onErrorDaySlotSelectionDataOperation() {
            failed = true;
        }

        @Override
        public void onSuccessPostScheduleOperation(boolean isSuccess, String message, GenericLokiToastDataModel successMessage) {
            booked = isSuccess;
            toast = successMessage;
        }

        @Override
        public void onErrorPostScheduleOperation() {
            failed = true;
        }
    }
}
