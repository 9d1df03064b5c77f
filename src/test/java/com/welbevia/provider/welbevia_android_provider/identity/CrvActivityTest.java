package com.welbevia.provider.welbevia_android_provider.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;
import com.example.ArgumentKeys;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.identity.crv.CrvActivity;
import com.welbevia.provider.welbevia_android_provider.identity.models.crv.CrvVerificationData;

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
import org.robolectric.RuntimeEnvironment;

import widget.UCTextInputLayout;

/** The criminal record (CRV) step: the held details fill the form, the document number is checked, then sent. */
@RunWith(RobolectricTestRunner.class)
public class CrvActivityTest {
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

    /**
     * Every field gets the same rule, two capitals and six digits: "AB123456" passes, "AB12" does
     * not.
     */
    private static String field(String key, String value) {
        return "{\"key\":\"" + key + "\",\"value\":\"" + value + "\",\"visible\":true,\"label\":\"" + key
                + "\",\"validation_message\":\"Enter a valid number\",\"validation_regex\":\"[A-Z]{2}[0-9]{6}\"}";
    }

    @Test
    public void anInvalidDocumentNumberStopsTheFormAndAValidOneIsSent() throws Exception {
        // document_number starts as "AB12", which fails the rule, so the first submit must be
        // refused.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"fields\":[" + field("name", "Asha") + ","
                + field("document_number", "AB12") + "," + field("father_name", "Ravi") + "," + field("gender", "Female") + ","
                + field("dob", "01 Jan, 1990") + "," + field("house_no", "12") + "," + field("locality", "MG Road") + ","
                + field("state", "Karnataka") + "," + field("city", "Bengaluru") + "," + field("pincode", "560001") + "]}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrvActivity.class);
        intent.putExtra("verification_data", new CrvVerificationData("Continue"));
        intent.putExtra(ArgumentKeys.getHelperIdKey(), "h1");
        CrvActivity activity = Robolectric.buildActivity(CrvActivity.class, intent).setup().get();
        assertEquals("/supply/verification/getSectionDetails", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        UCTextInputLayout number = activity.findViewById(R.id.text_number);
        // Wait until the server's values have filled the form.
        await(() -> number.getText().equals("AB12"));

        activity.findViewById(R.id.action_button).performClick();
        assertEquals("Enter a valid number", number.getErrorTextView().getText().toString());
        // No request within 200 ms shows that the invalid number blocked the save.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        // Queued before the click so the save has a reply to finish on.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        number.setText("AB123456");
        activity.findViewById(R.id.action_button).performClick();
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/verification/savePermanentDetails", save.getPath());
        JSONObject sent = new JSONObject(save.getBody().readUtf8());
        assertEquals("AB123456", sent.getString("document_number"));
        // 631152000 is 7305 days × 86400 s, midnight UTC on the given date, so this holds only
        // where that date is read in UTC.
        assertEquals("631152000", sent.getString("dob"));
        assertEquals("h1", sent.getString("helper_id"));
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result tells the caller which section was saved.
        assertEquals("crv", shadowOf(activity).getResultIntent().getStringExtra("type"));
    }

    private interface Done {
        boolean done();
    }

    /**
     * Returns after 10 s without failing. The caller's own assertions report a timeout.
     */
    private static void await(Done condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
