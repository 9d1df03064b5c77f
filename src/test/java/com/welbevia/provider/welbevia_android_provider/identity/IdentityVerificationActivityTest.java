package com.welbevia.provider.welbevia_android_provider.identity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.DeepLinkRouter;
import com.example.R;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "identity_verification" route opens the verification screen, which lists the steps the server sends. */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerificationActivityTest {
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
    public void theRouteOpensTheScreenWithItsSteps() throws Exception {
        String sections = "{\"success\":{\"data\":{\"heading\":\"Verify your identity\",\"required_verifications\":["
                + "{\"type\":\"identity_proof\",\"state\":\"filled\",\"data\":{}},"
                + "{\"type\":\"lav\",\"state\":\"empty\",\"data\":{\"button_text\":\"Save address\"}}]}}}";
        // The same sections body is queued twice, so a second sections fetch by the screen also
        // gets an answer. Only the first request's path is checked.
        server.enqueue(new MockResponse().setBody(sections));
        server.enqueue(new MockResponse().setBody(sections));
        // A bare Activity is the caller, so the intent the router starts can be read back from its
        // shadow and then built by hand.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.routeDeepLink(home, "test", "identity_verification", null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(IdentityVerificationActivity.class.getName(), intent.getComponent().getClassName());

        IdentityVerificationActivity activity = Robolectric.buildActivity(IdentityVerificationActivity.class, intent).setup().get();
        assertEquals("/supply/verification/getSections", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecyclerView steps = activity.findViewById(R.id.rv_verifications);
        // The response arrives off the main thread, and RecyclerView creates rows only during
        // layout. Each pass therefore runs pending main-thread work, then measures and lays out
        // the list. After 10 s the loop gives up and the assertions below fail.
        long deadline = System.currentTimeMillis() + 10_000;
        while ((steps.getAdapter() == null || steps.getChildCount() < 2) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            steps.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertEquals("Verify your identity", ((TextView) activity.findViewById(R.id.status_text)).getText().toString());
        assertEquals(2, steps.getAdapter().getItemCount());
        View second = steps.getChildAt(1);
        assertEquals("lav", ((TextView) second.findViewById(R.id.verification_title)).getText().toString());
        // Rows are in server order. The "empty" step shows its call to action and the "filled"
        // step hides it.
        assertEquals(View.VISIBLE, second.findViewById(R.id.verification_cta).getVisibility());
        assertEquals(View.GONE, steps.getChildAt(0).findViewById(R.id.verification_cta).getVisibility());
    }
}
