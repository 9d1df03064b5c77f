/*
 * Drives the ongoing lead screen end to end under Robolectric, against a MockWebServer whose
 * dispatcher answers each path from the answers map. Each test stores its server replies first. It
 * then opens the lead through LeadScreenLauncher from a plain activity and builds the
 * FragmentWrapperActivity that was started. Before each click it polls the main looper with
 * waitFor until the wanted view appears. Requests are checked by pulling them in arrival order
 * with next, which skips requests to other paths. tearDown stops the server and clears the saved
 * app config, so a V3 setting saved by one test does not reach the next.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.example.AddressFormBinding;
import com.example.AppConfigRecord;
import com.example.AppManager;
import com.example.R;
import com.example.LeadScreenLauncher;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import launch.AppConfigDbManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An ongoing lead's reschedule: the lead's assist card offers the reschedule, the free slots come from the
 * server, and the slot the pro picks goes with the reschedule action. Its bottom bar offers the lead's
 * next step, and moves on when the job starts.
 */
@RunWith(RobolectricTestRunner.class)
public class RescheduleBookingTest {
    private MockWebServer server;
    /**
     * Reply bodies keyed by path without its query string; tests fill it before opening a screen,
     * and the dispatcher reads it on the server's own thread.
     */
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The query string is cut off before the lookup, so a request to
                // /marketplace/leadDetail/ongoing?x=1 finds the entry stored under
                // /marketplace/leadDetail/ongoing.
                String body = answers.get(request.getPath().replaceAll("\\?.*", ""));
                // A path with no stored answer still gets a well-formed empty success envelope, so
                // the screen's side calls get a parsable reply.
                return new MockResponse().setBody(body != null ? body : "{\"success\":{\"data\":{}}}");
            }
        });
        server.start();
        // Points the app's network calls at this server; it has to run before any screen is built
        // so that the screen's requests come here.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Removes any stored config and then tells the session to reload it, which undoes the V3
        // lead detail version saved by the job code test.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    /**
     * Takes recorded requests in arrival order until one's path, minus its query, equals path,
     * waiting up to 5 seconds for each; the requests it skips are consumed, so a later call cannot
     * see them, and it fails with path as the message when nothing more arrives.
     */
    private RecordedRequest next(String path) throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().replaceAll("\\?.*", "").equals(path)) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertNotNull(path, request);
        return request;
    }

    /** Waits until the screen's loader is dismissed, so the reply reaches the screen before the server stops. */
    private static void waitForReply() throws InterruptedException {
        // A null loader, or one already dismissed, returns at once; otherwise it runs up to 3000
        // rounds, each advancing 20 ms of looper time and sleeping 10 ms of real time, so it stops
        // quietly after about 30 seconds.
        android.app.Dialog loader = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 3000 && loader != null && loader.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth-first search that returns the first view of type; with text null any instance
        // matches, otherwise only a TextView whose text has exactly the same content, so "Start
        // job" does not match "Start job now".
        if (type.isInstance(view) && (text == null || (view instanceof TextView && text.contentEquals(((TextView) view).getText())))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T waitFor(Activity screen, Class<T> type, String text) throws InterruptedException {
        T found = null;
        View root = screen.getWindow().getDecorView();
        // Each round advances the main looper 20 ms so posted work and network callbacks run,
        // sleeps 10 ms so the network thread can progress, lays the screen out again so new list
        // rows exist, and then searches.
        for (int i = 0; i < 3000 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            layOut(root);
            found = find(root, type, text);
        }
        // On timeout the failure names the type and text, for example "TextView Start job".
        assertNotNull(type.getSimpleName() + " " + text, found);
        return found;
    }

    /** Lays the screen out, and each list in it, as a frame would. */
    private static void layOut(View view) {
        // Only the root (the view with no parent) and each RecyclerView are measured and laid out
        // at 1000×3000 px, since a RecyclerView creates its item views only during layout; every
        // other view is just walked.
        if (view.getParent() == null || view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1000, 3000);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOut(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void theLeadsActionsShowInItsBottomBar() throws Exception {
        // The lead has no widgets, so the only "Start job" text on screen comes from the
        // button_actions of ongoing_lead_state.
        answers.put("/marketplace/leadDetail/ongoing", "{\"success\":{\"data\":{\"lead_detail\":{\"lead_meta_model\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"widgets\":[],\"ongoing_lead_state\":{\"button_actions\":[{\"key\":\"start_job\",\"title\":\"Start job\"}]}}}}}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openLeadDetailWidgetList(list, "ongoing_leads_listing", "R1", null);
        // The launcher only starts an activity from the plain one, so the started intent is taken
        // from its shadow and built into the real lead screen; visible() is needed for isShown to
        // be true.
        FragmentWrapperActivity lead = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();

        TextView start = waitFor(lead, TextView.class, "Start job");
        // Confirms that the button sits inside bottom_container and not somewhere else on the
        // screen.
        assertNotNull(find(lead.findViewById(R.id.bottom_container), TextView.class, "Start job"));
        assertTrue(start.isShown());
    }

    @Test
    public void aHeaderActionBarWithOneButtonStillShowsTheBottomBar() throws Exception {
        // Adds a header action bar with a single button alongside the bottom bar's action; both
        // have to render.
        answers.put("/marketplace/leadDetail/ongoing", "{\"success\":{\"data\":{\"lead_detail\":{\"lead_meta_model\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"widgets\":[],\"header\":{\"action_bar\":{\"buttons\":[{\"button_data\":{\"text\":\"Call\"},\"label\":{\"text\":\"Call customer\"}}]}},"
                + "\"ongoing_lead_state\":{\"button_actions\":[{\"key\":\"start_job\",\"title\":\"Start job\"}]}}}}}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openLeadDetailWidgetList(list, "ongoing_leads_listing", "R1", null);
        FragmentWrapperActivity lead = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();

        TextView start = waitFor(lead, TextView.class, "Start job");
        assertNotNull(find(lead.findViewById(R.id.bottom_container), TextView.class, "Start job"));
        assertTrue(start.isShown());
        // The header button's label text, not its button_data text, is the text that shows under
        // cl_actions.
        assertNotNull(find(lead.findViewById(R.id.cl_actions), TextView.class, "Call customer"));
    }

    /** With the V3 lead detail, the right job code starts the job, and the started lead the server answers with redraws the bar. */
    @Test
    public void theRightJobCodeStartsTheJobAndTheBarOffersEndJob() throws Exception {
        // Saves a config with lead detail version V3 and notifies the session, so the screen built
        // below reads it; tearDown undoes both.
        AppConfigRecord config = new AppConfigRecord();
        config.setLeadDetailVersion("V3");
        AppConfigDbManager.saveProviderConfig(config);
        SessionManager2.getInstance().onAppConfigSaved();
        // Shared prefix of both replies; each reply appends its own state object, and the trailing
        // }}}}} closes that object and then the four enclosing ones.
        String lead = "{\"success\":{\"data\":{\"lead_detail\":{\"lead_meta_model\":{\"id\":\"L1\",\"request_id\":\"R1\"},\"widgets\":[],\"ongoing_lead_state\":";
        // The first state is a reached lead that may start the job, with a job code required
        // before the start.
        answers.put("/marketplace/leadDetail/ongoing", lead + "{\"button_actions\":[{\"key\":\"START_JOB\",\"title\":\"Start job\"}],"
                + "\"status_info\":{\"current_status\":\"reached\"},\"is_start_job\":true,\"is_job_code_enabled\":true,\"job_code_config\":{\"is_enabled\":true}}}}}}");
        // The fulfill reply carries the started state with END_JOB, which the screen has to draw
        // in place of Start job.
        answers.put("/marketplace/lead/action/fulfill", lead + "{\"button_actions\":[{\"key\":\"END_JOB\",\"title\":\"End job\"}],"
                + "\"status_info\":{\"current_status\":\"started\"},\"is_end_job\":true}}}}}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openLeadDetailWidgetList(list, "ongoing_leads_listing", "R1", null);
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        waitFor(screen, TextView.class, "Start job").performClick();
        // The bottom bar is a child of the first top-level fragment under the tag bottom_tag, and
        // the job code dialog is in turn a child of the bottom bar.
        Fragment bottom = screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("bottom_tag");
        Fragment dialog = null;
        // Polls until the dialog exists and has its view, because requireView below throws while
        // the dialog has no view yet.
        for (int i = 0; i < 3000 && (dialog == null || dialog.getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            dialog = bottom.getChildFragmentManager().findFragmentByTag("job_code_dialog");
        }
        ((EditText) dialog.requireView().findViewById(R.id.input)).setText("4821");
        // Idling lets the text change reach the dialog before save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AddressFormBinding) DataBindingUtil.bind(dialog.requireView())).saveButton.performClick();

        String body = next("/marketplace/lead/action/fulfill").getBody().readUtf8();
        // Both the typed code and the request id have to appear in the fulfill request body.
        assertTrue(body, body.contains("4821") && body.contains("R1"));
        // "End job" can only appear once the fulfill reply has been applied to the bar.
        assertTrue(waitFor(screen, TextView.class, "End job").isShown());
    }

    /** The server marks the day selected; its free slot can still be picked and goes with the reschedule. */
    @Test
    public void aSlotOnTheDayTheServerMarksSelectedCanBePicked() throws Exception {
        // An assist card whose Reschedule button carries clickData that opens the slot picker with
        // the key reschedule.
        answers.put("/marketplace/leadDetail/ongoing", "{\"success\":{\"data\":{\"lead_detail\":{\"lead_meta_model\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"widgets\":[{\"type\":\"assist_card\",\"action_card_title\":{\"text\":\"Need a change?\"},\"action_buttons\":[{\"text\":\"Reschedule\","
                + "\"clickData\":{\"type\":\"open_slots\",\"data\":{\"key\":\"reschedule\",\"name\":\"Reschedule\"}}}]}]}}}}");
        // One day marked is_selected, holding a single available slot s10 labelled 10:00 AM.
        answers.put("/providers/slotCapacity", "{\"success\":{\"data\":{\"title\":\"Pick a new time\",\"date_slots\":[{\"date\":\"1767225600000\","
                + "\"is_selected\":true,\"slots\":[{\"id\":\"s10\",\"text\":\"10:00 AM\",\"is_available\":true}]}]}}}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openLeadDetailWidgetList(list, "ongoing_leads_listing", "R1", null);
        FragmentWrapperActivity lead = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        waitFor(lead, TextView.class, "Reschedule").performClick();
        Intent reschedule = null;
        // The Reschedule click fetches the slots before it starts the reschedule page, so the test
        // polls for the started intent.
        for (int i = 0; i < 3000 && reschedule == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            reschedule = shadowOf(lead).getNextStartedActivity();
        }
        FragmentWrapperActivity page = Robolectric.buildActivity(FragmentWrapperActivity.class, reschedule).setup().visible().get();
        ((View) waitFor(page, TextView.class, "10:00 AM").getParent()).performClick();
        // The slot's label sits inside its clickable row, so the row (its parent) was clicked
        // above; the first CardView found depth-first is then clicked to send the choice.
        waitFor(page, CardView.class, null).performClick();

        String body = next("/providers/feedback/action").getBody().readUtf8();
        // Keeps the test running until the loader closes, so the reply is handled before tearDown
        // shuts the server down.
        waitForReply();
        // The chosen slot's id has to be in the action body.
        assertTrue(body, body.contains("s10"));
    }

    @Test
    public void thePickedSlotGoesWithTheReschedule() throws Exception {
        answers.put("/marketplace/leadDetail/ongoing", "{\"success\":{\"data\":{\"lead_detail\":{\"lead_meta_model\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"widgets\":[{\"type\":\"assist_card\",\"action_card_title\":{\"text\":\"Need a change?\"},\"action_buttons\":[{\"text\":\"Reschedule\","
                + "\"clickData\":{\"type\":\"open_slots\",\"data\":{\"key\":\"reschedule\",\"name\":\"Reschedule\"}}}]}]}}}}");
        // The same slot as the test above, but on a day that is not marked selected.
        answers.put("/providers/slotCapacity", "{\"success\":{\"data\":{\"title\":\"Pick a new time\",\"date_slots\":[{\"date\":\"1767225600000\","
                + "\"is_selected\":false,\"slots\":[{\"id\":\"s10\",\"text\":\"10:00 AM\",\"is_available\":true}]}]}}}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openLeadDetailWidgetList(list, "ongoing_leads_listing", "R1", null);
        FragmentWrapperActivity lead = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // Consumes the lead request, so the search for the slot request below starts after it.
        next("/marketplace/leadDetail/ongoing");
        waitFor(lead, TextView.class, "Reschedule").performClick();

        String slots = next("/providers/slotCapacity").getBody().readUtf8();
        // The slot request has to name the lead's request id R1.
        assertTrue(slots, slots.contains("R1"));
        Intent reschedule = null;
        for (int i = 0; i < 3000 && reschedule == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            reschedule = shadowOf(lead).getNextStartedActivity();
        }
        assertNotNull(reschedule);
        // The page is a FragmentWrapperActivity whose fragment extra tells it to host
        // RescheduleBookingFragment.
        assertEquals(RescheduleBookingFragment.class.getCanonicalName(), reschedule.getStringExtra("fragment"));
        FragmentWrapperActivity page = Robolectric.buildActivity(FragmentWrapperActivity.class, reschedule).setup().visible().get();
        ((View) waitFor(page, TextView.class, "10:00 AM").getParent()).performClick();
        waitFor(page, CardView.class, null).performClick();

        String body = next("/providers/feedback/action").getBody().readUtf8();
        waitForReply();
        // The body has to carry the slot id, the action key reschedule taken from clickData, and
        // the request id.
        assertTrue(body, body.contains("s10") && body.contains("reschedule") && body.contains("R1"));
    }
}
