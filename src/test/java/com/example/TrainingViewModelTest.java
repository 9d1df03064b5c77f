package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

/**
 * The training schedule screen loads its slots, enables booking once one is picked and books it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingViewModelTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // A new server, and so a new base URL, for every test.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void picksASlotAndBooksIt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"Pick a day\",\"eventId\":\"e1\","
                + "\"slots\":[{\"answerId\":\"s1\",\"text\":\"Mon\"},{\"answerId\":\"s2\",\"text\":\"Tue\"}]}}}"));
        TrainingViewModel vm = new TrainingViewModel();

        // await only waits while loading is true, so loading must already be true when this call
        // returns.
        vm.loadSchedule();
        await(vm);

        assertEquals("Pick a day", vm.getSchedule().getValue().getTitle());
        assertEquals(2, vm.getOptions().getValue().size());
        assertFalse(vm.getEnabled().getValue());
        // This takes the schedule request off the server's queue, so the takeRequest after booking
        // gets the booking call.
        server.takeRequest(1, TimeUnit.SECONDS);

        // Index 1 picks the second slot, "s2", which is then sent as slot_id.
        vm.getPickSlot().invoke(1);
        assertTrue(vm.getEnabled().getValue());

        // The answer is queued before the click, because the click sends the booking request at
        // once.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        vm.getOnScheduleClick().invoke();
        await(vm);

        RecordedRequest booking = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/eventScheduler/bookEvent", booking.getPath());
        JSONObject body = new JSONObject(booking.getBody().readUtf8());
        assertEquals("e1", body.getString("event_id"));
        assertEquals("s2", body.getString("slot_id"));
    }

    /** Volley answers on the main looper, so it is run until the request is over. */
    private void await(TrainingViewModel vm) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Boolean.TRUE.equals treats a null loading value as not loading. Past the 10 s cap the
        // loop gives up, and the asserts fail instead of the test hanging.
        while (Boolean.TRUE.equals(vm.getLoading().getValue()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
