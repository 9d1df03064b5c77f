package com.welbevia.provider.welbevia_android_provider.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.AppManager;
import com.example.CampaignAction;
import com.example.ShowOnboardingOperation;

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

/** A screen asks for its onboarding campaign and gets where it leads, or hears of the failure. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingCampaignTest {
    private MockWebServer server;
    private Listener listener;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before any operation runs, so its request reaches the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
        listener = new Listener();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theScreensCampaignIsLoaded() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"type\":\"inappscreen\",\"target\":\"profile\","
                + "\"campaign_id\":\"gst-1\",\"pages\":[{\"id\":\"p1\"}],\"language_label\":\"English\"}}}"));
        // The test relies on attaching the listener to start the request. The outcome arrives
        // through one of the two callbacks.
        new ShowOnboardingOperation("gst").attachContext(listener);
        await();

        assertEquals("profile", listener.action.getTarget());
        assertEquals("gst-1", listener.action.getCampaignId());
        // Pages are kept as raw JSON, so toString gives the compact array text.
        assertEquals("[{\"id\":\"p1\"}]", listener.action.getPages().toString());
        // Taken only after the callback has fired, so the request has surely arrived, and 1 s is
        // plenty.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/campaign/showOnboardingScreen", request.getPath());
        // The screen id is sent in the body as screen_id.
        assertEquals("gst", new JSONObject(request.getBody().readUtf8()).getString("screen_id"));
    }

    @Test
    public void aFailedRequestIsReported() throws Exception {
        // A 500 status with an error body must end in onOnboardingError and never set an action.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":{\"message\":\"down\"}}"));
        new ShowOnboardingOperation("gst").attachContext(listener);
        await();

        assertTrue(listener.failed);
        assertNull(listener.action);
    }

    /**
     * Stops as soon as either callback has run, or after 10 s. It asserts nothing itself, so a
     * timeout shows up as a failed assertion in the test.
     */
    private void await() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (listener.action == null && !listener.failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Keeps the last result of each callback for the test to inspect.
     */
    private static final class Listener implements ShowOnboardingOperation.OnboardingCallback {
        CampaignAction action;
        boolean failed;

        @Override
        public void onOnboardingData(CampaignAction campaignAction) {
            action = campaignAction;
        }

        @Override
        public void onOnboardingError() {
            failed = true;
        }
    }
}
