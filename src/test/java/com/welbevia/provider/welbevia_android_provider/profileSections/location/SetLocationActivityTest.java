package com.welbevia.provider.welbevia_android_provider.profileSections.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.AppManager;
import com.example.DeepLinkRouter;
import com.example.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/** The profile's location screen (deep link "location"): the ways to set a location, or the saved one and its radius. */
@RunWith(RobolectricTestRunner.class)
public class SetLocationActivityTest {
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
     * Wraps one location section's data in a profile answer. The section key "location" is what
     * the screen looks up.
     */
    private static String profile(String location) {
        return "{\"success\":{\"data\":{\"business_name\":\"Asha\",\"sections\":[{\"title\":\"Location\","
                + "\"section_key\":\"location\",\"display_type\":\"location\",\"status\":1,\"data\":" + location + "}]}}}";
    }

    /**
     * Routes the "location" deep link from a plain activity and opens the intent it produced, so
     * routing is covered too. The profile answer must be queued before this, because the screen
     * fetches the profile on start.
     */
    private SetLocationActivity open() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.routeDeepLink(home, "test", "location", null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        SetLocationActivity activity = Robolectric.buildActivity(SetLocationActivity.class, intent).setup().get();
        assertEquals("/supply/profile/getProviderProfile", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        return activity;
    }

    @Test
    public void aLocationWithNoPointShowsTheWaysToSetOne() throws Exception {
        // No point and an empty description: the screen offers ways to set a location instead of
        // showing a saved one.
        server.enqueue(new MockResponse().setBody(profile("{\"radius\":5,\"google_description\":\"\"}")));
        SetLocationActivity activity = open();
        // These views exist only after the profile answer is handled.
        await(() -> activity.findViewById(R.id.current_location) != null);
        assertEquals("Use current location", ((TextView) activity.findViewById(R.id.current_location)).getText().toString());

        activity.findViewById(R.id.search_view_container).performClick();
        assertEquals(LocationSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewRadiusIsSavedAndShownAndABackedOutOneIsNot() throws Exception {
        String location = "{\"radius\":5,\"min_radius\":3,\"max_radius\":20,\"point\":[77.59,12.97],\"google_description\":\"MG Road\"}";
        server.enqueue(new MockResponse().setBody(profile(location)));
        SetLocationActivity activity = open();
        await(() -> activity.findViewById(R.id.change_radius) != null);
        assertEquals("5 kms", ((TextView) activity.findViewById(R.id.radius)).getText().toString());

        activity.findViewById(R.id.change_radius).performClick();
        ShadowActivity.IntentForResult radius = shadowOf(activity).getNextStartedActivityForResult();
        // The screen asks for the radius with request code 1201, and its result handler matches on
        // it.
        assertEquals(1201, radius.requestCode);
        LocationRadiusActivity radiusScreen = Robolectric.buildActivity(LocationRadiusActivity.class, radius.intent).setup().get();
        radiusScreen.onBackPressed();
        // Feeds the cancelled result from the radius screen back to the location screen.
        shadowOf(activity).receiveResult(radius.intent, shadowOf(radiusScreen).getResultCode(), shadowOf(radiusScreen).getResultIntent());
        // No request within 200 ms shows that a cancelled pick saves nothing.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        // The server answers in queue order: first the save, then a profile reload that carries
        // radius 10.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        server.enqueue(new MockResponse().setBody(profile(location.replace("\"radius\":5", "\"radius\":10"))));
        shadowOf(activity).receiveResult(radius.intent, Activity.RESULT_OK, new Intent().putExtra("radius", 10));
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/providerApp/misc/updateLocation", save.getPath());
        // The chosen radius is sent as provider.address.radius.
        assertEquals(10, new JSONObject(save.getBody().readUtf8()).getJSONObject("provider").getJSONObject("address").getInt("radius"));
        // The label reads "<radius> kms".
        await(() -> "10 kms".equals(((TextView) activity.findViewById(R.id.radius)).getText().toString()));
    }

    /** Volley answers on the main looper, so it is run until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Loops for up to 10 seconds, then asserts once more, so a timeout fails with the
        // condition still false.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
