/*
 * Three tests check the order history tabs against a local mock server. A successful fetch must
 * reach the screen as one page-setup call followed by one selection, and a 500 must reach it as a
 * single toast. A real activity that is recreated after its tabs appear must still have a two-page
 * adapter. The Screen records each call as a short string in calls, and each test idles the main
 * looper in a bounded loop until the expected calls or adapter appear.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import barcode.model.TabModel;
import com.welbevia.provider.welbevia_android_provider.orders.history.OrderHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The order history page loads its tabs from the server, builds one page per tab in order and
 * selects the tab the server names.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTabsTest {
    /**
     * A fresh server per test, shut down afterwards.
     */
    private MockWebServer server;
    /**
     * Assertions compare the whole list, so both the order and the count of screen calls matter.
     */
    private final List<String> calls = new ArrayList<>();
    /** Held as the screen's view model store holds it: the tabs request keeps its callback weakly. */
    private OrderHistoryVm vm;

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
    public void tabsAreLoadedAndTheNamedOneSelected() throws Exception {
        // selected_index 1 points at the second tab, "previous".
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"selected_index\":1,"
                + "\"tabs\":[{\"type\":\"active\",\"title\":\"Ongoing\"},{\"type\":\"previous\",\"title\":\"Past\"}]}}}"));

        // Creating the view model is enough to start the tabs request; the test makes no other
        // call.
        vm = new OrderHistoryViewModelFactory(new Screen()).create(OrderHistoryVm.class);
        long deadline = System.currentTimeMillis() + 30_000;
        // Waits for both the pages and the selection, for up to 30 s.
        while (calls.size() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(server.takeRequest().getPath().endsWith("getOrderHistoryTabs"));
        // Pages are built in the server's order, and the selection follows them.
        assertEquals(List.of("pages active:Ongoing previous:Past", "select 1"), calls);
    }

    @Test
    public void aTabsRequestThatFailsIsShownToTheUserInAToast() throws Exception {
        // An error with no body; the screen is expected to get one generic toast.
        server.enqueue(new MockResponse().setResponseCode(500));

        vm = new OrderHistoryViewModelFactory(new Screen()).create(OrderHistoryVm.class);
        long deadline = System.currentTimeMillis() + 30_000;
        while (calls.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Exactly one toast, with no pages and no selection.
        assertEquals(List.of("toast Something went wrong"), calls);
    }

    @Test
    public void aRotatedOrderHistoryPageShowsTheTabsItLoadedBeforeTheRotation() throws Exception {
        // Unlike a queue, a dispatcher answers any number of tabs requests, before and after
        // recreation, and gives 404 for every other path.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("getOrderHistoryTabs") ? new MockResponse().setBody("{\"success\":{\"data\":{\"selected_index\":1,"
                        + "\"tabs\":[{\"type\":\"active\",\"title\":\"Ongoing\"},{\"type\":\"previous\",\"title\":\"Past\"}]}}}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        // setup() takes the activity through create, start and resume.
        ActivityController<OrderHistoryActivity> controller = Robolectric.buildActivity(OrderHistoryActivity.class).setup();
        ViewPager pager = ((TabPageBaseBinding) controller.get().getBinding()).viewPager;
        long deadline = System.currentTimeMillis() + 30_000;
        // A non-null adapter is taken as the sign that the tabs are shown.
        while (pager.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // the screen is rotated once its tabs are shown
        OrderHistoryActivity recreated = controller.recreate().get();
        // One idle lets the recreated activity run its pending main-looper work before its pager
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        PagerAdapter pages = ((TabPageBaseBinding) recreated.getBinding()).viewPager.getAdapter();
        // A missing adapter counts as zero pages, so a failure shows as a count mismatch and not a
        // NullPointerException.
        assertEquals(2, pages == null ? 0 : pages.getCount());
    }

    /** Records the pages, selection and toasts the order history screen is asked for. */
    private final class Screen implements IOrderHistoryActivity {
        @Override
        public void setupUCStatePagerAdapter(ArrayList<TabModel> tabList) {
            // For example, tabs active/Ongoing and previous/Past give "pages active:Ongoing
            // previous:Past".
            StringBuilder pages = new StringBuilder("pages");
            for (TabModel tab : tabList) {
                pages.append(' ').append(tab.getType()).append(':').append(tab.getTitle());
            }
            calls.add(pages.toString());
        }

        @Override
        public void setCurrentTab(OrderHistoryModel orderHistoryModel) {
            calls.add("select " + orderHistoryModel.getSelectedIndex());
        }

        @Override
        public View getCachedView(int viewId) {
            return null;
        }

        @Override
        public void showToast(String message) {
            calls.add("toast " + message);
        }
    }
}
