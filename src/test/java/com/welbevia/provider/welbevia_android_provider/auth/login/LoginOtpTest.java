package com.welbevia.provider.welbevia_android_provider.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.auth.ChooseProfileBottomSheet;

import java.time.Duration;

import core.loggedIn.LoggedInActivityV2;
import launch.AppConfigDbManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in on the OTP screen the login flow opens with the number entered: the OTP is checked with
 * the server, one of the number's profiles is chosen, and the provider lands on the home screen,
 * which asks for its tabs when none are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginOtpTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;
    /** The server's answer for each path; a path with none answers 404. */
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String answer = answers.get(request.getPath());
                return answer == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(answer);
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The config the login fetched stays in the app's database and session for later tests.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    /** The intent NativeOtpScreenHandler starts the OTP screen with once the number is entered. */
    private Intent otpScreen() {
        Intent intent = new Intent(app, LoginOtpWrapperActivity.class);
        intent.putExtra("providerPhone", "9876543210");
        // The country as JSON; its countryId is sent as country_id when a new OTP is requested.
        intent.putExtra("selectedCountry", "{\"countryId\":\"IN\",\"countryName\":\"India\",\"isdCode\":\"+91\"}");
        intent.putExtra("isMasterLogin", false);
        return intent;
    }

    @Test
    public void otpThenProfileChoiceLeadsHome() throws Exception {
        // No stored tabs, so the home screen has to fetch them from getBottomTabs.
        LocalPrefs.removeKey(LaunchPrefs.TAB_MODEL_KEY);
        LoginOtpWrapperActivity activity = Robolectric.buildActivity(LoginOtpWrapperActivity.class, otpScreen()).setup().get();

        // Answers can be added after the screen is built, because the dispatcher reads the map as
        // each request arrives.
        answers.put("/supply/otp/verify", "{\"success\":{\"data\":{\"token\":\"otp-token\",\"create_allowed\":true,"
                + "\"profiles\":[{\"_id\":\"p1\",\"name\":\"Asha\",\"category\":\"Cleaning\",\"is_live\":true,\"country_id\":\"IN\",\"isdCode\":\"+91\",\"status\":{\"display_text\":\"Live\"}},"
                + "{\"_id\":\"p2\",\"name\":\"Asha K\",\"category\":\"Painting\",\"is_live\":false,\"country_id\":\"IN\",\"isdCode\":\"+91\",\"status\":{\"display_text\":\"Pending\"}}]}}}");
        EditText otp = activity.findViewById(R.id.otpText);
        // Appended one digit at a time, as typing would; the fourth digit alone sends the verify
        // request, with no button press.
        for (char digit : "4321".toCharArray()) {
            otp.append(String.valueOf(digit));
        }
        // Two profiles came back, so a sheet to choose one is shown.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("profile_bottom_sheet") != null);

        JSONObject verify = body(request("/supply/otp/verify"));
        assertEquals("9876543210", verify.getString("phone"));
        assertEquals("4321", verify.getString("otp"));
        ChooseProfileBottomSheet sheet = (ChooseProfileBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("profile_bottom_sheet");
        RecyclerView profiles = sheet.getView().findViewById(R.id.recycler_view);
        // A layout pass so the rows exist for findViewHolderForAdapterPosition below.
        profiles.measure(0, 0);
        profiles.layout(0, 0, 1000, 2000);
        assertEquals(2, profiles.getAdapter().getItemCount());

        answers.put("/supply/profile/login", "{\"success\":{\"data\":{\"token\":\"auth-token\"}}}");
        // Set before the tap, because the app config fetch follows the profile login.
        answers.put("/supply/appConfig/getAppConfig", "{\"success\":{\"data\":{\"pid\":\"p2\",\"name\":\"Asha K\",\"approved\":true,\"locale_code\":\"en\"}}}");
        // Picks the second profile, p2.
        profiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);

        RecordedRequest login = request("/supply/profile/login");
        assertEquals("p2", body(login).getString("provider_id"));
        // Profile login is authorized with the OTP token, not yet with the auth token.
        assertEquals("otp-token", login.getHeader("Authorization"));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals("core.loggedIn.LoggedInActivityV2", home.getComponent().getClassName());

        // The stored tabs were removed, so home fetches these two.
        answers.put("/supply/appConfig/getBottomTabs", "{\"success\":{\"data\":{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}}}");
        LoggedInActivityV2 homeScreen = Robolectric.buildActivity(LoggedInActivityV2.class, home).setup().get();
        LinearLayout tabs = homeScreen.findViewById(R.id.bottom_navbar_container);
        await(() -> tabs.getChildCount() == 2);
        // The first tab starts selected.
        assertTrue(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void aNumberWithNoProfileGoesOnToSignUp() throws Exception {
        LoginOtpWrapperActivity activity = Robolectric.buildActivity(LoginOtpWrapperActivity.class, otpScreen()).setup().get();
        // An empty profiles list leads to sign-up, carrying the number and the OTP token.
        answers.put("/supply/otp/verify", "{\"success\":{\"data\":{\"token\":\"otp-token\",\"profiles\":[]}}}");
        EditText otp = activity.findViewById(R.id.otpText);
        for (char digit : "4321".toCharArray()) {
            otp.append(String.valueOf(digit));
        }
        await(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent signUp = shadowOf(app).getNextStartedActivity();
        assertEquals("com.welbevia.provider.welbevia_android_provider.auth.signupV2.SignUpActivityV2", signUp.getComponent().getClassName());
        assertEquals("9876543210", signUp.getStringExtra("phone_number"));
        assertEquals("otp-token", signUp.getStringExtra("token"));
    }

    @Test
    public void anOtpTheServerRejectsIsReportedAndTheWaitEnds() throws Exception {
        // No answer is set for verify, so the server answers 404.
        LoginOtpWrapperActivity activity = Robolectric.buildActivity(LoginOtpWrapperActivity.class, otpScreen()).setup().get();
        EditText otp = activity.findViewById(R.id.otpText);
        for (char digit : "4321".toCharArray()) {
            otp.append(String.valueOf(digit));
        }
        // A dialog is up while verify is out; the 404 must close it and show a toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> ShadowToast.getLatestToast() != null);

        assertEquals("/supply/otp/verify", request("/supply/otp/verify").getPath());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("profile_bottom_sheet"));
    }

    @Test
    public void aShortOtpIsRefusedWithoutAskingTheServer() throws Exception {
        LoginOtpWrapperActivity activity = Robolectric.buildActivity(LoginOtpWrapperActivity.class, otpScreen()).setup().get();
        EditText otp = activity.findViewById(R.id.otpText);
        // Two digits only, refused before any request is made.
        otp.append("4");
        otp.append("3");
        activity.findViewById(R.id.bt_primary).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void afterTheCountdownANewOtpIsRequested() throws Exception {
        LoginOtpWrapperActivity activity = Robolectric.buildActivity(LoginOtpWrapperActivity.class, otpScreen()).setup().get();
        answers.put("/supply/otp/generate", "{\"success\":{\"data\":{\"isMasterLogin\":false}}}");
        View resend = activity.findViewById(R.id.timer_view);
        resend.performClick();
        // During the countdown, the resend tap sends nothing.
        assertEquals(0, server.getRequestCount());

        // Moves the main looper clock 20 seconds on, enough to end the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        resend.performClick();
        JSONObject generate = body(request("/supply/otp/generate"));
        assertEquals("9876543210", generate.getString("phone"));
        assertEquals("IN", generate.getString("country_id"));
        // The dialog shown for the resend closes once the answer arrives.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The first request the app made to the path so far. */
    private RecordedRequest request(String path) throws Exception {
        RecordedRequest request;
        // Takes requests in order until one has the path, and stops after 1 second with none. The
        // requests skipped are gone, so a later call cannot find them.
        while ((request = server.takeRequest(1, TimeUnit.SECONDS)) != null) {
            if (path.equals(request.getPath())) {
                return request;
            }
        }
        throw new AssertionError("no request to " + path);
    }

    private static JSONObject body(RecordedRequest request) throws Exception {
        return new JSONObject(request.getBody().readUtf8());
    }

    /** Volley answers on the main looper, so it is run until the screen has heard back. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 seconds, and the assert below then fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
