package com.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welbevia.provider.welbevia_android_provider.training.ContentState;
import com.welbevia.provider.welbevia_android_provider.training.section.model.ChapterDataModel;
import com.welbevia.provider.welbevia_android_provider.training.section.model.SectionModel;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A training section is asked for by its key, and its chapters arrive with their states and progress. */
@RunWith(RobolectricTestRunner.class)
public class TrainingSectionTest {
    private MockWebServer server;
    private SectionModel received;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Each test starts a new server on a new port, so the base URL is set again in every
        // setUp.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Shuts the server down so it does not outlive its test.
        server.shutdown();
    }

    @Test
    public void aSectionArrivesWithItsChapters() throws Exception {
        // The parser reads the section under success.data. The second chapter has no
        // test_progress, so only the first chapter's progress is asserted.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"section_key\":\"safety\",\"chapters\":["
                + "{\"chapter_key\":\"c1\",\"state\":\"completed\",\"test_progress\":{\"completed\":2,\"total\":3,\"label\":\"tests\"}},"
                + "{\"chapter_key\":\"c2\",\"state\":\"locked\"}]}}}"));
        GetSectionDataOperation.GetSectionDataCallback callback = new GetSectionDataOperation.GetSectionDataCallback() {
            @Override
            public void onErrorGetSectionDataOperation() {
            }

            @Override
            public void onSuccessGetSectionDataOperation(SectionModel sectionModel) {
                received = sectionModel;
            }
        };
        // Attaching the callback is what sends the request, and the answer comes back only through
        // that callback.
        new GetSectionDataOperation("safety").attachContext(callback);

        // Volley delivers its answer on the main looper, which Robolectric runs only when idled.
        // The sleep gives the network thread time to finish, and the 10 s cap keeps a lost answer
        // from hanging the test.
        long deadline = System.currentTimeMillis() + 10_000;
        while (received == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The section key travels in a JSON request body, not in the path.
        assertEquals("safety", new JSONObject(server.takeRequest().getBody().readUtf8()).getString("section_key"));
        ChapterDataModel first = received.getChapters().get(0);
        assertEquals(ContentState.COMPLETED, first.getState());
        assertEquals(2, first.getTestProgress().getCompleted());
        assertEquals(ContentState.LOCKED, received.getChapters().get(1).getState());
    }
}
