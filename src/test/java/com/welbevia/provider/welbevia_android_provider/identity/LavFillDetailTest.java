package com.welbevia.provider.welbevia_android_provider.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.AppManager;
import com.example.R;
import com.example.VerificationNavigator;
import com.welbevia.provider.welbevia_android_provider.identity.lav.LavActivity;
import com.welbevia.provider.welbevia_android_provider.identity.models.lav.LavVerificationData;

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
import org.robolectric.shadows.ShadowActivity;

import widget.UCTextInputLayout;

/** The local address (LAV) step: the saved address is filled in, checked, sent, and the step closes as done. */
@RunWith(RobolectricTestRunner.class)
public class LavFillDetailTest {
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
    public void aMissingLocalityIsReportedAndTheFilledAddressIsSent() throws Exception {
        // Locality comes back empty, so the first submit must fail validation while the other
        // prefilled fields pass.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"fields\":["
                + "{\"key\":\"house_no\",\"value\":\"12\"},{\"key\":\"locality\",\"value\":\"\"},"
                + "{\"key\":\"state\",\"value\":\"Karnataka\"},{\"key\":\"city\",\"value\":\"Bengaluru\"},"
                + "{\"key\":\"pincode\",\"value\":\"560001\"}]}}}"));
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened through the navigator with helper id "h1", which must reach the save body as
        // helper_id.
        VerificationNavigator.INSTANCE.startVerificationForResult(list, "test", "lav", "empty",
                new LavVerificationData("Continue", "I live here"), null, "h1");
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        // The step must be opened for a result with request code 101.
        assertEquals(101, opened.requestCode);
        LavActivity activity = Robolectric.buildActivity(LavActivity.class, opened.intent).setup().get();
        RecordedRequest details = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/verification/getSectionDetails", details.getPath());
        UCTextInputLayout houseNo = activity.findViewById(R.id.text_house_no);
        // Clicking before the prefill lands would validate the still-empty form rather than the
        // fetched address.
        await(() -> houseNo.getText().equals("12"));

        activity.findViewById(R.id.action_button).performClick();
        UCTextInputLayout locality = activity.findViewById(R.id.text_street);
        assertEquals("Please enter street", locality.getErrorTextView().getText().toString());
        // The timed takeRequest returns null when nothing arrives, which shows a failed validation
        // sends no request.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        // The save response is queued before the click so the request is answered.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        locality.setText("MG Road");
        activity.findViewById(R.id.action_button).performClick();
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/verification/saveAddressDetails", save.getPath());
        JSONObject sent = new JSONObject(save.getBody().readUtf8());
        assertEquals("12", sent.getString("house_no"));
        assertEquals("MG Road", sent.getString("locality"));
        assertEquals("560001", sent.getString("pincode"));
        assertEquals("h1", sent.getString("helper_id"));
        // is_edited is expected to be true once the locality has been typed over.
        assertEquals(true, sent.getBoolean("is_edited"));
        // The activity finishes only after the save answer is handled, so the result code and type
        // are read after this wait.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("lav", shadowOf(activity).getResultIntent().getStringExtra("type"));
    }

    private interface Done {
        boolean done();
    }

    /**
     * Polls up to 10 s, running main-thread work between checks. It does not fail on timeout; the
     * assertion that follows does.
     */
    private static void await(Done condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
