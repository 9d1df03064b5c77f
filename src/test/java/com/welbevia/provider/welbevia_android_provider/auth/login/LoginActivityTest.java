package com.welbevia.provider.welbevia_android_provider.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.AppManager;
import com.example.LocalPrefs;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.change_language.ChangeLanguageFragment;
import com.welbevia.utilities.internationalization.model.Country;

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
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The start after the splash: the change-language screen first while no language is chosen, then
 * the number screen, and the OTP step once the server has sent a code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // A dispatcher rather than a queue, because the activity may send other requests. Only OTP
        // generation gets an answer; every other path gets a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("supply/otp/generate")) {
                    // isMasterLogin false is the answer this test expects to lead to the OTP step.
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"isMasterLogin\":false}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // Reset before every test so a value left by another test cannot skip the language screen.
        LocalPrefs.setBoolean("is_language_selected", false);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void withNoLanguageChosenTheLanguageScreenComesFirstThenTheNumberScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The language screen is started for a result inside FragmentWrapperActivity, which is
        // told which fragment to show through the "fragment" extra.
        IntentForResult language = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FragmentWrapperActivity.class.getName(), language.intent.getComponent().getClassName());
        assertEquals(ChangeLanguageFragment.class.getCanonicalName(), language.intent.getStringExtra("fragment"));
        assertEquals(ChangeLanguageFragment.REQUEST_CODE_CHANGE_LANGUAGE, language.requestCode);

        // An OK result from the language screen is what moves on to the number screen, started
        // with route onboarding/login and request code 100.
        shadowOf(activity).receiveResult(language.intent, Activity.RESULT_OK, new Intent());
        IntentForResult number = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("onboarding/login", number.intent.getStringExtra("route"));
        assertEquals(100, number.requestCode);
    }

    @Test
    public void leavingTheLanguageScreenWithoutAChoiceClosesTheApp() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        IntentForResult language = shadowOf(activity).getNextStartedActivityForResult();

        // A cancelled result with no data must finish the activity.
        shadowOf(activity).receiveResult(language.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChosenLanguageGoesStraightToTheNumberScreenAndASentCodeOpensTheOtpStep() throws Exception {
        LocalPrefs.setBoolean("is_language_selected", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("onboarding/login", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("route"));

        Country india = new Country("+91", "91", "IN", "IN", "1", "India", "India", null, null, null, null);
        activity.saveContactDetailsAndGetOtp("9876543210", india);
        // Skips any requests to other paths that come first.
        RecordedRequest otpRequest = takeOtpRequest();
        assertEquals("9876543210", new JSONObject(otpRequest.getBody().readUtf8()).getString("phone"));

        // Up to 50 rounds of 100 ms for the OTP response to be delivered and the OTP fragment to
        // be added.
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container));
        assertEquals(FragmentVerifyOtp.class, activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container).getClass());
    }

    @Test
    public void aWholeCodeSetInOneStepOnTheOtpStepSendsTheVerifyRequest() throws Exception {
        LocalPrefs.setBoolean("is_language_selected", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Country india = new Country("+91", "91", "IN", "IN", "1", "India", "India", null, null, null, null);
        activity.saveContactDetailsAndGetOtp("9876543210", india);
        takeOtpRequest();
        for (int i = 0; i < 50 && activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        EditText code = activity.getSupportFragmentManager().findFragmentById(R.id.login_fragment_container).getView().findViewById(R.id.otpText);

        // The whole code arrives in one setText call rather than digit by digit, and that alone
        // must send the verify request.
        code.setText("4321");
        RecordedRequest verify;
        // Skips unrelated requests. Five seconds with no new request fails the test.
        do {
            verify = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull("no verify request reached the server", verify);
        } while (!verify.getPath().contains("supply/otp/verify"));
        assertEquals("4321", new JSONObject(verify.getBody().readUtf8()).getString("otp"));
    }

    /**
     * Returns the first OTP-generate request, failing if 5 seconds pass without a further request.
     */
    private RecordedRequest takeOtpRequest() throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull("no OTP request reached the server", request);
        } while (!request.getPath().contains("supply/otp/generate"));
        return request;
    }
}
