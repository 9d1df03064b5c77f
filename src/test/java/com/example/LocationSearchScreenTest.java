package com.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.profileSections.location.LocationSearchActivity;
import com.welbevia.provider.welbevia_android_provider.profileSections.location.MapViewActivity;
import com.welbevia.utilities.internationalization.model.Country;
import launch.AppConfigDbManager;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The location search screen: typed text lists places from the server, and a picked place opens on the map. */
@RunWith(RobolectricTestRunner.class)
public class LocationSearchScreenTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // The search screen reads the country from the app config, so one is set before the
        // activity starts.
        AppConfigRecord config = new AppConfigRecord();
        config.setCountry(new Country("+91", "91", "IN", "IN", "1", "India", "India", "country", null, "Rs", null));
        SessionManager2.getInstance().setAppConfig(config);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clears the stored config and reloads it, so the country set here does not reach later
        // tests.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void aPickedPlaceOpensOnTheMap() throws Exception {
        // Two answers queued in order: the autocomplete list first, then the picked place's
        // details.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"predictions\":["
                + "{\"description\":\"Indiranagar, Bengaluru\",\"place_id\":\"p1\"}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"result\":{\"geometry\":{\"location\":{\"lat\":12.97,\"lng\":77.64}}}}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity.class);
        intent.putExtra("source", "profile");
        intent.putExtra("section_key", "location");
        // Extras the activity reads when created. The fresh ServiceLocation is what gets filled
        // with the picked place's coordinates.
        intent.putExtra(LocationConstants.constants.getLocationKey(), new ServiceLocation());
        LocationSearchActivity activity = Robolectric.buildActivity(LocationSearchActivity.class, intent).setup().get();

        // Called directly rather than by typing into the search view.
        activity.onQueryTextChange("Indi");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // One prediction in the answer means one row in the list.
        await(() -> list.getAdapter().getItemCount() == 1);
        // encodedPath drops any query string, so only the endpoint is checked, not the search
        // parameters.
        assertEquals("/marketplace/places/autocomplete", server.takeRequest(1, TimeUnit.SECONDS).getRequestUrl().encodedPath());

        activity.onLocationSelected("p1");
        // Latitude leaves 0.0 once the details answer (12.97) has been applied, which is when the
        // map is opened.
        await(() -> activity.getLocation().getLatitude() != 0.0);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity.class.getName(), map.getComponent().getClassName());
        ServiceLocation picked = (ServiceLocation) map.getSerializableExtra(LocationConstants.constants.getLocationKey());
        // A delta of 0.0 works because 77.64 is parsed from the same literal the server sent.
        assertEquals(77.64, picked.getLongitude(), 0.0);
    }

    /** Volley answers on the main looper, so it is run until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after ten seconds. The assertion that follows then reports the
        // failure.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
