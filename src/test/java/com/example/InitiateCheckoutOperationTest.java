package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A card payment started through the Checkout gateway: a failed answer must reach the screen as
 * an error with the server's message, never as a success.
 */
@RunWith(RobolectricTestRunner.class)
public class InitiateCheckoutOperationTest {
    private MockWebServer server;
    private Listener listener;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL is global, so every test points it at its own fresh server.
        AppManager.setBaseUrl(server.url("/").toString());
        listener = new Listener();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aFailedCheckoutPaymentIsReportedAsAnError() throws Exception {
        // A "failed" status that carries a message. The listener must get that message as an error
        // and no order id.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"transaction_id\":\"t1\",\"amount\":\"500\","
                + "\"status\":\"failed\",\"message\":\"Card declined\",\"pg_name\":\"checkout\"}}}"));

        // Credits and gateway id are given as "10" and 3 here and read back from the request body
        // below.
        new InitiateCheckoutOperation("500", "tok_1", "INR", "10", 3).attachContext(listener);
        awaitResult();

        assertEquals("Card declined", listener.errorMessage);
        assertNull(listener.orderId);
        // With a one-second timeout takeRequest returns null if nothing was sent, and getBody then
        // throws.
        JSONObject sent = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        // getInt also accepts a numeric string, so these hold whether the field went out as 10 or
        // "10".
        assertEquals(3, sent.getInt("payment_gateway_id"));
        assertEquals(10, sent.getInt("credits"));
    }

    @Test
    public void aPendingRedirectPaymentCountsAsStarted() throws Exception {
        // A "pending" status with a payment_url counts as a started payment. The URL must reach
        // the listener unchanged.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"transaction_id\":\"t2\",\"amount\":\"500\","
                + "\"status\":\"pending\",\"pg_name\":\"checkout_apm\",\"payment_url\":\"http://localhost/pay\"}}}"));

        new InitiateCheckoutOperation("500", "tok_1", "INR", "10", 3).attachContext(listener);
        awaitResult();

        assertEquals("t2", listener.orderId);
        assertEquals("http://localhost/pay", listener.paymentUrl);
    }

    private void awaitResult() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Stops on either callback or after ten seconds. If neither callback arrives, the
        // assertions that follow fail.
        while (listener.orderId == null && listener.errorMessage == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Keeps the last values each callback received. These are read only after the main looper has
     * been idled from the test thread.
     */
    private static final class Listener implements InitiateCheckoutOperation.InitiateCheckoutListener {
        String orderId;
        String paymentUrl;
        String errorMessage;

        @Override
        public void onSuccessInitiateCheckout(String id, String amount, String credits, String pgName, String paymentUrl) {
            this.orderId = id;
            this.paymentUrl = paymentUrl;
        }

        @Override
        public void onErrorInitiateCheckout(String message) {
            errorMessage = message;
        }
    }
}
