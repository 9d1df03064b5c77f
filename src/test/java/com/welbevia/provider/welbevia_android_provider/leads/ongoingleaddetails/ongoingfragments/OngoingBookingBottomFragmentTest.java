/*
 * Hosts OngoingBookingBottomFragment directly in a plain FragmentActivity with the argument bundle
 * the lead's widget list gives it. The lead state in that bundle is parsed from JSON with Gson,
 * and the tests then click the fragment's buttons. A path-keyed dispatcher answers the server
 * calls, next reads requests in order while dropping log uploads, and waitFor polls the fragment's
 * child fragments by tag. The tests check the request body an action sends or the screen it opens:
 * the status list and the chosen action, the job code, the job code dialog's buttons, and the
 * question flow that leads to the helper list.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.databinding.DataBindingUtil;

import com.example.AddressFormBinding;
import com.example.AppManager;
import com.example.R;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.jobcode.JobCodeDialog;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.questiondialog.QuestionDialogFlowFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.selecthelper.SelectHelperListingFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.UpdateStatusBottomSheet;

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

/** An ongoing booking lead's bottom bar, with the arguments the lead's widget list adds it with: update its status, enter the job code. */
@RunWith(RobolectricTestRunner.class)
public class OngoingBookingBottomFragmentTest {
    private MockWebServer server;

    /**
     * Reply bodies keyed by path without its query string; paths with no entry get an empty
     * success body.
     */
    private final java.util.Map<String, String> answers = new java.util.HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = answers.get(request.getPath().replaceAll("\\?.*", ""));
                return new MockResponse().setBody(body != null ? body : "{\"success\":{\"data\":{}}}");
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Let the answer to the last action arrive here, not as an error in the next test's screen.
        for (int i = 0; i < 50; i++) {
            // About 50 rounds of idling plus a 10 ms sleep each, roughly half a second, so the
            // last reply is handled before the server shuts down.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.shutdown();
    }

