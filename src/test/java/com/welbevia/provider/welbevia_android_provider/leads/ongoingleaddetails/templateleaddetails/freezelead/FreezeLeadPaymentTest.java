package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.freezelead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.AppManager;
import com.example.AuthPrefs;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow.ConfirmationDialog;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertFalse;

/** A lead the pro must close first (lead freeze): collect its payment by the chosen method, or its GST. */
@RunWith(RobolectricTestRunner.class)
public class FreezeLeadPaymentTest {
    /**
     * The lead detail with request R1. It has no widgets and GST is applicable.
     */
    private static final String LEAD = "{\"success\":{\"data\":{\"lead_meta_model\":{\"lead_id\":\"L1\",\"request_id\":\"R1\"},\"widgets\":[],"
            + "\"ongoing_lead_state\":{\"is_gst_applicable\":true,\"customer_details\":{\"name\":\"Asha\"}}}}}";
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

    private FreezeLeadActivity open(String type) throws Exception {
        // The freeze list must be set before the screen opens. It holds one lead R1, and its type
        // picks the flow: "otp" gives the payment methods and "gst" gives the GST detail.
        AuthPrefs.getLeadFreezeInfo().setLeadsFreezeArray(new JSONArray("[{\"request_id\":\"R1\",\"type\":\"" + type + "\"}]"));
        AuthPrefs.getLeadFreezeInfo().setLeadsFrozen(true);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openFreezeLead(home);
        // The intent recorded by openFreezeLead is started by hand.
        FreezeLeadActivity screen = Robolectric.buildActivity(FreezeLeadActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The first call is the lead detail. Its body uses "requestId" here, unlike the
        // "request_id" of the action calls.
        RecordedRequest lead = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/marketplace/leadDetail/ongoing", lead.getPath());
        assertEquals("R1", new JSONObject(lead.getBody().readUtf8()).getString("requestId"));
        return screen;
    }

    /**
     * Searches the manager and the child managers of its added fragments, one level deep. A
     * fragment that is not attached is skipped, because asking it for its child manager would
     * throw. The last match wins.
     */
    private static Fragment waitFor(FragmentManager manager, String tag) throws InterruptedException {
        Fragment found = null;
        for (int i = 0; i < 3000 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            found = manager.findFragmentByTag(tag);
            if (found == null) {
                for (Fragment f : manager.getFragments()) {
                    Fragment child = f.isAdded() ? f.getChildFragmentManager().findFragmentByTag(tag) : null;
                    if (child != null) {
                        found = child;
                    }
                }
            }
        }
        assertNotNull(tag, found);
        return found;
    }

    @Test
    public void thePaymentIsMarkedCollectedByTheChosenMethod() throws Exception {
        // With no dispatcher, the three responses answer the lead detail, the payment options and
        // the action, strictly in that order.
        server.enqueue(new MockResponse().setBody(LEAD));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"payment_options\":[{\"option_key\":\"cash\",\"text\":\"Cash\","
                + "\"confirmation_message\":\"Did you collect the cash?\",\"positive_message\":\"Yes\"},{\"option_key\":\"upi\",\"text\":\"UPI\","
                + "\"confirmation_message\":\"Paid by UPI?\",\"positive_message\":\"Yes\"}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        FreezeLeadActivity screen = open("otp");

        Fragment payment = waitFor(screen.getSupportFragmentManager(), "payment_method_fragment");
        assertEquals("/monet/providers/paymentFeedbackOption", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        ListView options = payment.requireView().findViewById(R.id.list_view);
        // The adapter is set only once the options have arrived.
        for (int i = 0; i < 3000 && (options.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Row 1 is UPI. It is built straight from the adapter without laying out the list, so the
        // click goes to the first view in it that has a listener.
        View upi = options.getAdapter().getView(1, null, options);
        clickFirstClickable(upi);
        // The confirmation for the chosen method is a child of the payment fragment.
        ConfirmationDialog confirm = (ConfirmationDialog) waitFor(payment.getChildFragmentManager(), "payment_done");
        confirm.requireView().findViewById(R.id.button_positive).performClick();

        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/providers/feedback/action", save.getPath());
        JSONObject body = new JSONObject(save.getBody().readUtf8());
        assertEquals("payment", body.getString("state_key"));
        assertEquals("upi", body.getString("option_key"));
        // the answer ends the wait
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theGstIsPaidAndTheLeadLeavesTheFreeze() throws Exception {
        server.enqueue(new MockResponse().setBody(LEAD));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"gst_detail\":{\"title\":\"Collect GST\",\"gst_amount\":\"90\","
                + "\"action_text\":\"GST collected\"}}}}"));
        // This acknowledgement answers the action, and its "gst_ack" opens the ack dialog.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"gst_ack\":{}}}}"));
        FreezeLeadActivity screen = open("gst");

        Fragment gst = waitFor(screen.getSupportFragmentManager(), "gst_fragment");
        // Only the prefix is fixed, and the rest of the path varies.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().startsWith("/gst/providers/gstdetail/"));
        View pay = gst.requireView().findViewById(R.id.action_button);
        // The button gets its listener only once the GST detail has arrived.
        for (int i = 0; i < 3000 && !pay.hasOnClickListeners(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        pay.performClick();
        RecordedRequest paid = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/providers/feedback/action", paid.getPath());
        assertEquals("payment", new JSONObject(paid.getBody().readUtf8()).getString("state_key"));
        waitFor(gst.getChildFragmentManager(), "gst_ack_dialog");
    }

    /**
     * Depth-first search that clicks the first view with a click listener and returns whether a
     * click happened.
     */
    private static boolean clickFirstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirstClickable(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
