package com.welbevia.provider.welbevia_android_provider.referral.referralTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** "How referral works", opened from the tracker's menu: the fetched page's widgets are listed. */
@RunWith(RobolectricTestRunner.class)
public class ReferralHelpFragmentTest {
    /**
     * Each test starts its own server and points the app's base URL at it, so no request leaves
     * the machine.
     */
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
    public void theHelpPageListsTheFetchedWidgets() throws Exception {
        // Enqueued replies are served in arrival order: the tracker screen's fetch gets this empty
        // one, and the help page's fetch gets the next.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":["
                + "{\"widget_type\":\"textStack\",\"widget_data\":{\"texts\":[{\"text\":\"Share your link\"}]}},"
                + "{\"widget_type\":\"information_strip\",\"widget_data\":{\"text\":{\"text\":\"Earn when they join\"}}}]}}}"));
        // the tracker's "how it works" menu entry (id 2)
        ReferralTrackerActivity tracker = Robolectric.buildActivity(ReferralTrackerActivity.class).setup().get();
        // The tracker fetch has to be taken first, so the next takeRequest returns the help page's
        // request.
        assertEquals("/supply/referral/getReferralTracker", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        tracker.onOptionsItemSelected(new RoboMenuItem(2));
        Intent opened = shadowOf(tracker).getNextStartedActivity();
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, opened).setup().get();

        assertEquals("/supply/referral/getReferralHelp", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        RecyclerView[] list = new RecyclerView[1];
        // Polls for up to 3000 passes of 10 ms, idling the main looper so the fetched reply
        // reaches the list. The view can be null until the fragment's layout exists.
        for (int i = 0; i < 3000 && (list[0] == null || list[0].getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list[0] = activity.findViewById(R.id.recycler_view);
            Thread.sleep(10);
        }
        assertNotNull(list[0]);
        assertEquals(2, list[0].getAdapter().getItemCount());
    }
}
