package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.otpgstflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.AppManager;
import com.example.R;

import java.util.ArrayList;
import java.util.List;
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

/**
 * An ongoing lead's payment step: the customer's OTP is typed into the dialog, the fourth digit
 * sends the payment state's "complete" option with the OTP to the server, and the screen hears
 * that the OTP was verified.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpDialogTest {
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
    public void theFourthDigitSendsTheOtp() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        List<String> verified = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The callback collects each verified result. "r1" is the request id and "cash" is the
        // option key, which is echoed as option_key in the request body.
        OtpDialog.Companion.getInstance(verified::add, "Ask the customer for the OTP", "r1", false, true, "cash")
                .show(activity.getSupportFragmentManager(), OtpDialog.Companion.getTAG());
        shadowOf(Looper.getMainLooper()).idle();
        OtpDialog dialog = (OtpDialog) activity.getSupportFragmentManager().findFragmentByTag(OtpDialog.Companion.getTAG());
        EditText otp = dialog.requireView().findViewById(R.id.otp_edit_text);

        otp.setText("123");
        // Three digits must send nothing. The 200 ms wait returns null when no request came.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));
        otp.setText("1234");
        // The callback runs on the main thread after the answer arrives, so the looper is drained
        // until it fires or 30 s pass.
        long deadline = System.currentTimeMillis() + 30_000;
        while (verified.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/providers/feedback/action", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("r1", body.getString("request_id"));
        // The dialog itself adds "payment" and "complete"; neither value came from its arguments.
        assertEquals("payment", body.getString("state_key"));
        assertEquals("complete", body.getString("state_option"));
        assertEquals("cash", body.getString("option_key"));
        assertEquals("1234", body.getString("otp"));
        // The callback fires exactly once, with an empty string.
        assertEquals(List.of(""), verified);
    }
}
