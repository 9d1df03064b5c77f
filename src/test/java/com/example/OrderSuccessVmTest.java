package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.welbevia.designcomponents.genericModels.ClickData;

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
 * After an order is placed, the success screen's view model loads the order's success screen
 * from the server: its texts and success card, and a footer button that leads on.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSuccessVmTest {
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
    public void thePlacedOrderIsShownAndTheFooterLeadsToIt() throws Exception {
        // Two components, a text stack and a success card, plus a footer whose button carries
        // click data of type order_detail_screen.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"components\":["
                + "{\"type\":\"generic_loki_text_stack_data_model\",\"textModels\":[{\"text\":\"Order placed\"}]},"
                + "{\"type\":\"generic_success_card_data_model\",\"cardData\":{\"backgroundColor\":\"green\",\"textStackData\":[{\"text\":\"Paid\"}]}}],"
                + "\"footerData\":{\"actionStack\":{\"actionButton\":{\"text\":\"View order\",\"clickData\":{\"type\":\"order_detail_screen\"}}}}}}}"));

        // No load call follows: creating the view model starts the request, as the wait right
        // after shows.
        OrderSuccessVm viewModel = new OrderSuccessVm(new Rows(), "o1", "payment", new Screen());
        long deadline = System.currentTimeMillis() + 10_000;
        // Waits up to 10 seconds, idling the main looper where the answer is handled.
        while (viewModel.getViewModelList().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        ArrayList<ClosableViewModel> parts = viewModel.getViewModelList().getValue();
        // One view model per component, in server order.
        assertEquals(2, parts.size());
        // Read as an Object so the instanceof check compiles whatever TextStackViewModel's
        // relation to ClosableViewModel.
        assertTrue(((List<?>) parts).get(0) instanceof TextStackViewModel);
        SuccessCardDataModel card = ((SuccessCardVm) parts.get(1)).getSuccessCardDataModel();
        assertEquals("green", card.getBackgroundColor());
        assertEquals("Paid", card.getTextStackData().get(0).getText());
        ButtonDataModel button = viewModel.getLokiFooterDataModel().getValue().getButtonGroup().getPrimaryButton();
        assertEquals("View order", button.getText());
        // The argument is null; the screen is sent the button's own click data from the server.
        button.getCallback().invoke(null);
        // Progress is shown and hidden around the load, before the footer press opens
        // order_detail_screen.
        assertEquals(List.of("show", "hide", "open order_detail_screen"), calls);
    }

    private final class Screen implements IOrderSuccessActivity {
        @Override
        public void showProgressBar() {
            calls.add("show");
        }

        @Override
        public void hideProgressBar() {
            calls.add("hide");
        }

        @Override
        public void navigateToScreen(ClickData clickData) {
            calls.add("open " + clickData.getType());
        }
    }

    private static final class Rows implements ViewProvider2 {
        @Override
        public int getLayout(Class<? extends ClosableViewModel> model) {
            return AppResources.LayoutIds.item_success_card;
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return null;
        }
    }
}
