package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.NavigationTrainingUtils;
import com.example.R;
import com.welbevia.loki.widgets.components.LokiFooter;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A practical assessment lists its questions; submitting is refused until every one has an answer. */
@RunWith(RobolectricTestRunner.class)
public class PracticalAssessmentActivityTest {
    /**
     * Footer under the key "action_card", shared by the response below.
     */
    private static final String FOOTER = "\"action_card\":{\"actionStack\":{\"actionButton\":{\"text\":\"Submit\"}}}";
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
    public void submittingNeedsAnAnswerToEveryQuestion() throws Exception {
        // q1 already has an answer (value "m1"); q2 has none.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"questions\":["
                + "{\"question_id\":\"q1\",\"media_type\":\"image\",\"text_models\":[{\"text\":\"Photo of the sink\"}],\"answer\":{\"value\":\"m1\"}},"
                + "{\"question_id\":\"q2\",\"media_type\":\"video\",\"text_models\":[{\"text\":\"Video of the tap\"}]}]," + FOOTER + "}}}"));
        // the screens open it from an activity (the training listing, the chapter)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationTrainingUtils.INSTANCE.routeToPracticalTest(caller, "pt1", "c1", "s1", "training_home", "ct1");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        PracticalAssessmentActivity activity = Robolectric.buildActivity(PracticalAssessmentActivity.class, intent).setup().get();

        // takeRequest returns null on timeout, which assertNotNull reports directly.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/supply/training/practicalTest/getTest", request.getPath());
        assertEquals("pt1", new JSONObject(request.getBody().readUtf8()).getString("practical_test_id"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter may be attached or filled only after the response lands, so this polls up to
        // 3000 × 10 ms.
        for (int i = 0; i < 3000 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getItemCount());

        // Advances the clock by one second so delayed setup of the footer has run before it is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((LokiFooter) activity.findViewById(R.id.footer)).getPrimaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the second question has no answer yet
        assertTrue(Boolean.TRUE.equals(activity.getViewModel().getNotAnsweredToastLiveDataModel().getValue()));
        // The refused submit leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
