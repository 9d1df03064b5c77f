package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.example.TemplateLeadDb;
import com.example.ViewSearch;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.FetchNewLeadService;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.actionlist.ActionListFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.headdetail.HeadDetailFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.scopingsurvey.SurveyScopingFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatusdetail.UpdateStatusDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
 * A lead's detail screen, opened from the lead list, fetches the lead and shows the pieces its
 * presentation info names: the head detail, the action list, the tip and the scoping survey; after a
 * status update, or once the right job code has started the job, it shows the lead in its new state.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateLeadDetailFragmentTest {
    /**
     * Each presentation key names a model "<key>_model" whose model_type is that key. The fields
     * sit right under data, while the answers to status actions wrap the lead in lead_detail.
     */
    private static final String LEAD = "{\"success\":{\"data\":{\"lead_meta_model\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
            + "\"presentation_information\":["
            + "{\"type\":\"head_detail\",\"key\":\"head\"},{\"type\":\"action_list\",\"key\":\"actions\"},"
            + "{\"type\":\"tip\",\"key\":\"tip\"},{\"type\":\"survey_scoping\",\"key\":\"scoping\"}],"
            + "\"tip_model\":{\"model_type\":\"tip\",\"text\":\"Carry your kit\",\"background_color\":\"#FFFFFF\"},"
            + "\"head_model\":{\"model_type\":\"head\",\"widgets\":["
            + "{\"type\":\"name_head_detail_view\",\"data\":{\"left_text\":\"Asha\",\"right_text\":\"Pune\"}},"
            + "{\"type\":\"button_widget_view\",\"data\":{\"left\":{\"text\":\"Directions\",\"action\":\"map_location\","
            + "\"payload\":{\"latitude\":12.97,\"longitude\":77.59}}}}]},"
            + "\"actions_model\":{\"model_type\":\"actions\",\"actions\":[{\"key\":\"arrived\",\"name\":\"Mark arrived\",\"type\":\"update_status_detail\"}]},"
            + "\"scoping_model\":{\"model_type\":\"scoping\",\"heading\":\"Scope of work\","
            + "\"heading_actions\":[{\"heading\":\"Quote\",\"action\":{\"action_key\":\"quote\",\"url\":\"R2\"}}]},"
            + "\"lead_card_template\":{\"presentation_info\":{\"type\":\"others\"},\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
            + "\"card_data\":{\"customer_name\":\"Asha\"}}}}}";

    private MockWebServer server;
    private FragmentWrapperActivity screen;
    private Fragment detail;
    /** Held as the system holds a running service: its lead request keeps it weakly. */
    private FetchNewLeadService fetcher;

    @Before
    public void setUp() throws Exception {
        // No dispatcher is set yet. openLead queues the lead, and tests that need more set their
        // own.
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs for about 30 s at most, then returns without failing, so the caller's assertion or
        // next step is what fails.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void openLead() throws Exception {
        // Scoping is the last piece of the full lead.
        openLead(LEAD, "scoping");
    }

    /**
     * Opens R1 as the lead list does and waits until the fetched lead's pieces, up to the last one named, are on screen;
     * with no lead given, the server's dispatcher answers the fetch.
     */
    private void openLead(String lead, String lastPiece) throws Exception {
        if (lead != null) {
            server.enqueue(new MockResponse().setBody(lead));
        }
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openTemplateLeadDetail(list, "ongoing_leads_listing", "R1");
        screen = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail is the wrapper's first fragment.
        detail = screen.getSupportFragmentManager().getFragments().get(0);

        // The screen fetches through FetchNewLeadService, but Robolectric only records the start.
        // So the service is built and run here with start id 1.
        Intent fetch = shadowOf(screen.getApplication()).getNextStartedService();
        assertEquals(FetchNewLeadService.class.getName(), fetch.getComponent().getClassName());
        fetcher = Robolectric.buildService(FetchNewLeadService.class, fetch).create().startCommand(0, 1).get();
        // The first request must be this fetch, with its query included.
        assertEquals("/providers/newLeadDetails/R1?update_seen_status=false", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        idleUntil(() -> detail.getChildFragmentManager().findFragmentByTag(lastPiece) != null
                && detail.getChildFragmentManager().findFragmentByTag(lastPiece).getView() != null);
    }

    /**
     * Collects every TextView's text depth first, whether shown or not.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /**
     * Returns the first TextView, depth first, whose text equals this exactly, or null.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theDetailShowsTheWidgetsOfTheFetchedLead() throws Exception {
        openLead();

        assertTrue(detail.getChildFragmentManager().findFragmentByTag("head") instanceof HeadDetailFragment);
        assertTrue(detail.getChildFragmentManager().findFragmentByTag("actions") instanceof ActionListFragment);
        assertTrue(detail.getChildFragmentManager().findFragmentByTag("scoping") instanceof SurveyScopingFragment);
        List<String> shown = new ArrayList<>();
        texts(detail.requireView(), shown);
        assertTrue(shown.toString(), shown.contains("Asha"));
        assertTrue(shown.toString(), shown.contains("Directions"));
        assertTrue(shown.toString(), shown.contains("Mark arrived"));
        assertTrue(shown.toString(), shown.contains("Carry your kit"));
        assertTrue(shown.toString(), shown.contains("Scope of work"));
        // The fetched lead is also stored by request id.
        assertNotNull(TemplateLeadDb.getLeadByRequestId("R1"));
    }

    @Test
    public void theHeadDetailsDirectionsButtonOpensMaps() throws Exception {
        openLead();
        // The payload's 12.97 and 77.59 are written with six decimals, as 12.970000 and 77.590000.
        String directions = "http://maps.google.com/maps?daddr=12.970000,77.590000";
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.google.android.apps.maps";
        maps.activityInfo.name = "MapsActivity";
        // The intent aimed at the Maps package resolves only because it is registered here.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(directions)).setPackage("com.google.android.apps.maps"), maps);

        // The button's text sits inside the icon-text view that takes the tap.
        ((View) withText(detail.requireView(), "Directions").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(directions, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void anActionOfTheListOpensItsStatusUpdate() throws Exception {
        openLead();

        withText(detail.requireView(), "Mark arrived").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent update = shadowOf(screen).getNextStartedActivity();
        assertEquals(UpdateStatusDetailActivity.class.getName(), update.getComponent().getClassName());
        // The status screen gets the lead's request id and the action's key.
        assertEquals("R1", update.getStringExtra("request_id"));
        assertEquals("arrived", update.getStringExtra("key"));
    }

    @Test
    public void afterAStatusUpdateTheLeadShowsItsNewState() throws Exception {
        openLead();
        withText(detail.requireView(), "Mark arrived").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String actions = "{\"success\":{\"data\":{\"actions\":[{\"key\":\"arrived\",\"text\":\"I have reached\",\"info\":\"\",\"button_type\":\"update_status\"}]}}}";
        // the lead in its new state, its model under a JSON name other than the presentation key that names its model_type
        String updated = "{\"success\":{\"data\":{\"lead_detail\":{\"lead_meta_model\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"presentation_information\":[{\"type\":\"action_list\",\"key\":\"actions\"}],"
                + "\"actions_model\":{\"model_type\":\"actions\",\"actions\":[{\"key\":\"started\",\"name\":\"Start job\",\"type\":\"update_status_detail\"}]},"
                + "\"lead_card_template\":{\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"}}}}}}";
        // Set after openLead, whose queued lead was already taken. From here the dispatcher
        // answers every request, and unknown paths get an empty object.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                return new MockResponse().setBody(path.endsWith("updateStatusDetail") ? actions : path.endsWith("feedback/action") ? updated : "{}");
            }
        });
        // Built from the intent the action tap started. Its actions come from the
        // updateStatusDetail answer.
        Activity update = Robolectric.buildActivity(UpdateStatusDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        idleUntil(() -> withText(update.getWindow().getDecorView(), "I have reached") != null);

        withText(update.getWindow().getDecorView(), "I have reached").performClick();
        idleUntil(() -> withText(detail.requireView(), "Start job") != null);

        assertNotNull(withText(detail.requireView(), "Start job"));
        // The old action is gone once the new state shows.
        assertFalse(ViewSearch.showsText(detail.requireView(), "Mark arrived"));
    }

    @Test
    public void theRightJobCodeStartsTheJobAndTheBarOffersEndJob() throws Exception {
        // Ends open inside state_model, so each answer below appends its own state fields and
        // closes the braces.
        String lead = "{\"lead_meta_model\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"presentation_information\":[{\"type\":\"ongoing_lead_state\",\"key\":\"state\"}],"
                + "\"lead_card_template\":{\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"}},\"state_model\":{\"model_type\":\"state\",";
        String reached = "{\"success\":{\"data\":" + lead + "\"button_actions\":[{\"key\":\"START_JOB\",\"title\":\"Start job\"}],"
                + "\"status_info\":{\"current_status\":\"reached\"},\"is_start_job\":true,\"is_job_code_enabled\":true,"
                + "\"job_code_config\":{\"is_enabled\":true}}}}}";
        // The answer to the start wraps the lead in lead_detail, unlike the fetch answer above.
        String started = "{\"success\":{\"data\":{\"lead_detail\":" + lead
                + "\"button_actions\":[{\"key\":\"END_JOB\",\"title\":\"End job\"}],\"status_info\":{\"current_status\":\"started\"},"
                + "\"is_end_job\":true}}}}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Uses contains rather than endsWith, since the fetch path carries the request id
                // and a query after newLeadDetails.
                return new MockResponse().setBody(path.contains("newLeadDetails") ? reached : path.endsWith("feedback/action") ? started : "{}");
            }
        });
        // No lead is queued, so the dispatcher answers the fetch. The wait is for the bottom bar
        // rather than the scoping piece.
        openLead(null, "bottom_tag");
        Fragment bottom = detail.getChildFragmentManager().findFragmentByTag("bottom_tag");
        withText(bottom.requireView(), "Start job").performClick();
        // The dialog is a child of the bar's fragment.
        idleUntil(() -> bottom.getChildFragmentManager().findFragmentByTag("job_code_dialog") != null);
        View dialog = bottom.getChildFragmentManager().findFragmentByTag("job_code_dialog").requireView();
        ((android.widget.EditText) dialog.findViewById(R.id.input)).setText("4821");
        // Lets the typed code settle before save reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ((com.example.AddressFormBinding) androidx.databinding.DataBindingUtil.bind(dialog)).saveButton.performClick();

        idleUntil(() -> withText(detail.requireView(), "End job") != null);
        assertNotNull(withText(detail.requireView(), "End job"));
    }

    @Test
    public void aScopingHeadingActionOpensTheLeadItNames() throws Exception {
        openLead();
        View heading = withText(detail.requireView(), "Quote");
        assertNotNull(heading);

        ((View) heading.getParent()).findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent lead = shadowOf(screen).getNextStartedActivity();
        // The heading action's url, R2, becomes the request id of the lead it opens.
        assertEquals(TemplateLeadDetailFragment.class.getCanonicalName(), lead.getStringExtra("fragment"));
        assertEquals("R2", lead.getStringExtra("request_id"));
    }

    @Test
    public void callingTheAlternateNumberOfAnUnreachableCustomerChecksTheCall() throws Exception {
        openLead();
        withText(detail.requireView(), "Mark arrived").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The action offers an alternate number, so its dialog shows a button to call it.
        String actions = "{\"success\":{\"data\":{\"actions\":[{\"key\":\"cust_unreachable\",\"text\":\"Customer unreachable\",\"info\":\"\","
                + "\"button_type\":\"update_status\",\"alternate_number\":\"9000000001\",\"alternate_number_button_text\":\"Call other number\"}]}}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().endsWith("updateStatusDetail") ? actions : "{}");
            }
        });
        Activity update = Robolectric.buildActivity(UpdateStatusDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        idleUntil(() -> withText(update.getWindow().getDecorView(), "Customer unreachable") != null);

        withText(update.getWindow().getDecorView(), "Customer unreachable").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog the unreachable action shows holds the button for the other number.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_call_alternate).performClick();

        RecordedRequest check;
        // Requests before the call check are taken and dropped. The loop ends on the check, or
        // after 5 s with no request.
        do {
            check = server.takeRequest(5, TimeUnit.SECONDS);
        } while (check != null && !check.getPath().startsWith("/providers/iscallable"));
        assertNotNull(check);
        // The call check passes the lead's request id as a query parameter.
        assertTrue(check.getPath(), check.getPath().contains("request_id=R1"));
    }
}
