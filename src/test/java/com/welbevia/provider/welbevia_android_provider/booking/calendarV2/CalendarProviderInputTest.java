package com.welbevia.provider.welbevia_android_provider.booking.calendarV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.AppManager;
import com.example.BottomSheetModel;
import com.example.CalendarProviderInputFragmentVm;
import com.example.SubTitleModel;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.calendarV2.models.CalendarInputModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pro sets how many jobs to take on a day: done shows only inside the allowed range, and done
 * saves the count with the day's slots; the server's nudge comes back as a bottom sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarProviderInputTest {
    private static final String INPUT = "{\"date\":1796601600000,"
            + "\"jobs_input\":{\"jobs_count\":\"3\",\"max_jobs_threshold\":2,\"min_jobs_threshold\":4}}";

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
    public void theJobsCountIsSavedAndTheNudgeIsShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"next_screen_type\":\"nudge\","
                + "\"data\":{\"title\":\"Busy day ahead\",\"buttons\":[{\"text\":\"Pick another day\"}]}}}}"));
        List<BottomSheetModel> nudges = new ArrayList<>();
        CalendarProviderInputFragmentVm vm = new CalendarProviderInputFragmentVm(
                new Gson().fromJson(INPUT, CalendarInputModel.class), false, new CalendarProviderInputFragmentVm.ICalendarProviderInputFragmentVm() {
                    @Override public void onShowCalendarScreen(long date) { }
                    @Override public void onShowNudgeScreen(BottomSheetModel bottomSheetData) { nudges.add(bottomSheetData); }
                    @Override public void onShowCompleteScreen(SubTitleModel message) { }
                    @Override public void onBackButtonClicked() { }
                }, new JSONArray("[{\"type\":\"morning\",\"selected\":true}]"), false);
        assertTrue(vm.getDoneButtonVisibility().getValue());

        vm.getOnIncreaseBtnClicked().invoke();
        vm.getOnIncreaseBtnClicked().invoke();
        assertFalse(vm.getDoneButtonVisibility().getValue());
        vm.getOnDecreaseBtnClicked().invoke();
        assertTrue(vm.getDoneButtonVisibility().getValue());

        vm.getOnDoneButtonClick().invoke();
        waitFor(() -> !nudges.isEmpty());
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/marketplace/calendar/saveUtilization", request.getPath());
        JSONObject saved = new JSONObject(request.getBody().readUtf8());
        assertEquals(4, saved.getInt("maxNumberOfJobs"));
        assertEquals(1796601600000L, saved.getLong("date"));
        assertEquals("morning", saved.getJSONArray("slots").getJSONObject(0).getString("type"));
        assertEquals("Busy day ahead", nudges.get(0).getTitle());
        assertFalse(vm.getShowProgressBar().getValue());
    }

    /** Volley answers on the main looper, so it is run until the screen has heard back. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
