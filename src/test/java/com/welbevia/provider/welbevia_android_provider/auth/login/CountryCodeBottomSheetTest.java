package com.welbevia.provider.welbevia_android_provider.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.example.AppManager;
import com.example.WalletPrefs;
import com.example.GetCitiesOperation;
import com.example.R;
import com.example.StateCountryCache;
import com.welbevia.provider.welbevia_android_provider.locationtracker.TransparentFragmentWrapperActivity;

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

/** The country picker the sign-in screen opens (SelectCountryBottomSheetHandler's intent): a chosen country goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodeBottomSheetTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Only one answer is queued, for the one country fetch below.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"cities\":[],\"countries\":["
                + "{\"country_id\":\"IN\",\"isd_code\":\"+91\",\"name\":\"INDIA\",\"country_name\":\"India\",\"flag_url\":\"flags/in.png\"},"
                + "{\"country_id\":\"AE\",\"isd_code\":\"+971\",\"name\":\"UAE\",\"country_name\":\"United Arab Emirates\",\"flag_url\":\"flags/ae.png\"}]}}}"));
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theChosenCountryGoesBackToTheCaller() throws Exception {
        // The countries the app loaded before (StateCountryCache keeps them for the sheet); none from an earlier test.
        WalletPrefs.setString("countries", "");
        // Fills the cache the sheet reads. The answer arrives on the main looper, hence the wait.
        new GetCitiesOperation().attachContextSilently(StateCountryCache.getInstance());
        await(() -> StateCountryCache.getInstance().readCountriesFromCache() != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransparentFragmentWrapperActivity.class);
        // India is the current choice, and the row tapped below is another country.
        intent.putExtra("selectedCountryName", "India");
        intent.putExtra("no_toolbar", true);
        // The wrapper activity builds the fragment named here.
        intent.putExtra("fragment", CountryCodeBottomSheet.class.getCanonicalName());
        TransparentFragmentWrapperActivity activity = Robolectric.buildActivity(TransparentFragmentWrapperActivity.class, intent).setup().get();
        ListView countries = activity.findViewById(R.id.list_view);
        assertEquals(2, countries.getAdapter().getCount());

        // Row 1 is UAE, second in the server's list, so its country_id AE must come back.
        countries.getAdapter().getView(1, null, countries).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("AE", shadowOf(activity).getResultIntent().getStringExtra("countryId"));
    }

    /**
     * Runs the main looper until the condition holds or 10 seconds pass, then fails if it still
     * does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
