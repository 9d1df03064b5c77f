package com.welbevia.provider.welbevia_android_provider.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.AppManager;
import com.example.GenerateOtpRequest;
import com.example.R;
import com.example.UCApiError;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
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

/** The phone-number screen sends on only a number of a length the chosen country allows. */
@RunWith(RobolectricTestRunner.class)
public class FragmentGetNumberTest {
    private MockWebServer server;
    /**
     * Every path the server was asked for, in order. The dispatcher adds from its own thread,
     * hence the lock.
     */
    private final List<String> paths = new ArrayList<>();

    /** Does what LoginActivity does with the number: asks the server for an OTP. */
    private static class Host implements FragmentGetNumber.IFragmentGetNumber, GenerateOtpRequest.GenerateOtpCallback {
        public void saveContactDetailsAndGetOtp(String phone, Country country) {
            new GenerateOtpRequest(phone, true, country.getIsdCode(), country.getCountryCode(), false).attachContextSilently(this);
        }
        public void onResponse(boolean isMasterLogin) { }
        public void onError(UCApiError error) { }
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // A dispatcher instead of a queue, so any number of requests get an answer.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (paths) { paths.add(request.getPath()); }
                // India allows one number length, 10 digits, and that rule decides which tries
                // pass.
                if (request.getPath().endsWith("getCountryCityList")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"cities\":[],\"countries\":[{\"country_id\":\"IN\","
                            + "\"isd_code\":\"+91\",\"dial_code\":\"+91\",\"country_code\":\"IN\",\"phone_pattern\":{\"lengths\":[10]}}]}}}");
                }
                // Every other path, the OTP request included, gets a plain success.
                return new MockResponse().setBody("{\"success\":{\"data\":{\"isMasterLogin\":false}}}");
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aShortNumberIsRefusedAndAValidOneAsksForAnOtp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class);
        intent.putExtra("fragment", FragmentGetNumber.class.getName());
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
        FragmentGetNumber fragment = (FragmentGetNumber) activity.getSupportFragmentManager().getFragments().get(0);
        fragment.setListener(new Host());
        // The screen fetches the country list on start; that is the first path.
        await(() -> paths.size() > 0);
        idle();
        EditText number = activity.findViewById(R.id.number_edit_text);

        // Three tries: empty, then 5 digits (short of 10), then 10 digits with spaces around them.
        activity.findViewById(R.id.action_button).performClick();
        number.setText("98765");
        activity.findViewById(R.id.action_button).performClick();
        number.setText(" 9876543210 ");
        activity.findViewById(R.id.action_button).performClick();
        // Only the valid number adds a second request.
        await(() -> paths.size() > 1);

        RecordedRequest request;
        // Skips the country list request, which is first in the server's log.
        do {
            request = server.takeRequest(1, TimeUnit.SECONDS);
        } while (!request.getPath().endsWith("otp/generate"));
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        // The spaces are trimmed before sending.
        assertEquals("9876543210", body.getString("phone"));
        idle();
        // Still two requests, so the refused tries sent nothing.
        assertEquals(2, paths.size());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
