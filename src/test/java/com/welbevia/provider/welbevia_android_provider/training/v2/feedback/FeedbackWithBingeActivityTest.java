package com.welbevia.provider.welbevia_android_provider.training.v2.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.example.AppManager;
import com.example.NavigationTrainingUtils;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerData;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.FeedbackWithBingeRequestModel;
import com.welbevia.provider.welbevia_android_provider.training.v2.feedback.models.RequestTestContentData;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/** A finished test's answers are saved with the content; the binge screen shows the feedback card, and the feedback is sent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackWithBingeActivityTest {
    /**
     * Each test gets a fresh server, so requests and queued responses never carry over between
     * tests.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The app sends its requests to this server. It must be pointed here before any screen is
        // built, because the save starts as the activity opens.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theAnswersAreSavedAndTheFeedbackIsSent() throws Exception {
        String cards = "{\"success\":{\"data\":{\"feedback_card_data\":{\"title\":\"Was this test useful?\"}}}}";
        // Responses are served in arrival order. The first answers the save and carries the card's
        // data; the second answers the feedback sent from the card.
        server.enqueue(new MockResponse().setBody(cards));
        server.enqueue(new MockResponse().setBody(cards));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationTrainingUtils.INSTANCE.routeToFeedbackWithBinge(caller, new FeedbackWithBingeRequestModel("ct1", "test", null, null, null,
                new RequestTestContentData("t1", Collections.singletonList(new AnswerData("q1", Collections.singletonList("o2"), null)))));
        FeedbackWithBingeActivity activity = Robolectric.buildActivity(FeedbackWithBingeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();

        // takeRequest returns null after the timeout, so a save that never went out fails here as
        // a NullPointerException on getPath.
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/training/saveContentData", save.getPath());
        JSONObject body = new JSONObject(save.getBody().readUtf8());
        assertEquals("ct1", body.getString("content_id"));
        assertEquals("o2", body.getJSONObject("test_content_data").getJSONArray("answers").getJSONObject(0).getJSONArray("optionIds").getString(0));
        TrainingBingeFragment fragment = (TrainingBingeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.feedback_with_binge_container);
        // The card data arrives off the main thread, so this polls while idling the main looper.
        waitFor(() -> fragment.getViewModel().getFeedbackCardData().getValue() != null);
        // Runs the observers the new value queued, so the card's visibility has been updated
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.getBinding().feedbackCard.getVisibility());

        // the card's submit button sends the feedback
        fragment.getBinding().feedbackCard.getChildAt(1).performClick();
        JSONObject feedback = new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("Was this test useful?", feedback.getJSONObject("feedback_data").getString("title"));
    }

    /**
     * Idles the main looper up to 3000 times with a 10 ms sleep (at least 30 s in all), then
     * asserts. A condition that never holds fails here instead of letting the test go on.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
