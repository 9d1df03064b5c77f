package com.welbevia.provider.welbevia_android_provider.profileTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.ActivityUtils;
import com.example.AppManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.UberBookingProfileActivity;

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

/** The profile's rating card shows the served rating; its help fetches the rating campaign and opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRatingTest {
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
     * Answers are handled through the main looper. Run it every 10 ms for up to 10 s, then fail if
     * the condition still does not hold.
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
    public void theRatingCardShowsTheRatingAndItsHelpOpensTheCampaign() throws Exception {
        // The server answers in queue order: this response serves the profile fetch made at setup.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"business_name\":\"Asha Salon\",\"sections\":["
                + "{\"title\":\"Rating\",\"section_key\":\"mm_rating\",\"display_type\":\"mm_rating\",\"status\":1,"
                + "\"data\":{\"heading\":\"Your customers rate you\",\"rating\":4.5}}]}}}"));
        // This one serves the help button's campaign fetch, which comes second.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"campaign_id\":\"rating_help\",\"pages\":[{\"title\":\"How rating works\"}]}}}"));
        UberBookingProfileActivity activity = Robolectric.buildActivity(UberBookingProfileActivity.class).setup().get();
        // Consume the profile request, so the next takeRequest returns the help's call.
        server.takeRequest(5, TimeUnit.SECONDS);
        FragmentManager cards = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        await(() -> cards.findFragmentByTag("mm_rating") != null && cards.findFragmentByTag("mm_rating").getView() != null);
        Fragment rating = cards.findFragmentByTag("mm_rating");
        View card = rating.getView();
        assertEquals("Rating", ((TextView) card.findViewById(R.id.text_title)).getText().toString());
        assertEquals("Your customers rate you", ((TextView) card.findViewById(R.id.text_heading)).getText().toString());
        // RatingBar holds a float, so compare it with a tolerance.
        assertEquals(4.5f, ((RatingBar) card.findViewById(R.id.rating_bar)).getRating(), 0.01f);
        // The label must match formatRating's output for 4.5, whatever format that helper uses.
        assertEquals(ActivityUtils.formatRating(4.5), ((TextView) card.findViewById(R.id.text_rating)).getText().toString());

        card.findViewById(R.id.btn_help).performClick();
        assertEquals("/supply/profile/getMmRatingDialog", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The campaign screen starts only after the campaign response has been handled.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        // The campaign_id from the response is handed to the dynamic dialog screen.
        assertEquals("core.loggedIn.dynamicdialog.DynamicDialogActivity", dialog.getComponent().getClassName());
        assertEquals("rating_help", dialog.getStringExtra("campaign_id"));
    }
}
