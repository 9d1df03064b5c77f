package com.welbevia.provider.welbevia_android_provider.booking.festivePlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.AppNavigator;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.loki.widgets.components.FlatActionCardView;
import com.welbevia.loki.widgets.components.LokiToggleButton;

import java.util.ArrayList;
import java.util.List;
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

/** The festival's questions: the plan is sent only once every question is answered, and the calendar gets its date back. */
@RunWith(RobolectricTestRunner.class)
public class FestiveMultiQnATest {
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
    public void everyQuestionMustBeAnsweredBeforeThePlanIsSent() throws Exception {
        // Only the save response is queued; no other request is expected.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        JSONObject questionList = new JSONObject("{\"widgets\":["
                + question("q1", "Working on Diwali?") + "," + question("q2", "Working the day after?") + "]}");
        // opened as the calendar input screen opens it once the nudge hands on the question list
        Activity calendar = Robolectric.buildActivity(Activity.class).setup().get();
        // The date is passed through so the calendar gets it back in the result.
        AppNavigator.openQuestionList(calendar, "CalendarInputActivity", "diwali", questionList, 1700000000000L);
        Intent started = shadowOf(calendar).getNextStartedActivity();
        assertEquals(FragmentWrapperActivity.class.getName(), started.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, started).setup().get();
        FestiveMultiQnAFragment fragment = (FestiveMultiQnAFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FestiveMultiQnAFragment).findFirst().get();
        List<LokiToggleButton> toggles = new ArrayList<>();
        // Rows appear only after the fragment's list is built and laid out, so wait until both
        // toggles are found.
        waitFor(() -> collectToggles(fragment.getRecyclerView(), toggles) == 2);

        // Only q1 is answered, so pressing the footer must send nothing within 200 ms.
        toggles.get(0).getLeftButton().performClick();
        fragment.onFooterButtonsClicked(new ClickData(null, null, "update_festival_plan", null, null, null, null));
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        // Answering q2 "No" completes the set, so the next footer press sends the plan.
        toggles.get(1).getRightButton().performClick();
        fragment.onFooterButtonsClicked(new ClickData(null, null, "update_festival_plan", null, null, null, null));
        RecordedRequest sent = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(sent);
        assertEquals("/marketplace/calendar/saveFestiveNudge", sent.getPath());
        JSONObject body = new JSONObject(sent.getBody().readUtf8());
        assertEquals("diwali", body.getString("festival_id"));
        assertTrue(body.getJSONObject("answers").getBoolean("q1"));
        // The left button maps to true and the right button to false.
        assertFalse(body.getJSONObject("answers").getBoolean("q2"));
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1700000000000L, shadowOf(screen).getResultIntent().getLongExtra("date", 0L));
    }

    /**
     * One flat action card with a Yes/No toggle. Both buttons carry the question's id in
     * meta_data. text goes into the JSON as it is, so it must hold no quote or backslash.
     */
    private static String question(String id, String text) {
        return "{\"widget_type\":\"flat_action_card\",\"widget_id\":\"question_answer\",\"widget_data\":{\"texts\":[{\"text\":\"" + text + "\"}],"
                + "\"action\":{\"type\":\"toggle_button\",\"data\":{"
                + "\"left_button\":{\"text\":\"Yes\",\"click_data\":{\"action_type\":\"YES\",\"meta_data\":{\"question_id\":\"" + id + "\"}}},"
                + "\"right_button\":{\"text\":\"No\",\"click_data\":{\"action_type\":\"NO\",\"meta_data\":{\"question_id\":\"" + id + "\"}}}}}}}";
    }

    private static int collectToggles(RecyclerView list, List<LokiToggleButton> toggles) {
        // The list is cleared first so each retry counts afresh.
        toggles.clear();
        // Before the fragment's view exists the list is null, which counts as no toggles yet.
        if (list == null) {
            return 0;
        }
        // A height of 4000 lays out both cards, so neither stays off screen unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof FlatActionCardView && ((FlatActionCardView) row).getActionWidget() instanceof LokiToggleButton) {
                toggles.add((LokiToggleButton) ((FlatActionCardView) row).getActionWidget());
            }
        }
        return toggles.size();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
