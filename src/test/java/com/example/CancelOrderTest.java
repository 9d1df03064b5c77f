package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
 * The cancel order screen's model: it loads the reasons for the order, and its button posts the
 * cancellation with the reason chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {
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
    public void postsTheCancellationWithTheChosenReason() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"Cancel order\","
                + "\"cancel_reasons\":[\"Ordered by mistake\",\"Found it cheaper\"],\"button_text\":\"Cancel\"}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // The order id is sent back in the submit body.
        OrderDetailViewModel model = new OrderDetailViewModel("ORD-7");

        model.fetchData();
        await(() -> model.getButtonData().getValue() != null);
        // The first reason is chosen before the user picks one.
        assertEquals("Ordered by mistake", model.getSelectedReason());
        model.setSelectedReason(model.getCancelReasons().getValue().get(1));
        // The button's callback is what posts the cancellation.
        model.getButtonData().getValue().getCallback().invoke(null);
        await(() -> model.getResult().getValue() != null);

        assertEquals(Boolean.TRUE, model.getResult().getValue());
        RecordedRequest load = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/inventory/providerOrder/getCancelOrderScreenData", load.getPath());
        RecordedRequest submit = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/inventory/providerOrder/submitCancelOrderData", submit.getPath());
        JSONObject body = new JSONObject(submit.getBody().readUtf8());
        assertEquals("ORD-7", body.getString("order_id"));
        assertEquals("Found it cheaper", body.getString("cancel_reason"));
    }

    @Test
    public void aFailedLoadEndsWithoutCancelling() throws Exception {
        // A 500 on the load must end the flow with FALSE. No button is offered and nothing is
        // submitted.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":{\"message\":\"down\"}}"));
        OrderDetailViewModel model = new OrderDetailViewModel("ORD-7");

        model.fetchData();
        await(() -> model.getResult().getValue() != null);

        assertEquals(Boolean.FALSE, model.getResult().getValue());
        assertNull(model.getButtonData().getValue());
        // Only the load was requested.
        assertEquals(1, server.getRequestCount());
    }

    /** Volley answers on the main looper, so it is run until the condition holds. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Stops after 10 s without failing. The assertions that follow in the test decide.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
