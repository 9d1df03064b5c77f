package com.welbevia.provider.welbevia_android_provider.auth.signupV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.example.AppManager;
import com.example.AppNavigator;
import com.welbevia.provider.welbevia_android_provider.auth.signup.ProviderInfoFragmentV2;

import java.util.concurrent.TimeUnit;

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
 * which fetches its steps with it and opens the first one (create account).
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityV2Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"signupStatesArray\":[[{\"key\":\"create_account\"}]]}}}"));
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theLoginTokenFetchesTheStepsAndTheCreateAccountStepOpens() throws Exception {
        AppNavigator.navigate(app, "9876543210", "IN", "otp-token", "login");
        Intent signUp = shadowOf(app).getNextStartedActivity();
        SignUpActivityV2 activity = Robolectric.buildActivity(SignUpActivityV2.class, signUp).setup().get();

        RecordedRequest states = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/profile/getStatesArray", states.getPath());
        assertEquals("otp-token", states.getHeader("Authorization"));
        boolean opened = false;
        for (int i = 0; i < 3000 && !opened; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                opened |= fragment instanceof ProviderInfoFragmentV2;
            }
        }
        assertTrue(opened);
    }
}
