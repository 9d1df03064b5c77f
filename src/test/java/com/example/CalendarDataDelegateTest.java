package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welbevia.designcomponents.genericModels.GenericTextModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bookings calendar loads a month's bookings, leaves and legends from the server once; going
 * back to that month is answered from the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarDataDelegateTest {
    /**
     * Two days (a booking and a leave), one leave with two slots, three legends, and a festival id
     * inside the bottom link.
     */
    private static final String MONTH = "{\"success\":{\"data\":{\"current_date\":1796601600000,"
            + "\"days\":[{\"types\":[\"normal_booking\"],\"details\":[2026,12,14,0,0,14]},{\"types\":[\"leave\"],\"details\":[2026,12,20,0,0,20]}],"
            + "\"leaves\":[{\"date_label\":\"20 Dec\",\"slots\":[\"Morning\",\"Evening\"]}],"
            + "\"free_leave\":{\"title\":\"2 free leaves left\"},"
            + "\"legends\":[{\"text\":\"New\",\"colour\":\"#00ff00\"},{\"text\":\"Scheduled\",\"colour\":\"#0000ff\"},{\"text\":\"Leave\",\"colour\":\"#ff0000\"}],"
            + "\"bottom_link_text\":[{\"text_model\":{\"text\":\"Festive plans\"},\"festival_data\":{\"festival_id\":\"diwali\"}}]}}}";

    private MockWebServer server;
    private final List<List<CalendarDayModel>> loaded = new ArrayList<>();
    private final List<String> festivals = new ArrayList<>();
    private final CalendarDataDelegate.ICalendarDataDelegate screen = new CalendarDataDelegate.ICalendarDataDelegate() {
        @Override
        public void onSuccessGetBookingsCalendar(Calendar currentDate, List<CalendarDayModel> days, List<LeaveModel> leaves,
                FreeLeaveModel freeLeaveModel, List<LegendModel> legends, GenericTextModel bottomLinkTextDetails, String festiveId) {
            loaded.add(days);
            // Folds the festival id, the first leave's slots, the free leave title and the legend
            // count into one line for a single assertion.
            festivals.add(festiveId + " " + leaves.get(0).getSlots() + " " + freeLeaveModel.getTitle() + " " + legends.size());
        }

        @Override
        public void onErrorGetBookingsCalendar() {
            festivals.add("error");
        }
    };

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
    public void aMonthIsLoadedOnceThenServedFromTheCache() throws Exception {
        server.enqueue(new MockResponse().setBody(MONTH));
        CalendarDataDelegate delegate = new CalendarDataDelegate(new WeakReference<>(screen));
        // Fixed to UTC, so the month sent does not depend on the machine's time zone.
        Calendar december = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        december.set(2026, Calendar.DECEMBER, 14);

        delegate.fetch(december);
        long deadline = System.currentTimeMillis() + 10_000;
        while (festivals.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(List.of("diwali [Morning, Evening] 2 free leaves left 3"), festivals);
        assertEquals(Integer.valueOf(14), loaded.get(0).get(0).getDetails().get(5));
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/calendar/getBookingsCalendar", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        // Calendar months start at 0, and DECEMBER is 11. The server gets 12, so the delegate adds
        // one.
        assertEquals(12, body.getInt("month"));
        assertEquals(2026, body.getInt("year"));

        Calendar sameMonth = (Calendar) december.clone();
        // Another day of the same month has to hit the cache.
        sameMonth.set(Calendar.DATE, 3);
        delegate.fetch(sameMonth);
        // No looper runs between this fetch and the assertion, so a cached month is answered at
        // once.
        assertEquals(2, loaded.size());
        // The cache hands back the very same list, not a fresh copy.
        assertTrue(loaded.get(1) == loaded.get(0));
        // Still one request: the second fetch never reached the server.
        assertEquals(1, server.getRequestCount());
    }
}
