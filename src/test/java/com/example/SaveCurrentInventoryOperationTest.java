package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
 * An operation run against a server on this machine, named through the app's server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveCurrentInventoryOperationTest {
    private MockWebServer server;
    private Listener listener;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before each operation is built, so its request goes to this server.
        AppManager.setBaseUrl(server.url("/").toString());
        listener = new Listener();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void postsTheInventoryAndReportsSuccess() throws Exception {
        // An empty success payload still counts as success.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));

        // Attaching the listener is the only step the test takes before waiting for the result.
        new SaveCurrentInventoryOperation(new JSONObject().put("sku", "A1")).attachContext(listener);
        awaitResult();

        assertTrue(listener.succeeded);
        assertNull(listener.errorMessage);
        // The request was answered before awaitResult returned, so it is already recorded and a
        // short wait is enough.
        RecordedRequest recorded = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", recorded.getMethod());
        assertEquals("/supply/inventory/inventoryManagement/saveCurrentInventory", recorded.getPath());
        assertEquals("A1", new JSONObject(recorded.getBody().readUtf8()).getString("sku"));
    }

    @Test
    public void anErrorBodyReachesTheListenerWithItsMessage() throws Exception {
        // For an HTTP error, the message comes from the body's error.message.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":{\"message\":\"Stock too low\"}}"));

        new SaveCurrentInventoryOperation(new JSONObject()).attachContext(listener);
        awaitResult();

        assertEquals("Stock too low", listener.errorMessage);
    }

    @Test
    public void aSuccessfulAnswerFlaggedIsErrorIsAnError() throws Exception {
        // A 200 answer with isError set is still an error, and its message is read from the top
        // level.
        server.enqueue(new MockResponse().setBody("{\"isError\":true,\"message\":\"Try later\"}"));

        new SaveCurrentInventoryOperation(new JSONObject()).attachContext(listener);
        awaitResult();

        assertEquals("Try later", listener.errorMessage);
    }

    @Test
    public void aFailedRequestIsAnErrorWithoutMessage() throws Exception {
        // Nothing listens at the server's address any more, so the request can't connect.
        server.shutdown();

        new SaveCurrentInventoryOperation(new JSONObject()).attachContext(listener);
        awaitResult();

        // A failed connection reports an empty string, not null. awaitResult stops only on a
        // non-null message, so a null would wait out the full deadline.
        assertEquals("", listener.errorMessage);
    }

    /** Volley answers on the main looper, so it is run until the listener has heard back. */
    private void awaitResult() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Stops on either callback. After 10 s it returns without failing, and the test's
        // assertions report it.
        while (!listener.succeeded && listener.errorMessage == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static final class Listener implements SaveCurrentInventoryOperation.ISaveCurrentInventoryOperation {
        boolean succeeded;
        /**
         * Stays null until an error arrives, which awaitResult relies on.
         */
        String errorMessage;

        @Override
        public void onErrorSaveCurrentInventoryOperation(String message) {
            errorMessage = message;
        }

        @Override
        public void onSuccessSaveCurrentInventoryOperation() {
            succeeded = true;
        }
    }
}
