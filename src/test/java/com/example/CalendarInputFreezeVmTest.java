package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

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
 * The freeze step loads the day's slots, the pro marks one more and confirms; the slots are saved
 * and the server's message ends the flow. Taking leave clears the marked slots.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarInputFreezeVmTest {
    /**
     * Morning arrives selected and evening does not. This is why slots count as selected before
     * any click.
     */
    private static final String DAY = "{\"success\":{\"data\":{\"date\":1796601600000,\"title\":\"Friday\","
            + "\"primary_details\":{\"button\":{\"label\":{\"text\":\"Confirm\"}}},\"slots\":["
            + "{\"type\":\"morning\",\"start_time\":\"08:00\",\"end_time\":\"12:00\",\"selected\":true},"
            + "{\"type\":\"evening\",\"start_time\":\"16:00\",\"end_time\":\"20:00\",\"selected\":false}]}}}";

    private MockWebServer server;
    private final List<SubTitleModel> completed = new ArrayList<>();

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
    public void theMarkedSlotsAreSavedAndTheFlowCompletes() throws Exception {
        server.enqueue(new MockResponse().setBody(DAY));
        // A next_screen_type of complete makes the model call onShowCompleteScreen with this
        // message.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"next_screen_type\":\"complete\","
                + "\"data\":{\"message\":{\"title\":\"Saved\",\"subtitle\":\"See you Friday\"}}}}}"));
        CalendarInputFreezeFragmentVm vm = newVm();
        waitFor(() -> vm.getSlotItems().getValue() != null);
        // The date given to the model is the one sent in the load request.
        assertEquals(1796601600000L, new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8()).getLong("date"));
        assertEquals("Confirm", vm.getTitle().getValue());
        assertTrue(vm.getSlotSelected().getValue());

        // Marks evening, the slot the server sent unselected.
        vm.getSlotItems().getValue().get(1).getOnSlotItemClicked().invoke();
        vm.getOnBottomButtonClick().invoke();
        waitFor(() -> !completed.isEmpty());

        RecordedRequest save = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/marketplace/calendar/saveUtilization", save.getPath());
        JSONArray slots = new JSONObject(save.getBody().readUtf8()).getJSONArray("slots");
        // Both slots are saved as true: morning as the server sent it, and evening from the click.
        assertTrue(slots.getJSONObject(0).getBoolean("value"));
        assertTrue(slots.getJSONObject(1).getBoolean("value"));
        assertEquals("Saved", completed.get(0).getTitle());
    }

    @Test
    public void takingLeaveClearsTheMarkedSlots() throws Exception {
        server.enqueue(new MockResponse().setBody(DAY));
        CalendarInputFreezeFragmentVm vm = newVm();
        waitFor(() -> vm.getSlotItems().getValue() != null);

        // Choosing leave clears every marked slot, including one that arrived selected from the
        // server.
        vm.getOnCardClick().invoke();
        assertTrue(vm.getLeaveSelected().getValue());
        assertFalse(vm.getSlotSelected().getValue());
        assertFalse(vm.getSlotItems().getValue().get(0).getSelected().getValue());
    }

    private CalendarInputFreezeFragmentVm newVm() {
        // Every slot type maps to the same item layout. Only the complete screen is recorded, and
        // every other callback is ignored.
        return new CalendarInputFreezeFragmentVm(1796601600000L, false, new MutableLiveData<>(), type -> AppResources.LayoutIds.item_calendar_slot,
                new CalendarInputFreezeFragmentVm.ICalendarInputFreezeFragmentVm() {
                    @Override public void onShowCalendarScreen(long date) { }
                    @Override public void onShowCompleteScreen(SubTitleModel message) { completed.add(message); }
                    @Override public void onShowNudgeScreen(BottomSheetModel bottomSheetData) { }
                    @Override public void onShowSnackBar(String message) { }
                    @Override public void onShowBottomSheet(GenericVDLBottomSheetModel bottomNudge) { }
                    @Override public void onBackButtonClicked() { }
                    @Override public void onErrorGetCalendarOperation() { }
                    @Override public void gotoNextFragment() { }
                    @Override public void gotoIntroNudgeFragment(String festivalId) { }
                });
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives the model 10 s, then fails the test if the condition still does not hold.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
