package com.welbevia.provider.welbevia_android_provider.booking.calendarV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.AppManager;
import com.example.FooterBinding;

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
import org.robolectric.RuntimeEnvironment;

/**
 * The day asks for a jobs count: after the freeze step the jobs screen shows the count, done is
 * enabled only inside the allowed range, and done saves the count with the day's slots; the
 * server's message is shown on the complete screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarProviderInputTest {
    /**
     * One day with the morning slot selected, jobs_count 3 sent as a string, and thresholds 2 and
     * 4; the test expects 5 to be refused and 4 accepted.
     */
    private static final String DAY = "{\"success\":{\"data\":{\"date\":1796601600000,\"title\":\"Friday\","
            + "\"primary_details\":{\"button\":{\"label\":{\"text\":\"Next\"}}},"
            + "\"slots\":[{\"type\":\"morning\",\"start_time\":\"08:00\",\"end_time\":\"12:00\",\"selected\":true}],"
            + "\"jobs_input\":{\"jobs_count\":\"3\",\"max_jobs_threshold\":2,\"min_jobs_threshold\":4,\"title\":\"Jobs you take\","
            + "\"right_button_1\":{\"label\":{\"text\":\"Done\"}},\"right_button_2\":{\"label\":{\"text\":\"Cancel\"}}}}}}";

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Every request the screens make goes to the mock server, so this must run before any
        // activity is built.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theJobsCountIsSavedAndTheCompleteScreenShown() throws Exception {
        // The mock server answers in order: first the day load, then the save.
        server.enqueue(new MockResponse().setBody(DAY));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"next_screen_type\":\"complete\","
                + "\"data\":{\"message\":{\"title\":\"Saved\"}}}}}"));
        // the intent DeepLinkRouter.openCalendarInput builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarInputActivity.class).putExtra("date", 1796601600000L);
        FragmentActivity activity = Robolectric.buildActivity(CalendarInputActivity.class, intent).setup().get();
        CalendarInputFreezeFragment freeze = (CalendarInputFreezeFragment) find(activity, CalendarInputFreezeFragment.class);
        // The freeze screen moves on only once the day has loaded, so wait for its slots before
        // pressing its bottom button.
        waitFor(() -> freeze.getViewModel().getSlotItems().getValue() != null);

        freeze.getViewModel().getOnBottomButtonClick().invoke();
        // Run the fragment transaction so the jobs screen is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        CalendarProviderInputFragment jobs = (CalendarProviderInputFragment) find(activity, CalendarProviderInputFragment.class);
        FooterBinding screen = jobs.getBinding();
        assertEquals("3", screen.subtitleText.getText().toString());
        assertEquals("Jobs you take", screen.titleText.getText().toString());
        assertEquals("Done", screen.buttonThird.getText().toString());
        assertEquals("Cancel", screen.buttonFirst.getText().toString());

        // Each press steps the count up by one: 3 becomes 5.
        screen.buttonSecond.performClick();
        screen.buttonSecond.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", screen.subtitleText.getText().toString());
        // 5 is out of range, so done must be hidden.
        assertFalse(jobs.getViewModel().getDoneButtonVisibility().getValue());
        // Pressing done while it is out of range must send nothing. Otherwise the second request
        // below would carry 5, not 4.
        screen.buttonThird.performClick();
        // One step down brings the count back to 4, which is inside the range.
        screen.buttonFourth.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", screen.subtitleText.getText().toString());
        assertTrue(jobs.getViewModel().getDoneButtonVisibility().getValue());

        // This press makes the save, with the count of 4.
        screen.buttonThird.performClick();
        // the layout's complete pane (its 11th and 12th views) replaces the footer (its 2nd)
        ViewGroup root = (ViewGroup) screen.getRoot();
        waitFor(() -> "Saved".contentEquals(((TextView) root.getChildAt(11)).getText()));
        // The first request is the day load; only the second, the save, is checked.
        server.takeRequest(1, TimeUnit.SECONDS);
        RecordedRequest save = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/marketplace/calendar/saveUtilization", save.getPath());
        JSONObject saved = new JSONObject(save.getBody().readUtf8());
        assertEquals(4, saved.getInt("maxNumberOfJobs"));
        assertEquals(1796601600000L, saved.getLong("date"));
        assertEquals("morning", saved.getJSONArray("slots").getJSONObject(0).getString("type"));
        // The complete pane must be visible and the footer gone.
        assertEquals(View.VISIBLE, root.getChildAt(10).getVisibility());
        assertEquals(View.GONE, root.getChildAt(1).getVisibility());
    }

    /**
     * Fragments are added asynchronously, so wait until one of the type is attached. After that,
     * get() cannot be empty.
     */
    private static Fragment find(FragmentActivity activity, Class<?> type) throws InterruptedException {
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Volley answers on the main looper, so it is run until the screen has heard back. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A ten-second cap, so a missing answer fails on the assertion below instead of hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The pause gives the network threads time to deliver before the looper runs again.
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
