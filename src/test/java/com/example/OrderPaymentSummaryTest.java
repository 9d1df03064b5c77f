package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * The order payment summary loads the bought products and the total from the server, and the pay
 * button hands the order id and total to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentSummaryTest {
    private MockWebServer server;
    private final List<String> calls = new ArrayList<>();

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
    public void productsAndTotalAreShownAndPayGoesToTheScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"order_id\":\"o7\",\"total_amount\":450,"
                + "\"items\":[{\"name\":\"Gloves\",\"amount\":\"150\"},{\"name\":\"Mask\",\"amount\":\"300\"}]}}}"));
        DetailsViewModel viewModel = (DetailsViewModel) new OrderPaymentViewModelFactory(new Screen(), new Rows(), ResourceProvider.instance)
                .create(DetailsViewModel.class);

        viewModel.fetchData();
        await(viewModel);

        // The order type given to the operation in Screen is sent in the request body as
        // order_type.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"order_type\":\"sales_order\""));
        // Data turns visible only after a successful load.
        assertTrue(viewModel.getDataVisibility().getValue());
        assertEquals(2, viewModel.getDetails().getValue().size());
        // Items keep server order, and an item's name is its first text.
        assertEquals("Mask", viewModel.getDetails().getValue().get(1).getTextFirst());
        viewModel.getLoadPaymentClick().invoke();
        // Progress is shown and dismissed around the load. Pay then hands the screen the server's
        // order_id and total_amount.
        assertEquals(List.of("show", "dismiss", "pay o7 450"), calls);
    }

    @Test
    public void aFailedLoadKeepsTheSummaryHidden() throws Exception {
        // A 500 answer makes the load fail.
        server.enqueue(new MockResponse().setResponseCode(500));
        DetailsViewModel viewModel = new DetailsViewModel(new Screen(), new Rows(), ResourceProvider.instance);

        viewModel.fetchData();
        long deadline = System.currentTimeMillis() + 10_000;
        // Details stay null on failure, so the dismissed progress marks the end of the load.
        while (!calls.contains("dismiss") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // A failed load leaves the summary hidden.
        assertFalse(viewModel.getDataVisibility().getValue());
        // Only the progress calls reach the screen.
        assertEquals(List.of("show", "dismiss"), calls);
    }

    private static void await(DetailsViewModel viewModel) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Stops once details are published, or after 10 seconds so the asserts report what is
        // missing.
        while (viewModel.getDetails().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Loads the payment info the way the order payment screen does. */
    private final class Screen implements DetailsViewModel.IPaidProductsListingVm {
        @Override
        public void fetchOrderPaymentInfo(GetProductsInfoOperation.IGetProductsInfoOperation callback) {
            // Builds the same operation the order payment screen does, with order type
            // sales_order.
            new GetProductsInfoOperation("sales_order").attachContext(callback);
        }

        @Override
        public void showProgress() {
            calls.add("show");
        }

        @Override
        public void dismissProgress() {
            calls.add("dismiss");
        }

        @Override
        public void loadPaymentClick(String orderId, int totalAmount) {
            calls.add("pay " + orderId + " " + totalAmount);
        }
    }

    private static final class Rows implements ViewProvider2 {
        @Override
        public int getLayout(Class<? extends ClosableViewModel> model) {
            return AppResources.LayoutIds.order_payment;
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return null;
        }
    }
}
