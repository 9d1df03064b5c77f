package com.welbevia.provider.welbevia_android_provider.nestedformsflow.spclgasflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.example.AppManager;
import com.example.TemplateButtonBinding;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customer consent screen: its question cards inflate through the binding mapper; an answer is saved and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmGasActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Must run before any activity is built so the screen's requests go to the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theQuestionCardsShowAndAnAnswerIsSaved() throws Exception {
        // Responses are served in enqueue order: this one answers the screen fetch, the next one
        // answers the save.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"heading\":\"Gas check\","
                + "\"title\":{\"title\":\"Before you start\",\"points\":[\"Check the cylinder\"]},"
                + "\"questions\":[{\"text\":\"Is the cylinder sealed?\",\"tasks\":[\"t1\"],"
                + "\"actions\":[{\"key\":\"yes\",\"title\":\"Yes\"},{\"key\":\"no\",\"title\":\"No\"}]}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmGasActivity.class)
                .putExtra("entity_id", "e1").putExtra("request_id", "r1").putExtra("rate_card_url", "");
        ConfirmGasActivity activity = Robolectric.buildActivity(ConfirmGasActivity.class, intent).setup().get();

        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(fetch);
        // The path carries the request id, then the entity id, from the extras: "r1/e1".
        assertTrue(fetch.getPath(), fetch.getPath().startsWith("/providers/rndflow/customerinputscreen/r1/e1"));
        ViewGroup content = activity.getBinding().contentContainer;
        // The cards inflate after the fetch returns, so the count is polled. Heading plus one
        // question gives 2.
        await(() -> content.getChildCount() == 2);
        // the heading, then one card per question
        assertEquals(2, content.getChildCount());
        TemplateButtonBinding card = DataBindingUtil.bind(content.getChildAt(1));
        // The card's text is bound after inflation, so it is polled separately from the child
        // count.
        await(() -> "Is the cylinder sealed?".contentEquals(card.titleView.getText()));
        assertEquals("Is the cylinder sealed?", card.titleView.getText().toString());

        card.primaryButton.performClick();
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(save);
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void twoQuestionsGiveTheHeadingAndTwoCards() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"heading\":\"Gas check\","
                + "\"title\":{\"title\":\"Before you start\",\"points\":[\"Check the cylinder\"]},\"questions\":["
                + "{\"text\":\"Is the cylinder sealed?\",\"tasks\":[\"t1\"],\"actions\":[{\"key\":\"yes\",\"title\":\"Yes\"}]},"
                + "{\"text\":\"Is the pipe tight?\",\"tasks\":[\"t2\"],\"actions\":[{\"key\":\"yes\",\"title\":\"Yes\"}]}]}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmGasActivity.class)
                .putExtra("entity_id", "e1").putExtra("request_id", "r1").putExtra("rate_card_url", "");
        ConfirmGasActivity activity = Robolectric.buildActivity(ConfirmGasActivity.class, intent).setup().get();

        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        ViewGroup content = activity.getBinding().contentContainer;
        await(() -> content.getChildCount() >= 3);
        assertEquals(3, content.getChildCount());
    }

    /**
     * Drains the main looper up to 3000 times with 10 ms sleeps, about 30 s. It returns quietly on
     * timeout, so callers assert afterwards.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