    /** The next request the screen sends, past the app's log uploads. */
    private RecordedRequest next() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // Requests whose path starts with /marketplace/log are consumed and skipped; null is
        // returned, not asserted, if 5 seconds pass with no request.
        while (request != null && request.getPath().startsWith("/marketplace/log")) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        return request;
    }

    private OngoingBookingBottomFragment open(String state) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OngoingBookingBottomFragment bottom = new OngoingBookingBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_db", false);
        bundle.putString("request_id", "R1");
        bundle.putBoolean("from_freeze", false);
        // from_db and from_freeze are false, request_id is R1, and ongoing_state is the
        // Gson-parsed state model passed as a Parcelable.
        bundle.putParcelable("ongoing_state", new Gson().fromJson(state, OngoingLeadStateModel.class));
        bottom.setArguments(bundle);
        // commitNow attaches the fragment at once under android.R.id.content with the tag
        // bottom_tag, the same tag the lead screen's bottom bar carries.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bottom, "bottom_tag").commitNow();
        // Runs whatever the fragment posted while it bound the state.
        shadowOf(Looper.getMainLooper()).idle();
        return bottom;
    }

    /**
     * Searches only among parent's child fragments, where the bottom fragment places its dialogs
     * and sheets; the unchecked cast gives the caller's type.
     */
    private <T extends Fragment> T waitFor(Fragment parent, String tag) throws InterruptedException {
        Fragment found = null;
        for (int i = 0; i < 3000 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            found = parent.getChildFragmentManager().findFragmentByTag(tag);
        }
        assertNotNull(tag, found);
        return (T) found;
    }

    @Test
    public void updatingTheStatusSendsTheChosenAction() throws Exception {
        // Two actions; the test picks the second, customer_away.
        answers.put("/marketplace/lead/action/list", ("{\"success\":{\"data\":{\"actions\":[{\"key\":\"running_late\",\"name\":\"Running late\"},"
                + "{\"key\":\"customer_away\",\"name\":\"Customer not at home\"}]}}}"));
        OngoingBookingBottomFragment bottom = open("{\"button_actions\":[{\"key\":\"update_status\",\"title\":\"Update status\"}],"
                + "\"status_info\":{\"current_status\":\"on_the_way\"}}");
        bottom.requireView().findViewById(R.id.update_status).performClick();

        RecordedRequest list = next();
        // The status click fetches the action list; its query is stripped before the path is
        // compared.
        assertEquals("/marketplace/lead/action/list", list.getPath().replaceAll("\\?.*", ""));
        UpdateStatusBottomSheet sheet = waitFor(bottom, "bottom_sheet");
        ListView actions = sheet.requireView().findViewById(R.id.list_view);
        // The sheet's ListView creates rows only when it is laid out, so it is measured and laid
        // out at 1000×2000 by hand before row 1 is clicked.
        actions.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        actions.layout(0, 0, 1000, 2000);
        actions.getChildAt(1).performClick();

        RecordedRequest fulfil = next();
        // This path is compared whole, so the action request has to carry no query.
        assertEquals("/providers/feedback/action", fulfil.getPath());
        String body = fulfil.getBody().readUtf8();
        assertTrue(body, body.contains("customer_away") && body.contains("R1"));
    }

    @Test
    public void theJobCodeGoesWithTheStartOfTheJob() throws Exception {
        // A reached lead that may start the job with job code enabled; the start/end button then
        // opens the code dialog instead of sending at once.
        OngoingBookingBottomFragment bottom = open("{\"button_actions\":[{\"key\":\"START_JOB\",\"title\":\"Start job\"}],"
                + "\"status_info\":{\"current_status\":\"reached\"},\"is_start_job\":true,\"is_job_code_enabled\":true,"
                + "\"job_code_config\":{\"is_enabled\":true}}");
        bottom.requireView().findViewById(R.id.start_end_job).performClick();

        JobCodeDialog dialog = waitFor(bottom, "job_code_dialog");
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.input)).setText("4821");
        // Lets the typed text be handled before save is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AddressFormBinding) DataBindingUtil.bind(dialog.requireView())).saveButton.performClick();

        RecordedRequest start = next();
        // From this fragment the start goes to /providers/feedback/action, with the code and the
        // request id in its body.
        assertEquals("/providers/feedback/action", start.getPath());
        String body = start.getBody().readUtf8();
        assertTrue(body, body.contains("4821") && body.contains("R1"));
    }

    @Test
    public void aFullJobCodeEnablesVerifyWhileResendWaitsForItsCountdown() throws Exception {
        OngoingBookingBottomFragment bottom = open("{\"button_actions\":[{\"key\":\"START_JOB\",\"title\":\"Start job\"}],"
                + "\"status_info\":{\"current_status\":\"reached\"},\"is_start_job\":true,\"is_job_code_enabled\":true,"
                + "\"job_code_config\":{\"is_enabled\":true}}");
        bottom.requireView().findViewById(R.id.start_end_job).performClick();

        JobCodeDialog dialog = waitFor(bottom, "job_code_dialog");
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.input)).setText("4821");
        shadowOf(Looper.getMainLooper()).idle();
        AddressFormBinding jobCode = DataBindingUtil.bind(dialog.requireView());
        // Flushes pending data binding so the enabled states match the typed code.
        jobCode.executePendingBindings();

        // As the test's name has it, verify is the save button and resend is the cancel button; a
        // full code enables the first while the second stays disabled during its countdown.
        assertTrue(jobCode.saveButton.isEnabled());
        assertFalse(jobCode.cancelButton.isEnabled());
    }

    @Test
    public void answeringTheQuestionAddsItsStep() throws Exception {
        // An end-job state with a three-option question flow: one option opens the helper picker
        // with its request id and endpoint, one dismisses, and one has no type.
        OngoingBookingBottomFragment bottom = open("{\"button_actions\":[{\"key\":\"END_JOB\",\"title\":\"End job\"}],"
                + "\"status_info\":{\"current_status\":\"started\"},\"is_end_job\":true,\"question_flow\":{\"id\":\"q1\","
                + "\"text_models\":[{\"text\":\"Did a helper work with you?\"}],\"options\":[{\"key\":\"yes\",\"title\":\"Yes\","
                + "\"type\":\"select_pro_helpers\",\"pro_helper_data\":{\"request_id\":\"R1\",\"section_endpoint\":\"providers/helpers\"}},"
                + "{\"key\":\"no\",\"title\":\"No\",\"type\":\"dismiss\"},{\"key\":\"later\",\"title\":\"Ask later\"}]}}");
        bottom.requireView().findViewById(R.id.start_end_job).performClick();

        QuestionDialogFlowFragment question = waitFor(bottom, "question_flow_dialog");
        android.view.ViewGroup options = question.requireView().findViewById(R.id.options_container);
        // Every option gets a row, including the one with no type.
        assertEquals(3, options.getChildCount());
        // The first option has the type select_pro_helpers, so clicking it should start the helper
        // list for a result.
        options.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow records activities started for a result; the intent names
        // SelectHelperListingFragment in its fragment extra and passes section_endpoint on.
        android.content.Intent helpers = shadowOf(bottom.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(SelectHelperListingFragment.class.getCanonicalName(), helpers.getStringExtra("fragment"));
        assertEquals("providers/helpers", helpers.getStringExtra("section_endpoint"));
    }
}
