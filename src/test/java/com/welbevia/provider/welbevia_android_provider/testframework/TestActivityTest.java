package com.welbevia.provider.welbevia_android_provider.testframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.R;
import com.example.ServiceFormBinding;
import com.example.TestLayoutBaseBinding;
import com.example.TestManager;
import com.welbevia.provider.welbevia_android_provider.testframework.question.QuestionFragment;
import com.welbevia.provider.welbevia_android_provider.testframework.scorecard.ScoreCardFragment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A test of the test framework (nothing in the app starts TestActivity, so the test starts it with the extras it reads):
 * a single choice question, then a multiple choice one; the answers are posted and the score card is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    /**
     * Responses are enqueued in request order: the test data first, then the score.
     */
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
    public void answersBothQuestionKindsAndSeesTheScoreCard() throws Exception {
        // Answers the first request (getTestData): q1 is SINGLE with two options, q2 is MULTI with
        // two.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"test_data\":{\"title\":\"Safety\",\"primaryButtonText\":\"Next\",\"questions\":["
                + "{\"questionId\":\"q1\",\"questionText\":\"Which glove?\",\"questionType\":\"SINGLE\","
                + "\"answerOptions\":[{\"answerId\":\"a1\",\"text\":\"Cotton\"},{\"answerId\":\"a2\",\"text\":\"Rubber\"}]},"
                + "{\"questionId\":\"q2\",\"questionText\":\"Which tools?\",\"questionType\":\"MULTI\","
                + "\"answerOptions\":[{\"answerId\":\"b1\",\"text\":\"Drill\"},{\"answerId\":\"b2\",\"text\":\"Tester\"}]}]}}}}"));
        // Answers the second request (saveTestAnswers) and carries the score card's heading and
        // one question row.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"refresh_required\":false,\"test_score_data\":{"
                + "\"heading\":\"You passed\",\"message\":\"2 of 2\",\"level\":1,\"primaryButtonModel\":{\"title\":\"Done\",\"isEnabled\":true},"
                + "\"questions\":[{\"questionText\":\"Which glove?\",\"answerText\":\"Rubber\",\"isCorrect\":true}]}}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)
                .putExtra("test_id", "t1").putExtra("chapter_key", "c1").putExtra("source_id", "s1").putExtra("source_type", "chapter");
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();

        // Waits up to 5 s for the fetch that the activity sends during setup.
        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/training/getTestData", fetch.getPath());
        assertEquals("t1", new JSONObject(fetch.getBody().readUtf8()).getString("test_id"));
        waitFor(() -> current(activity) instanceof QuestionFragment);
        ServiceFormBinding question = ((QuestionFragment) current(activity)).getBinding();
        assertEquals("Which glove?", question.titleText.getText().toString());
        assertEquals(2, question.choiceGroup.getChildCount());
        ((RadioButton) question.choiceGroup.getChildAt(1)).performClick();
        question.primaryButton.performClick();
        // Lets the move to the next question finish before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The same binding now shows the second question, so the fragment is reused rather than
        // replaced.
        assertEquals("Which tools?", question.titleText.getText().toString());
        RecyclerView boxes = (RecyclerView) question.choicesLayout.getChildAt(0);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls the child count would be 0.
        boxes.measure(0, 0);
        boxes.layout(0, 0, 1000, 1000);
        assertEquals(2, boxes.getChildCount());
        ((CheckBox) boxes.getChildAt(1)).performClick();
        question.primaryButton.performClick();

        RecordedRequest submit = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/training/saveTestAnswers", submit.getPath());
        // One entry per question in question order: index 0 is q1 with a2, index 1 is q2 with b2.
        JSONArray answers = new JSONObject(submit.getBody().readUtf8()).getJSONArray("answers");
        assertEquals("a2", answers.getJSONObject(0).getJSONArray("option_ids").getString(0));
        assertEquals("q2", answers.getJSONObject(1).getString("question_id"));
        assertEquals("b2", answers.getJSONObject(1).getJSONArray("option_ids").getString(0));

        waitFor(() -> current(activity) instanceof ScoreCardFragment);
        TestLayoutBaseBinding score = ((ScoreCardFragment) current(activity)).getBinding();
        assertEquals("You passed", score.titleText.getText().toString());
        assertEquals(1, score.questionsContainer.getChildCount());
        // The view model's title follows the score heading once the card is shown.
        assertEquals("You passed", ((TestManager) activity.getViewModel()).getTitle().getValue());
        score.primaryButton.performClick();
        // The score card's primary button closes the whole test.
        assertTrue(activity.isFinishing());
    }

    private static Fragment current(TestActivity activity) {
        // The fragment now in the container, or null before the first one is added.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 3000 rounds of about 10 ms each, so roughly 30 s plus idle time. The final
        // assertion makes a timeout fail here.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
