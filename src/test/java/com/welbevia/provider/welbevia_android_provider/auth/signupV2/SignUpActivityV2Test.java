package com.welbevia.provider.welbevia_android_provider.auth.signupV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.AppManager;
import com.example.AppNavigator;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.auth.signup.ProviderInfoFragmentV2;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.RuntimeEnvironment;

/**
 * A number with no profile signs up: the login hands the verified OTP token to the sign-up screen,
 * which fetches its steps with it and opens the first one (create account); once the account is
 * created, the account-created countdown ends on the home.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityV2Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Map<String, String> answers = new HashMap<>();
        // Answers are keyed by the exact request path, so any other path or a query string gets
        // the 404. The states array holds a single create_account step, which is why the first
        // screen opened is ProviderInfoFragmentV2.
        answers.put("/supply/profile/getStatesArray", "{\"success\":{\"data\":{\"signupStatesArray\":[[{\"key\":\"create_account\"}]]}}}");
        answers.put("/supply/profile/create", "{\"success\":{\"data\":{\"token\":\"auth-token\"}}}");
        answers.put("/supply/appConfig/getAppConfig", "{\"success\":{\"data\":{\"pid\":\"p9\",\"name\":\"Asha\",\"approved\":true}}}");
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String answer = answers.get(request.getPath());
                return answer == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(answer);
            }
        });
        server.start();
        // This is set before navigating, so every request made by sign-up and the home goes to
        // this server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theLoginTokenFetchesTheStepsAndTheCreatedAccountGoesHome() throws Exception {
        // The navigator only starts the sign-up intent. The activity is built from that intent so
        // that it carries the phone, country and token.
        AppNavigator.navigate(app, "9876543210", "IN", "otp-token", "login");
        Intent signUp = shadowOf(app).getNextStartedActivity();
        SignUpActivityV2 activity = Robolectric.buildActivity(SignUpActivityV2.class, signUp).setup().get();

        RecordedRequest states = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/profile/getStatesArray", states.getPath());
        // The OTP token is the whole Authorization value, with no scheme in front of it.
        assertEquals("otp-token", states.getHeader("Authorization"));
        Fragment step = null;
        // Responses come back through the main looper, which runs only when idled here. 3000
        // rounds of at least 10 ms give up to about 30 seconds.
        for (int i = 0; i < 3000 && step == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                step = fragment instanceof ProviderInfoFragmentV2 ? fragment : step;
            }
        }
        assertTrue(step != null);

        View form = step.requireView();
        ((EditText) form.findViewById(R.id.et_provider_name)).setText("Asha");
        ((EditText) form.findViewById(R.id.et_provider_email)).setText("asha@example.com");
        ((EditText) form.findViewById(R.id.et_provider_city)).setText("Pune");
        form.findViewById(R.id.bt_provider_info_submit).performClick();
        Intent home = null;
        for (int i = 0; i < 3000 && home == null; i++) {
            // idleFor moves the clock on 10 ms each round so the countdown's delayed steps fire;
            // idle alone would never reach them. 3000 rounds allow 30 seconds of countdown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
            // Each call pops one started intent, so the first activity started after submit is the
            // one checked as home.
            home = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("core.loggedIn.LoggedInActivityV2", home.getComponent().getClassName());
    }
}
