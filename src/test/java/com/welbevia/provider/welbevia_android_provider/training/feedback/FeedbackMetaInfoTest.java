package com.welbevia.provider.welbevia_android_provider.training.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.AppManager;
import com.example.GetFeedbackMetaInfoOperation;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Session feedback: the feedback a training content can be given is asked for with the content and
 * its source, and arrives as a list. (Nothing in the app opens the feedback form yet, so the test
 * starts at the request.)
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackMetaInfoTest {
    private MockWebServer server;
    /**
     * Set only by the success callback; null means no answer yet.
     */
    private ArrayList<FeedbackPossibilityModel> received;
    private boolean failed;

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
    public void theFeedbackChoicesOfAContentArrive() throws Exception {
        // One response with two possibilities, in the order the list must keep.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"feedback_possibilities\":["
                + "{\"key\":\"good\",\"title\":\"Helpful\"},{\"key\":\"bad\",\"title\":\"Not helpful\"}]}}}"));
        // The operation holds its callback weakly: the test keeps it.
        GetFeedbackMetaInfoOperation.IGetFeedbackMetaInfoOperation callback = new GetFeedbackMetaInfoOperation.IGetFeedbackMetaInfoOperation() {
            @Override
            public void onErrorGetFeedbackMetaInfoOperation() {
                failed = true;
            }

            @Override
            public void onSuccessGetFeedbackMetaInfoOperation(ArrayList<FeedbackPossibilityModel> feedbackPossibilities) {
                received = feedbackPossibilities;
            }
        };
        // A null source id is passed so the body can be checked for leaving the key out.
        new GetFeedbackMetaInfoOperation("ct1", null, "live_session").attachContext(callback);

        long deadline = System.currentTimeMillis() + 10_000;
        // Stops on either callback, or after 10 s.
        while (received == null && !failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Called without a timeout, this blocks until the request has arrived.
        JSONObject body = new JSONObject(server.takeRequest().getBody().readUtf8());
        assertEquals("ct1", body.getString("content_id"));
        assertEquals("live_session", body.getString("source_type"));
        // A null source id leaves the key out of the body rather than sending it as null.
        assertFalse(body.has("source_id"));
        assertFalse(failed);
        assertEquals(2, received.size());
        // Order is kept: index 1 is the second possibility sent.
        assertEquals("Not helpful", received.get(1).getTitle());
    }
}
