package com.welbevia.provider.welbevia_android_provider.profileTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.AppManager;
import com.example.ProfileManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.UberBookingProfileActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.Review;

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

/** The approved profile: the profile comes from the server, is cached, and each section gets its card. */
@RunWith(RobolectricTestRunner.class)
public class ProfileApprovedTest {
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
     * Network answers arrive off the main thread and are handled through the main looper. Run that
     * looper every 10 ms for up to 10 s, then fail if the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theProfileIsLoadedAndEachKnownSectionGetsItsCard() throws Exception {
        // Three sections: two known display types, and "no_such_type", which must get no card.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"business_name\":\"Asha Salon\",\"rating\":4.5,\"sections\":["
                + "{\"title\":\"Contact\",\"section_key\":\"contact\",\"display_type\":\"contact_details\",\"status\":1,"
                + "\"data\":{\"phone\":\"9876543210\",\"email\":\"asha@example.com\"}},"
                + "{\"title\":\"Reviews\",\"section_key\":\"reviews\",\"display_type\":\"reviews\",\"status\":1,\"data\":{\"reviews\":["
                + "{\"name\":\"Ravi\",\"comment\":\"Neat work\",\"rating\":5},{\"name\":\"Meena\",\"comment\":\"On time\",\"rating\":4}]}},"
                + "{\"title\":\"Unknown\",\"section_key\":\"x\",\"display_type\":\"no_such_type\",\"data\":{}}]}}}"));
        // The response is queued first because setup triggers the profile fetch.
        UberBookingProfileActivity activity = Robolectric.buildActivity(UberBookingProfileActivity.class).setup().get();

        assertEquals("/supply/profile/getProviderProfile", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Section cards are child fragments of the activity's first fragment, tagged with their
        // section_key.
        FragmentManager cards = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        // Wait for the view as well, because a card fragment can be found before its view exists.
        await(() -> cards.findFragmentByTag("contact") != null && cards.findFragmentByTag("contact").getView() != null);
        Fragment contact = cards.findFragmentByTag("contact");
        View card = contact.getView();
        assertEquals("Contact", ((TextView) card.findViewById(R.id.text_title)).getText().toString());
        assertEquals("9876543210", ((TextView) card.findViewById(R.id.text_phone)).getText().toString());
        // The unknown display type left no card under its key "x".
        assertNull(cards.findFragmentByTag("x"));
        await(() -> cards.findFragmentByTag("reviews") != null && cards.findFragmentByTag("reviews").getView() != null);
        ListView reviews = cards.findFragmentByTag("reviews").getView().findViewById(R.id.container_reviews);
        assertEquals(2, reviews.getAdapter().getCount());
        // Index 1 is "Meena", so the reviews keep the server's order.
        assertEquals("Meena", ((Review) reviews.getAdapter().getItem(1)).getName());
        // The loaded profile is also kept in ProfileManager.
        assertEquals("Asha Salon", ProfileManager.getInstance().getProfile().getBusinessName());
    }
}
