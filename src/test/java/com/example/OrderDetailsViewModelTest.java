package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welbevia.provider.welbevia_android_provider.orders.OrderHistory;

import java.util.ArrayList;
import java.util.List;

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
 * The order details page fetches its order and lays out, in the server's order, each section it
 * lists, after clearing the containers.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsViewModelTest {
    private MockWebServer server;
    private final List<String> calls = new ArrayList<>();
    /** Held as the screen's view model store holds it: the order request keeps its callback weakly. */
    private OrderDetailsFragmentVm vm;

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
    public void theOrderIsFetchedAndItsSectionsLaidOut() throws Exception {
        // Sections come in this order: history, ticket, help. History and ticket both name the
        // section "history", so both go into history_view. Help has no key.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"history\":{\"model_type\":\"history\",\"order_id\":\"42\",\"amount\":\"120\"},"
                + "\"ticket\":{\"model_type\":\"ticket\",\"title\":\"Late delivery\",\"ticket_id\":\"T1\"},"
                + "\"presentation_information\":[{\"type\":\"order_history\",\"key\":\"history\",\"section\":\"history\"},"
                + "{\"type\":\"order_ticket\",\"key\":\"ticket\",\"section\":\"history\"},{\"type\":\"help\"}]}}}"));

        // Created through the factory, as the screen's view model store would create it.
        vm = new OrderDetailsVmFactory("42", "₹", new Screen()).create(OrderDetailsFragmentVm.class);
        // Starts the fetch through Screen.fetchOrderDetails.
        vm.onLoaded();
        long deadline = System.currentTimeMillis() + 10_000;
        // "help" is the last section listed, so once it is recorded the layout is complete.
        while (!calls.contains("help") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        RecordedRequest fetch = server.takeRequest();
        // endsWith so the check does not depend on the mock server's base path.
        assertTrue(fetch.getPath().endsWith("getOrderDetails"));
        assertEquals("42", new JSONObject(fetch.getBody().readUtf8()).getString("order_id"));
        int history = R.id.history_view;
        // The whole sequence is compared. The progress bar is shown and hidden, then the three
        // containers are cleared, before any section is placed. No nav call is expected because no
        // section lists one.
        assertEquals(List.of("show", "hide", "clear " + R.id.nav_view, "clear " + history, "clear " + R.id.orders_view,
                "history 42 at " + history, "ticket T1 at " + history, "help"), calls);
    }

    /** Records what the order details screen is asked to show. */
    private final class Screen implements IOrderDetailsFragmentVm {
        @Override
        public void fetchOrderDetails(String orderId, GetOrderDetailsOperation.IOrderDetailsOperation callback) {
            // A real request against the mock server, so the view model's parsing of the answer is
            // exercised as well.
            new GetOrderDetailsOperation(orderId).attachContext(callback);
        }

        @Override
        public void loadNavView(NavBarPresenter navBarVm, int viewId) {
            calls.add("nav at " + viewId);
        }

        @Override
        public void loadOrderHistoryView(OrderHistoryItemViewModel orderHistoryVm, int viewId) {
            calls.add("history " + orderHistoryVm.getModel().getOrderId() + " at " + viewId);
        }

        @Override
        public void loadOrderRefundDetailView(OrderRefundDetailVm orderRefundDetailVm, int viewId) {
            calls.add("refund at " + viewId);
        }

        @Override
        public void loadOrderTicketsView(int viewId, OrderTicketModel orderTicketModel) {
            calls.add("ticket " + orderTicketModel.getTicketId() + " at " + viewId);
        }

        @Override
        public void loadOrdersList(OrderList orderList, String currencySymbol, int viewId) {
            calls.add("orders at " + viewId);
        }

        @Override
        public void loadLiveTrackingView(String orderId, String trackingLink, String trackingText) {
        }

        @Override
        public void loadUcLiveTrackingView(OrderHistory order) {
        }

        @Override
        public void destroyView() {
        }

        @Override
        public void loadHelpButton() {
            calls.add("help");
        }

        @Override
        public void clearView(int viewId) {
            calls.add("clear " + viewId);
        }

        @Override
        public void showProgressBar() {
            calls.add("show");
        }

        @Override
        public void hideProgressBar() {
            calls.add("hide");
        }

        @Override
        public void makeCall(String orderId, String phone) {
        }
    }
}
