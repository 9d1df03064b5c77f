package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lead list is fetched page by page from a server on this machine, named through the app's server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class CardLeadListOperationTest {
    private MockWebServer server;
    private Listener listener;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Every request the app makes goes to this local server, so this must run before each test
        // starts an operation.
        AppManager.setBaseUrl(server.url("/").toString());
        listener = new Listener();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fetchesAPageAndHandsOverItsLeads() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"count\":2,\"page_number\":1,"
                + "\"timestamp\":1700,\"is_no_more_leads\":true,\"lead_details\":[{\"id\":\"a\"},{\"id\":\"b\"}]}}}"));
        ArrayList<String> sort = new ArrayList<>();
        sort.add("recent");

        // The request body carries this 1500 as its timestamp. The last argument being null sends
        // the request to /ongoing, as the first test checks.
        new CardLeadListOperation(1, "hired", sort, 1500L, false, false, null).attachContext(listener);
        awaitResult();

        assertEquals(2, listener.leads.length());
        assertEquals("b", listener.leads.getJSONObject(1).getString("id"));
        assertEquals(2, listener.count);
        // 1700 comes from the answer's timestamp, not the 1500 sent in the request.
        assertEquals(1700L, listener.maxLeadTime);
        assertTrue(listener.noMoreLeads);
        // With a timeout, takeRequest gives null if nothing arrived, and the getPath call below
        // then throws.
        RecordedRequest recorded = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/marketplace/leadlist/ongoing", recorded.getPath());
        JSONObject body = new JSONObject(recorded.getBody().readUtf8());
        assertEquals("hired", body.getString("filter"));
        assertEquals(1500L, body.getLong("timestamp"));
    }

    @Test
    public void anAnswerWithoutLeadsIsAnError() throws Exception {
        // The data has a count but no lead_details, and that alone is enough for the error
        // callback.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"count\":0}}}"));

        // Passing "m1" as the last argument sends the request to /ongoingAggregator, and a
        // timestamp of 0 is left out of the body.
        new CardLeadListOperation(0, "hired", new ArrayList<String>(), 0L, false, false, "m1").attachContext(listener);
        awaitResult();

        assertTrue(listener.failed);
        assertEquals(null, listener.leads);
        RecordedRequest recorded = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/marketplace/leadlist/ongoingAggregator", recorded.getPath());
        assertFalse(new JSONObject(recorded.getBody().readUtf8()).has("timestamp"));
    }

    /** Volley answers on the main looper, so it is run until the listener has heard back. */
    private void awaitResult() throws InterruptedException {
        // The ten-second cap turns a missing answer into failed asserts instead of a test that
        // hangs.
        long deadline = System.currentTimeMillis() + 10_000;
        while (listener.leads == null && !listener.failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * It keeps only the last callback's values. A non-null leads array marks success, and failed
     * marks an error.
     */
    private static final class Listener implements CardLeadListOperation.IGetLeadListOperation {
        JSONArray leads;
        int count;
        long maxLeadTime;
        boolean noMoreLeads;
        boolean failed;

        @Override
        public void onSuccessGetLeadListOperation(int nextSkipIndex, int currentSkipIndex, int count, JSONArray leads,
                                                  InsightsModel insights, long maxLeadTime, boolean isNoMoreLeads, boolean isLoadMore) {
            this.leads = leads;
            this.count = count;
            this.maxLeadTime = maxLeadTime;
            this.noMoreLeads = isNoMoreLeads;
        }

        @Override
        public void onErrorGetLeadListOperation() {
            failed = true;
        }
    }
}
