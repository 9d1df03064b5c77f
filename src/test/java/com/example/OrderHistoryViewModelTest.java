package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order history screen's view model loads a page of orders from the server and sends an
 * order's clicks back to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryViewModelTest {
    private MockWebServer server;
    private final List<String> opened = new ArrayList<>();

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
    public void aPageOfOrdersIsShownAndAnOrderOpens() throws Exception {
        // The nav_bar_view entry feeds the screen title rather than the list; only the
        // order_history entry becomes an order row.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"has_next\":false,\"orders\":["
                + "{\"template_type\":\"nav_bar_view\",\"title\":\"My orders\"},"
                + "{\"template_type\":\"order_history\",\"order_id\":\"o1\",\"amount\":\"250\","
                + "\"action\":{\"type\":\"track_order\"},\"call_action\":{\"phone\":\"12345\"}}]}}}"));
        OrderHistoryViewModel viewModel = new OrderHistoryViewModel(new Screen(), "Rs", ResourceProvider.instance, new Rows());

        // Selecting an index starts the load, and the request asks for page 1.
        viewModel.setSelectedIndex(1);
        PageState page = await(viewModel);

        assertTrue(server.takeRequest().getPath().endsWith("getProviderOrderHistory?page=1"));
        assertEquals("My orders", viewModel.getScreenTitle().getValue());
        // Two items: the one order, then a trailing margin item.
        assertEquals(2, page.getItems().size());
        assertTrue(page.getItems().get(1) instanceof MarginItemModel);
        OrderHistoryItemViewModel order = (OrderHistoryItemViewModel) page.getItems().get(0);
        // The currency given to the view model is joined to the amount with a space, so "Rs" and
        // "250" give "Rs 250".
        assertEquals("Rs 250", order.getAmount());
        order.getOnItemClick().invoke();
        order.getOnCallClicked().invoke();
        // "hide" comes when the page loads. The item click follows the action type track_order,
        // and the call click passes the order id with call_action's phone.
        assertEquals(List.of("hide", "track o1", "call o1 12345"), opened);
    }

    private static PageState await(OrderHistoryViewModel viewModel) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Waits until the first page is published; returns null if it never is within 10 seconds.
        while (viewModel.getPaginatedUpdateModel().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return viewModel.getPaginatedUpdateModel().getValue();
    }

    /** Loads pages the way the order history screen does. */
    private final class Screen implements OrderHistoryVmContract {
        @Override
        public void loadOrderHistory(int page, GetOrderHistoryOperation.IGetOrderHistoryOperation callback) {
            // The real operation is used, so the request goes through the mock server to the view
            // model's callback.
            new GetOrderHistoryOperation(page).attachContext(callback);
        }

        @Override
        public void hideLoading() {
            opened.add("hide");
        }

        @Override
        public void onTrackOrder(String orderId) {
            opened.add("track " + orderId);
        }

        @Override
        public void onOrderAction(String orderId, String url, String title) {
            opened.add("web " + orderId + " " + url);
        }

        @Override
        public void onCallClicked(String orderId, String phone) {
            opened.add("call " + orderId + " " + phone);
        }
    }

    private static final class Rows implements ViewProvider2 {
        @Override
        public int getLayout(Class<? extends ClosableViewModel> model) {
            // One layout for every row; the test reads the view models, not inflated views.
            return AppResources.LayoutIds.item_order_history_v2;
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return null;
        }
    }
}
