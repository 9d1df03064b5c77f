package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The training event's day and slot picker loads the event's days from the server and shows the
 * slots of the day that comes selected; picking another day shows that day's slots instead.
 */
@RunWith(RobolectricTestRunner.class)
public class DaySlotSelectionVmTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The view model's requests go to the mock server, which answers in the order responses
        // are enqueued.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theSelectedDaysSlotsAreShownAndAnotherDayReplacesThem() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"dayTitle\":{\"text\":\"Pick a day\"},"
                + "\"daySlots\":["
                + "{\"dayDetail\":{\"selected\":false},\"slots\":[" + slot("m1") + "]},"
                + "{\"dayDetail\":{\"selected\":true},\"slots\":[" + slot("t1") + "," + slot("t2") + "]}]}}}"));

        DaySlotSelectionVm viewModel = new DaySlotSelectionVm("ev1", "training", "2026-12-20", new Rows());
        viewModel.loadData();
        // Loading finishes off the test thread. The loop runs the main looper so posted LiveData
        // updates land, and gives up after 10 seconds. A timeout then shows as a failed assertion
        // below.
        long deadline = System.currentTimeMillis() + 10_000;
        while (viewModel.getDaySlotListLiveData().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Blocks until the load request has arrived.
        RecordedRequest request = server.takeRequest();
        assertEquals("/supply/eventScheduler/getDayWiseSlotsForEvent", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"event_key\":\"ev1\""));
        List<DaySlotItemVm> days = viewModel.getDaySlotListLiveData().getValue();
        assertEquals(2, days.size());
        // The progress flag must be off once data is shown.
        assertEquals(false, viewModel.getShowProgressDialog().getValue());
        SelectableWidgetsViewDataModel slots = viewModel.getSlotListLiveData().getValue();
        assertEquals(2, slots.getWidgetList().size());
        // The response has no span count, so 3 comes from the view model.
        assertEquals(3, slots.getSpanCount());

        // The first day has one slot, m1. Clicking it must replace the two slots of the selected
        // day with that one.
        days.get(0).getOnClick().invoke();
        assertEquals(1, viewModel.getSlotListLiveData().getValue().getWidgetList().size());
        assertTrue(days.get(0).isSelected());
    }

    @Test
    public void aSlotWithoutACardIsLeftOutAndThePickedCardsSlotIsBooked() throws Exception {
        // Slot t0 has no slotCard, so only t1 should be listed.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"daySlots\":["
                + "{\"dayDetail\":{\"selected\":true},\"slots\":[{\"slotId\":\"t0\"}," + slot("t1") + "]}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"success\":true}}}"));

        DaySlotSelectionVm viewModel = new DaySlotSelectionVm("ev1", "training", "2026-12-20", new Rows());
        viewModel.loadData();
        long deadline = System.currentTimeMillis() + 10_000;
        while (viewModel.getSlotListLiveData().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Takes the load request off the queue so the next takeRequest returns the booking.
        server.takeRequest();
        assertEquals(1, viewModel.getSlotListLiveData().getValue().getWidgetList().size());

        // Index 0 is a position in the shown list, which is t1, so the booking must carry t1 and
        // not t0.
        viewModel.onWidgetSelection(0, null);
        viewModel.bookSlot();
        String book = server.takeRequest().getBody().readUtf8();
        assertTrue(book, book.contains("\"slot_id\":\"t1\""));
    }

    /**
     * Builds a slot whose card text is its own id.
     */
    private static String slot(String id) {
        return "{\"slotId\":\"" + id + "\",\"slotCard\":{\"flatActionCard\":{\"texts\":[{\"text\":\"" + id + "\"}]}}}";
    }

    /**
     * Gives every row the day slot layout. No lifecycle owner is needed since nothing here
     * observes.
     */
    private static final class Rows implements ViewProvider2 {
        @Override
        public int getLayout(Class<? extends ClosableViewModel> model) {
            return AppResources.layout.item_day_slot;
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return null;
        }
    }
}
