package com.welbevia.provider.welbevia_android_provider.training.v2.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;
import com.example.NavigationTrainingUtils;
import com.example.R;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.FeedbackWithBingeActivity;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeRequestModel;

import java.time.Duration;
import java.util.Collections;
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

/** A chapter's test: its questions are fetched, and the picked answers go on to the feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTestActivityTest {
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
    public void thePickedAnswerIsHandedToTheFeedbackScreen() throws Exception {
        // Options in order o1, o2. The selection at index 1 below picks o2.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"questions\":[{\"question_id\":\"q1\",\"title\":{\"text\":\"Which glove?\"},"
                + "\"options\":[{\"option_id\":\"o1\",\"card\":{\"flatActionCard\":{\"texts\":[{\"text\":\"Rubber\"}]}}},"
                + "{\"option_id\":\"o2\",\"card\":{\"flatActionCard\":{\"texts\":[{\"text\":\"Cotton\"}]}}}]}],"
                + "\"footer\":{\"actionStack\":{\"actionButton\":{\"text\":\"Submit\"}}}}}}"));
        // the screens open it from an activity (the training listing, the chapter)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // "ct1" is the content id, expected again on the feedback request model.
        NavigationTrainingUtils.INSTANCE.routeToTest(caller, "t1", "c1", "s1", "training_home", "ct1");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        TrainingTestActivity activity = Robolectric.buildActivity(TrainingTestActivity.class, intent).setup().get();

        // takeRequest returns null after 5 s; assertNotNull makes a missing fetch fail clearly.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/supply/training/getTest", request.getPath());
        assertEquals("t1", new JSONObject(request.getBody().readUtf8()).getString("test_id"));
        // Polls up to 3000 × 10 ms until the footer reports ready, after the questions have been
        // loaded.
        for (int i = 0; i < 3000 && !Boolean.TRUE.equals(activity.getViewModel().getFooterReady().getValue()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Advances the clock by a second so delayed work finishes before the selection and the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 1 is the second option, "o2", checked in the model below.
        activity.onWidgetSelection(1, null, null);
        ((LokiFooter) activity.findViewById(R.id.footer)).getPrimaryButton().performClick();

        // Submitting must start the feedback screen, with the request model as a parcelable under
        // "request_data".
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackWithBingeActivity.class.getName(), feedback.getComponent().getClassName());
        FeedbackWithBingeRequestModel model = feedback.getParcelableExtra("request_data");
        assertEquals("ct1", model.getContentId());
        assertEquals("t1", model.getTestContentData().getTestId());
        assertEquals(Collections.singletonList("o2"), model.getTestContentData().getAnswers().get(0).getOptionIds());
    }
}
