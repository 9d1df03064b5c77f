package com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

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
import org.robolectric.shadows.ShadowToast;

import widget.UCTimerAlertDialog;

/**
 * The availability freeze screen loads its questions from the server, the pro answers the date
 * question, confirms, and the answer is sent back; the screen then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityFreezeTest {
    /**
     * One date question with a single day option, carrying yes/no button texts and the
     * confirmation message for each answer.
     */
    private static final String QUESTIONS = "{\"success\":{\"data\":{\"show_previous_question_required\":true,"
            + "\"leave_availability\":{\"50\":240},\"questions\":[{\"heading\":\"Working on 14 Dec?\",\"type\":\"date\","
            + "\"options\":[{\"type\":\"day\",\"title\":\"14 Dec\",\"start_time\":\"2026-12-14 08:00:00\","
            + "\"end_time\":\"2026-12-14 20:00:00\",\"button_text_yes\":\"Yes\",\"button_text_no\":\"No\","
            + "\"confirm_message_text_yes\":\"You work on 14 Dec\",\"confirm_message_text_no\":\"You are off on 14 Dec\"}]}]}}}";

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
    public void answeringTheDateQuestionSubmitsIt() throws Exception {
        server.enqueue(new MockResponse().setBody(QUESTIONS));
        // MockWebServer answers queued responses in order: the first goes to the load, this one to
        // the submit.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A bare container with a generated id gives the fragment a place to attach without a
        // wrapper activity.
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        AvailabilityFreezePecFragment fragment = new AvailabilityFreezePecFragment();
        // commitNow, so the fragment's view exists before requireView below.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();

        RecyclerView list = fragment.requireView().findViewById(R.id.list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("/supply/calendar/getAvailabilityFreeze", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        View saveButton = fragment.requireView().findViewById(R.id.button_save);

        // Without measure and layout the RecyclerView has no holder for position 0, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Answering yes is what makes the save button visible.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_yes).performClick();
        assertEquals(View.VISIBLE, saveButton.getVisibility());

        saveButton.performClick();
        // Lets the confirmation dialog be added to the child fragment manager before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog is expected to be the fragment's only child.
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        dialog.requireView().findViewById(R.id.button_action).performClick();

        waitFor(activity::isFinishing);
        RecordedRequest submitted = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/calendar/setAvailabilityFreeze", submitted.getPath());
        // The submitted option keeps the day's start_time, and value true stands for the yes
        // answer.
        JSONObject option = new JSONObject(submitted.getBody().readUtf8()).getJSONArray("options").getJSONObject(0);
        assertEquals("2026-12-14 08:00:00", option.getString("start_time"));
        assertTrue(option.getBoolean("value"));
    }

    @Test
    public void aDayOpenedFromTheCalendarIsLoadedAndSavedForThatDate() throws Exception {
        server.enqueue(new MockResponse().setBody(QUESTIONS));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class)
                .putExtra("fragment", AvailabilityFreezeBFragment.class.getCanonicalName())
                .putExtra("title", "")
                .putExtra("date", 1796601600000L);
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        AvailabilityFreezeBFragment fragment = (AvailabilityFreezeBFragment) activity.getSupportFragmentManager().getFragments().get(0);

        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecordedRequest load = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals(1796601600000L, new JSONObject(load.getBody().readUtf8()).getLong("date"));
        View submit = fragment.requireView().findViewById(R.id.button_submit);
        // submitting before the question is answered only tells the pro to answer it
        submit.performClick();
        assertEquals(activity.getString(R.string.booking_availability_question_error), ShadowToast.getTextOfLatestToast());
        // Only the load request reached the server; an unanswered submit sends nothing.
        assertEquals(1, server.getRequestCount());

        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Answering no, which must be saved as value false.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_no).performClick();

        // what the confirmation dialog's positive button calls
        fragment.onPositiveAction(null);
        waitFor(activity::isFinishing);
        JSONObject saved = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals(1796601600000L, saved.getLong("date"));
        assertFalse(saved.getJSONArray("options").getJSONObject(0).getBoolean("value"));
    }

    @Test
    public void theLateLeaveTimerDialogsOkDoesNotSubmitUnansweredQuestions() throws Exception {
        // A morning slot with a short-notice penalty, then a date question, plus a timer dialog
        // with a zero timeout.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"questions\":["
                + "{\"heading\":\"Your slots on 14 Dec\",\"type\":\"slots\",\"options\":[{\"type\":\"slot\",\"title\":\"Morning\","
                + "\"start_time\":\"2026-12-14 08:00:00\",\"end_time\":\"2026-12-14 12:00:00\",\"selected\":2,"
                + "\"penalty\":{\"no_penalty_type\":\"minimum_time_gap_before_marking_leave\",\"no_penalty_message\":\"Late leave\"}}]},"
                + "{\"heading\":\"Working on 15 Dec?\",\"type\":\"date\",\"options\":[{\"type\":\"day\",\"title\":\"15 Dec\","
                + "\"start_time\":\"2026-12-15 08:00:00\",\"end_time\":\"2026-12-15 20:00:00\",\"button_text_yes\":\"Yes\",\"button_text_no\":\"No\"}]}],"
                + "\"timer_dialog\":{\"title\":\"Leave at short notice\",\"positive_text\":\"OK\",\"timeout_seconds\":0}}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class)
                .putExtra("fragment", AvailabilityFreezeBFragment.class.getCanonicalName())
                .putExtra("title", "");
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        AvailabilityFreezeBFragment fragment = (AvailabilityFreezeBFragment) activity.getSupportFragmentManager().getFragments().get(0);

        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        // Only the slots question is listed at first. The date question is added after the slot is
        // changed, as the count of 2 below shows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("/supply/calendar/getAvailabilityFreeze", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // taking the morning off at short notice shows the timer dialog; the 15 Dec question is still open
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_working).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // The timer dialog sits in the activity's fragment manager, not in the fragment's child
        // manager.
        UCTimerAlertDialog dialog = (UCTimerAlertDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UCTimerAlertDialog).findFirst().get();

        dialog.requireView().findViewById(R.id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // takeRequest returns null after 1 second with no new request, so pressing OK must not
        // submit while the date question is open.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        assertFalse(activity.isFinishing());
    }

    /** Volley answers on the main looper, so it is run until the screen has heard back. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Asserts after the loop, so a timeout fails here rather than at a later check.
        assertTrue(condition.getAsBoolean());
    }
}
