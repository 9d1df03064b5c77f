package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.bottomSheet.ConfirmAddressBottomSheetModel;

import java.util.ArrayList;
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
 * The store's shipping address before an order is paid: the saved address is fetched, then sent
 * back to be checked against the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAddressOperationTest {
    private MockWebServer server;
    private Listener listener;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before each operation is built, so its requests go to this server.
        AppManager.setBaseUrl(server.url("/").toString());
        listener = new Listener();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theFetchedAddressIsSentBackForValidation() throws Exception {
        // The fetch answer carries an address, two states, a screen model and a footer title. The
        // listener does not keep the footer title.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"shipping_address\":{\"first_name\":\"Asha\",\"city\":\"Pune\",\"pincode\":\"411001\",\"state\":\"MH\"},"
                + "\"states\":[\"MH\",\"KA\"],\"address_screen_model\":{\"city_label\":\"City\"},\"footer_title\":\"Pay\"}}}"));
        new FetchAddressOperation("store").attachContext(listener);
        // The wait ends on either outcome, so a failed fetch does not hold the test for the full
        // 10 s.
        await(() -> listener.address != null || listener.failed);

        assertEquals("Pune", listener.address.getCity());
        assertEquals(2, listener.states.size());
        assertEquals("City", listener.screenModel.getCityLabel());
        // The fetch is the first request the server received.
        RecordedRequest fetch = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/inventory/orderPlacement/getProviderPreFillAddress", fetch.getPath());

        // Enqueued only after the fetch is answered, so this response goes to the validation
        // request.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"is_valid\":false,\"message\":\"Not served\","
                + "\"confirm_address_bottom_sheet_model\":{\"title\":\"Confirm\"}}}}"));
        // The fetched address object is sent back as it came, with the same flow type.
        new ValidateAddressOperation(listener.address, "store").attachContext(listener);
        // validMessage is the signal here because valid == false can't be told apart from the
        // field's default.
        await(() -> listener.validMessage != null || listener.failed);

        assertFalse(listener.valid);
        assertEquals("Not served", listener.validMessage);
        assertEquals("Confirm", listener.confirmModel.getTitle());
        // The second recorded request is the validation post. Its pincode must match the fetched
        // address.
        JSONObject sent = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("411001", sent.getJSONObject("shipping_address").getString("pincode"));
        assertEquals("store", sent.getString("flow_type"));
    }

    @Test
    public void aServerErrorReachesTheAddressScreen() throws Exception {
        // A 500 answer reaches the fetch's error callback.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":{\"message\":\"down\"}}"));
        new FetchAddressOperation("store").attachContext(listener);
        await(() -> listener.address != null || listener.failed);

        assertTrue(listener.failed);
    }

    private interface Done {
        boolean done();
    }

    /** Volley answers on the main looper, so it is run until the listener has heard back. */
    private static void await(Done condition) throws InterruptedException {
        // After 10 s this returns without failing, and the test's assertions report it.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static final class Listener implements FetchAddressOperation.IFetchAddressOperation,
            ValidateAddressOperation.IValidateAddressOperation {
        StoreFrontAddress address;
        ArrayList<String> states;
        AddressScreenModel screenModel;
        /**
         * Set by both error callbacks. In the first test, an error from either operation ends the
         * wait.
         */
        boolean failed;
        boolean valid;
        String validMessage;
        ConfirmAddressBottomSheetModel confirmModel;

        @Override
        public void onErrorFetchAddressOperation() {
            failed = true;
        }

        @Override
        public void onSuccessFetchAddressOperation(StoreFrontAddress storeFrontAddress, ArrayList<String> states,
                                                   AddressScreenModel addressScreenModel, String footerTitle) {
            this.address = storeFrontAddress;
            this.states = states;
            this.screenModel = addressScreenModel;
        }

        @Override
        public void onErrorValidateAddressOperation() {
            failed = true;
        }

        @Override
        public void onSuccessValidateAddressOperation(boolean isPincodeServicable, String message,
                                                      ConfirmAddressBottomSheetModel confirmAddressBottomSheetModel) {
            this.valid = isPincodeServicable;
            this.validMessage = message;
            this.confirmModel = confirmAddressBottomSheetModel;
        }
    }
}
