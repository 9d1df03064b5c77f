package com.welbevia.provider.welbevia_android_provider.booking.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.AppManager;
import com.example.DeepLinkRouter;
import com.example.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/** The bookings calendar, opened by its deep link route, shows the month's legends, leaves and festive link. */
@RunWith(RobolectricTestRunner.class)
public class BookingsCalendarActivityTest {
    /**
     * Two days are sent, one booking and one leave, with one leave entry of three slots, three
     * legends and one festive link. The assertions below count on these.
     */
    private static final String MONTH = "{\"success\":{\"data\":{\"current_date\":1796601600000,"
            + "\"days\":[{\"types\":[\"normal_booking\"],\"details\":[2026,12,14,0,0,14]},{\"types\":[\"leave\"],\"details\":[2026,12,20,0,0,20]}],"
            + "\"leaves\":[{\"date_label\":\"20 Dec\",\"slots\":[\"Morning\",\"Noon\",\"Evening\"]}],"
            + "\"free_leave\":{\"title\":\"2 free leaves left\"},"
            + "\"legends\":[{\"text\":\"New\",\"colour\":\"#00ff00\"},{\"text\":\"Scheduled\",\"colour\":\"#0000ff\"},{\"text\":\"Leave\",\"colour\":\"#ff0000\"}],"
            + "\"bottom_link_text\":[{\"text_model\":{\"text\":\"Festive plans\"},\"festival_data\":{\"festival_id\":\"diwali\"}}]}}}";
    /**
     * A fresh server per test; the base URL is pointed at it before any screen is built.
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
    public void theRouteOpensTheMonthWithItsLegendsAndLeaves() throws Exception {
        server.enqueue(new MockResponse().setBody(MONTH));
        // A plain activity acts as the caller, so its shadow can catch the intent the route
        // starts.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Goes through the route, not a hand-built intent, so the extras the route adds are the
        // ones under test.
        DeepLinkRouter.openBookingsCalendar(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        BookingsCalendarActivity activity = Robolectric.buildActivity(BookingsCalendarActivity.class, started).setup().get();

        ViewGroup leaves = activity.findViewById(R.id.container_leaves);
        // The month arrives off the main thread. Idle and sleep until a leave row appears, up to
        // 3000 passes of about 10 ms each.
        for (int i = 0; i < 3000 && leaves.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // takeRequest with no timeout blocks until the fetch has been made.
        assertEquals("/supply/calendar/getBookingsCalendar", server.takeRequest().getPath());
        // legend_2 holds the second legend sent, "Scheduled".
        assertEquals("Scheduled", ((TextView) activity.findViewById(R.id.legend_2)).getText().toString());
        assertEquals(1, leaves.getChildCount());
        // The slots are joined with bullets, and the line breaks before the third slot.
        assertEquals("Morning \u2022 Noon \u2022 \nEvening",
                ((TextView) leaves.getChildAt(0).findViewById(R.id.text_slots)).getText().toString());
        assertEquals("2 free leaves left", ((TextView) activity.findViewById(R.id.text_free_leave_heading)).getText().toString());
        // One bottom_link_text entry is enough for the festive link to be shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.festive_settings).getVisibility());
    }

    @Test
    public void afterAFailedFetchTheNextMonthCanStillBeOpened() throws Exception {
        // Responses are served in queue order. The first load gets the 500 and the next-month
        // click gets the month.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody(MONTH));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.openBookingsCalendar(home);
        BookingsCalendarActivity activity = Robolectric.buildActivity(BookingsCalendarActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("/supply/calendar/getBookingsCalendar", server.takeRequest().getPath());
        // the progress goes away once the failure is heard
        for (int i = 0; i < 3000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The click must still make a request after the failure. A screen stuck in its loading
        // state would send nothing.
        activity.findViewById(R.id.calendar_next_button).performClick();
        // With a timeout, takeRequest returns null when nothing arrives, hence the null check
        // next.
        RecordedRequest next = server.takeRequest(2, TimeUnit.SECONDS);
        assertNotNull(next);
        assertEquals("/supply/calendar/getBookingsCalendar", next.getPath());
    }
}
