/*
 * Exercises the questionnaire screen from two ways in: an ongoing job's end-job button, and the
 * menu's QnA preview dialog. A dispatcher answers from a map of request path to response body, so
 * each test registers only the bodies it needs. The screen is built from the intent its opener
 * started for a result. The form shows one widget at a time: a data item's linking tag picks the
 * widget whose linked tags contain it. Pressing the footer's primary button either moves to that
 * widget or, with none matching, sends all answers together.
 */
package com.welbevia.provider.welbevia_android_provider.nestedformsflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.AppManager;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.NestedFormViewModel;
import com.example.SessionManager2;
import com.example.R;
import com.google.gson.Gson;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.OngoingBookingBottomFragment;
import com.welbevia.provider.welbevia_android_provider.menuScreen.MenuScreenFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;

import core.loggedIn.LoggedInActivityV2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import launch.AppConfigDbManager;

import okhttp3.mockwebserver.Dispatcher;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The delivery questionnaire an ongoing job asks for before it ends: the questions the server
 * sends, one screen after another as the answers lead, sent together, and the job goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class NestedFormActivityTest {
    /**
     * Started for each test with the dispatcher below, so requests are answered by path rather
     * than in queue order.
     */
    private MockWebServer server;
    /**
     * Response bodies keyed by path without its query; the value 500 makes that path fail with
     * status 500.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Body for any path not in answers; when set to null, an unmapped path gets a 404 instead.
     */
    private String fallback = "{\"success\":{\"data\":{}}}";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Strips the query, so /a?x=1 and /a share one entry.
                String body = answers.get(request.getPath().replaceAll("\\?.*", ""));
                if ("500".equals(body)) {
                    return new MockResponse().setResponseCode(500);
                }
                if (body == null) {
                    body = fallback;
                }
                // A 404 is only returned when neither answers nor fallback gives a body.
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Runs the main looper for about half a second (50 rounds of 10 ms), so callbacks from
        // requests still in flight run before the server goes away.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.shutdown();
    }

    /**
     * Returns the next request that is not a log call, so background logging cannot shift which
     * request a test checks; returns null after 5 seconds with none.
     */
    private RecordedRequest next() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && request.getPath().startsWith("/marketplace/log")) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        return request;
    }

    @Test
    public void theAnswersGoToTheServerAndTheJobEnds() throws Exception {
        // The meter reading is asked first (linked to the job's label); its answer brings in the remarks.
        answers.put("/marketplace/delivery/deliveryDataQnaGet", "{\"success\":{\"data\":{\"qna_id\":\"Q7\",\"sections_data\":{"
                + "\"section_heading\":\"Job data\",\"all_widgets\":["
                + "{\"_id\":\"w1\",\"widget_key\":\"meter\",\"display_name\":\"Meter reading\",\"widget_type\":\"text\",\"is_required\":true,"
                + "\"meta_data\":{\"linked_tags\":[\"delivery\"]},"
                + "\"data\":[{\"_id\":\"d1\",\"data_key\":\"meter\",\"input_type\":\"text\",\"validations\":[],\"meta_data\":{\"linking_tag\":\"more\"}}]},"
                + "{\"_id\":\"w2\",\"widget_key\":\"remarks\",\"display_name\":\"Remarks\",\"widget_type\":\"text\","
                + "\"meta_data\":{\"linked_tags\":[\"more\"]},"
                + "\"data\":[{\"_id\":\"d2\",\"data_key\":\"remarks\",\"input_type\":\"text\",\"validations\":[],\"meta_data\":{\"linking_tag\":\"done\"}}]}]}}}}");
        // The booking's state links the questionnaire to the label delivery, which the meter
        // widget lists among its linked tags, so the meter is shown first.
        NestedFormActivity form = openFromTheBooking();
        ViewGroup widgets = form.findViewById(R.id.container_widgets);
        await(() -> widgets.getChildCount() > 0);
        // The load request names form F1 from the job's state and the job's request id R1.
        JSONObject load = new JSONObject(next().getBody().readUtf8());
        assertEquals("F1", load.getString("qnaKey"));
        assertEquals("R1", load.getString("requestId"));
        assertEquals("Meter reading", ((TextView) widgets.getChildAt(0).findViewById(R.id.text_title)).getText().toString());

        ((EditText) widgets.getChildAt(0).findViewById(R.id.text_input)).setText("4521");
        ((LokiFooter) form.findViewById(R.id.footer)).getPrimaryButton().performClick();
        // One idle lets the move run; the meter's linking tag more picks the remarks widget, which
        // takes the single slot at index 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Remarks", ((TextView) widgets.getChildAt(0).findViewById(R.id.text_title)).getText().toString());
        ((EditText) widgets.getChildAt(0).findViewById(R.id.text_input)).setText("Loose wire");
        ((LokiFooter) form.findViewById(R.id.footer)).getPrimaryButton().performClick();

        // Remarks links to done and no widget is tagged done, so the second press sends the
        // answers.
        RecordedRequest submit = next();
        assertEquals("/marketplace/delivery/submitDeliveryDataQnA", submit.getPath());
        JSONObject sent = new JSONObject(submit.getBody().readUtf8());
        assertEquals("Q7", sent.getString("qna_id"));
        assertEquals("R1", sent.getString("request_id"));
        // Answers from both screens go in one array, in the order they were asked; the sent body
        // is the failure message, so a mismatch prints it.
        JSONArray data = sent.getJSONArray("widgets_data");
        assertEquals(sent.toString(), "4521", data.getJSONObject(0).getJSONArray("data").getJSONObject(0).optString("value"));
        assertEquals(sent.toString(), "Loose wire", data.getJSONObject(1).getJSONArray("data").getJSONObject(0).optString("value"));
        // After a successful send, the screen closes with RESULT_OK.
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Handed back under the booking's request code, the job goes on to end.
        shadowOf(lead).receiveResult(opened.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The end-job call is the next non-log request and carries the job's request id.
        RecordedRequest end = next();
        assertEquals("/providers/feedback/action", end.getPath());
        assertTrue(end.getBody().readUtf8().contains("R1"));
    }

    @Test
    public void theNextScreensHeadingImageGoesToTheToolbar() throws Exception {
        // The heading image sits on the meter's data item, beside the linking tag that leads to
        // remarks.
        answers.put("/marketplace/delivery/deliveryDataQnaGet", "{\"success\":{\"data\":{\"qna_id\":\"Q7\",\"sections_data\":{\"all_widgets\":["
                + "{\"_id\":\"w1\",\"widget_key\":\"meter\",\"display_name\":\"Meter reading\",\"widget_type\":\"text\","
                + "\"meta_data\":{\"linked_tags\":[\"delivery\"]},"
                + "\"data\":[{\"_id\":\"d1\",\"data_key\":\"meter\",\"input_type\":\"text\",\"validations\":[],"
                + "\"meta_data\":{\"linking_tag\":\"more\",\"heading_image\":\"https://img.example/remarks.png\"}}]},"
                + "{\"_id\":\"w2\",\"widget_key\":\"remarks\",\"display_name\":\"Remarks\",\"widget_type\":\"text\","
                + "\"meta_data\":{\"linked_tags\":[\"more\"]},"
                + "\"data\":[{\"_id\":\"d2\",\"data_key\":\"remarks\",\"input_type\":\"text\",\"validations\":[],\"meta_data\":{}}]}]}}}}");
        NestedFormActivity form = openFromTheBooking();
        ViewGroup widgets = form.findViewById(R.id.container_widgets);
        await(() -> widgets.getChildCount() > 0);
        ((EditText) widgets.getChildAt(0).findViewById(R.id.text_input)).setText("4521");
        ((LokiFooter) form.findViewById(R.id.footer)).getPrimaryButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Remarks", ((TextView) widgets.getChildAt(0).findViewById(R.id.text_title)).getText().toString());

        // The toolbar image is read from the screen's private viewModel field by reflection, so
        // renaming that field breaks this test.
        java.lang.reflect.Field viewModel = NestedFormActivity.class.getDeclaredField("viewModel");
        viewModel.setAccessible(true);
        assertEquals("https://img.example/remarks.png", ((NestedFormViewModel) viewModel.get(form)).getToolbarImage().getValue());
    }

    /**
     * Host of the booking bottom fragment; the first test hands the questionnaire's result back to
     * it.
     */
    private FragmentActivity lead;
    /**
     * The questionnaire intent as the bottom fragment started it, together with its request code.
     */
    private ShadowActivity.IntentForResult opened;

    /** The ongoing job's end asks for its delivery questionnaire: the screen it opens. */
    private NestedFormActivity openFromTheBooking() {
        // A plain FragmentActivity hosts the bottom fragment, so the intents it starts for a
        // result can be read from its shadow.
        lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OngoingBookingBottomFragment bottom = new OngoingBookingBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("request_id", "R1");
        // Parsed with Gson: an END_JOB button on a started job that is the end job, asking for
        // delivery form F1 under the label delivery.
        bundle.putParcelable("ongoing_state", new Gson().fromJson("{\"button_actions\":[{\"key\":\"END_JOB\",\"title\":\"End job\"}],"
                + "\"status_info\":{\"current_status\":\"started\"},\"is_end_job\":true,"
                + "\"delivery_data_collection\":{\"form_id\":\"F1\",\"request_label\":\"delivery\"}}", OngoingLeadStateModel.class));
        bottom.setArguments(bundle);
        // commitNow attaches the fragment at once, so its view exists for the click below.
        lead.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bottom, "bottom_tag").commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // On this state, pressing end job opens the questionnaire rather than ending the job.
        bottom.requireView().findViewById(R.id.start_end_job).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The next activity started for a result is taken as the questionnaire, and the form is
        // built from its intent.
        opened = shadowOf(lead).getNextStartedActivityForResult();
        return Robolectric.buildActivity(NestedFormActivity.class, opened.intent).setup().get();
    }

    @Test
    public void anAnswerThatLeadsNowhereIsStillSent() throws Exception {
        // A single widget whose data has no linking tag, so there is no next screen to move to.
        answers.put("/marketplace/delivery/deliveryDataQnaGet", "{\"success\":{\"data\":{\"qna_id\":\"Q7\",\"sections_data\":{\"all_widgets\":["
                + "{\"_id\":\"w2\",\"widget_key\":\"remarks\",\"display_name\":\"Remarks\",\"widget_type\":\"text\","
                + "\"meta_data\":{\"linked_tags\":[\"delivery\"]},"
                + "\"data\":[{\"_id\":\"d2\",\"data_key\":\"remarks\",\"input_type\":\"text\",\"validations\":[],\"meta_data\":{}}]}]}}}}");
        NestedFormActivity form = openFromTheBooking();
        ViewGroup widgets = form.findViewById(R.id.container_widgets);
        await(() -> widgets.getChildCount() > 0);
        ((EditText) widgets.getChildAt(0).findViewById(R.id.text_input)).setText("Loose wire");
        ((LokiFooter) form.findViewById(R.id.footer)).getPrimaryButton().performClick();

        // take passes over the load request and any others until the submit arrives.
        JSONObject sent = new JSONObject(take("/marketplace/delivery/submitDeliveryDataQnA").getBody().readUtf8());
        assertEquals(sent.toString(), "Loose wire",
                sent.getJSONArray("widgets_data").getJSONObject(0).getJSONArray("data").getJSONObject(0).optString("value"));
    }

    @Test
    public void aFailedSendKeepsTheAnswersOnScreen() throws Exception {
        // Its linking tag read matches no widget, so the first press sends.
        answers.put("/marketplace/delivery/deliveryDataQnaGet", "{\"success\":{\"data\":{\"qna_id\":\"Q7\",\"sections_data\":{\"all_widgets\":["
                + "{\"_id\":\"w1\",\"widget_key\":\"meter\",\"display_name\":\"Meter reading\",\"widget_type\":\"text\","
                + "\"meta_data\":{\"linked_tags\":[\"delivery\"]},"
                + "\"data\":[{\"_id\":\"d1\",\"data_key\":\"meter\",\"input_type\":\"text\",\"validations\":[],\"meta_data\":{\"linking_tag\":\"read\"}}]}]}}}}");
        // The submit path answers with status 500.
        answers.put("/marketplace/delivery/submitDeliveryDataQnA", "500");
        NestedFormActivity form = openFromTheBooking();
        ViewGroup widgets = form.findViewById(R.id.container_widgets);
        await(() -> widgets.getChildCount() > 0);
        ((EditText) widgets.getChildAt(0).findViewById(R.id.text_input)).setText("4521");
        ((LokiFooter) form.findViewById(R.id.footer)).getPrimaryButton().performClick();

        await(() -> ShadowToast.getLatestToast() != null);
        // The failure shows the app's general error message, the screen stays open and the typed
        // answer remains.
        assertEquals(form.getString(R.string.error_message), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals("4521", ((EditText) widgets.getChildAt(0).findViewById(R.id.text_input)).getText().toString());
    }

    /** The menu's QnA preview asks for a questionnaire key and a first tag; the answers' result comes back with what to show next. */
    @Test
    public void theMenuPreviewSendsTheAnswersAndHandsBackWhatToShow() throws Exception {
        // From here on, any path not in answers returns 404, so the home screen's own calls do not
        // get an empty success.
        fallback = null;
        // App config is cleared and the session told, and the tab model's third tab is menu, so
        // position 2 opens the menu tab.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},"
                + "{\"key\":\"ongoing\",\"title\":\"Ongoing\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}");
        answers.put("/api/v2/marketplace/qna/getQuestionnairePreviewGet", "{\"success\":{\"data\":{\"qna_id\":\"Q9\",\"sections_data\":{\"all_widgets\":["
                + "{\"_id\":\"w1\",\"widget_key\":\"tools\",\"display_name\":\"Tools you carry\",\"widget_type\":\"text\","
                + "\"meta_data\":{\"linked_tags\":[\"kit\"]},"
                + "\"data\":[{\"_id\":\"d1\",\"data_key\":\"tools\",\"input_type\":\"text\",\"validations\":[],\"meta_data\":{\"linking_tag\":\"tools\"}}]}]}}}}");
        answers.put("/api/v2/marketplace/qna/getQuestionnairePreviewSubmit", "{\"success\":{\"data\":{\"type\":\"widget_with_button\","
                + "\"widget_config\":{\"section_endpoint\":\"tools/list\"}}}}");
        Intent home = new Intent(RuntimeEnvironment.getApplication(), LoggedInActivityV2.class);
        home.putExtra("position", 2);
        LoggedInActivityV2 activity = Robolectric.buildActivity(LoggedInActivityV2.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu tab's fragment sits in the home screen's container.
        MenuScreenFragment menu = (MenuScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The menu's click handler is invoked with the preview item's key, as tapping that item
        // would.
        menu.getHandleItemClick().invoke("qna_preview");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // In the dialog's view, the key field is child 1 and the first tag field is child 3.
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(1)).setText("tools_check");
        ((EditText) fields.getChildAt(3)).setText("kit");
        // Confirming the dialog starts the questionnaire screen for a result.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The home screen may have started other activities for a result, so those are skipped
        // until the questionnaire's intent.
        ShadowActivity.IntentForResult preview = shadowOf(activity).getNextStartedActivityForResult();
        while (!NestedFormActivity.class.getName().equals(preview.intent.getComponent().getClassName())) {
            preview = shadowOf(activity).getNextStartedActivityForResult();
        }
        NestedFormActivity form = Robolectric.buildActivity(NestedFormActivity.class, preview.intent).setup().get();
        ViewGroup widgets = form.findViewById(R.id.container_widgets);
        await(() -> widgets.getChildCount() > 0);
        // The preview's load request carries the key typed into the dialog as qna_key.
        assertEquals("tools_check", new JSONObject(take("/api/v2/marketplace/qna/getQuestionnairePreviewGet").getBody().readUtf8()).getString("qna_key"));
        ((EditText) widgets.getChildAt(0).findViewById(R.id.text_input)).setText("Drill");
        ((LokiFooter) form.findViewById(R.id.footer)).getPrimaryButton().performClick();

        // The preview submit goes to its own path and carries the qna_id from the loaded preview.
        JSONObject sent = new JSONObject(take("/api/v2/marketplace/qna/getQuestionnairePreviewSubmit").getBody().readUtf8());
        assertEquals("Q9", sent.getString("qna_id"));
        assertEquals("Drill", sent.getJSONArray("widgets_data").getJSONObject(0).getJSONArray("data").getJSONObject(0).getString("value"));
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Intent result = shadowOf(form).getResultIntent();
        // The server's type widget_with_button comes back as dismiss_and_show_with_button, and its
        // widget_config is passed on as JSON text in meta_data.
        assertEquals("dismiss_and_show_with_button", result.getStringExtra("type"));
        assertEquals("tools/list", new JSONObject(result.getStringExtra("meta_data")).getString("section_endpoint"));
    }

    /** The next request to the path, past the home screen's own. */
    private RecordedRequest take(String path) throws InterruptedException {
        // Skips requests to other paths and returns null once 5 seconds pass with none.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().equals(path)) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        return request;
    }

    /**
     * Runs up to 3000 rounds of a main looper idle and a 10 ms sleep, about 30 seconds, and
     * returns quietly if done never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
