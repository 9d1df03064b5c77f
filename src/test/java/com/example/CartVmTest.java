/*
 * Each test points the app's base URL at a fresh local MockWebServer so that CartVm's requests
 * reach it, and the server is shut down afterwards. The test queues a 500 reply, adds one item
 * through onCartChanged and submits. It then takes the recorded request and pumps the main looper
 * until the blocking progress clears or ten seconds pass. Screen implements ICartVm with only the
 * question and submit requests active: each builds an operation for the request id and attaches it
 * to the view model, and every other callback does nothing.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.booking.cart.models.CartAmountCheckModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.detaillistmodel.TemplateDetailModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import models.sugar.BookingPaymentInvoice;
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
 * The cart screen's view model: submitting the cart sends the chosen items as the request's
 * requirements and blocks the screen until the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CartVmTest {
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
    public void submittingTheCartSendsItsItemsAsRequirementsAndAFailureUnblocksTheScreen() throws Exception {
        // The 500 status with an error body sends the submit down the failure path, which has to
        // clear the blocking progress.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":{\"message\":\"down\"}}"));
        CartVm vm = new CartVm(new Screen("R1"), ResourceProvider.instance, null);
        // The item is built from JSON: key sofa, quantity 2.
        vm.onCartChanged(new Gson().fromJson("{\"item_key\":\"sofa\",\"quantity\":2}", CartItemModel.class));

        vm.onSubmitClick();
        // Checked straight after submitting, before any reply has been handled.
        assertTrue(vm.isBlockingProgressVisible().getValue());
        // Waits up to five seconds; if no request arrives, this gives null and the path check
        // below fails.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        long deadline = System.currentTimeMillis() + 10_000;
        // Idling the main looper runs the callbacks posted to it; the loop stops early once the
        // progress is false.
        while (vm.isBlockingProgressVisible().getValue() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The path ends with the request id R1 that was given to Screen.
        assertEquals("/providers/requirements/R1", request.getPath());
        JSONObject item = new JSONObject(request.getBody().readUtf8()).getJSONArray("cart_items").getJSONObject(0);
        assertEquals("sofa", item.getString("item_key"));
        assertEquals(2, item.getInt("quantity"));
        assertFalse(vm.isBlockingProgressVisible().getValue());
    }

    /** Runs the cart's requests for one booking request the way the cart screen does. */
    private static final class Screen implements ICartVm {
        private final String requestId;

        Screen(String requestId) {
            this.requestId = requestId;
        }

        @Override public void register(CartVm cartVm) { }
        @Override public void showCartQuestions(List<SectionItemModel> sections) { }
        @Override public void checkout(CartAmountCheckModel cartAmountCheckModel) { }
        @Override public void onRequirementsSubmitted(TemplateDetailModel cartDetails, BookingPaymentInvoice bookingPaymentInvoice) { }
        @Override public void requestCartAmount(CartVm cartVm, List<CartItemModel> items) { }

        @Override
        public void requestCartQuestions(CartVm cartVm, List<CartItemModel> items) {
            // The request id is the one this Screen was built with.
            new GetCartQuestionsOperation(requestId).attachContext(cartVm);
        }

        @Override
        public void submitRequirements(CartVm cartVm, List<CartItemModel> items) {
            // The items submitted are the ones the view model passes in, so the request body shows
            // what the cart holds.
            new SubmitRequirementsOperation(requestId, items).attachContext(cartVm);
        }
    }
}
