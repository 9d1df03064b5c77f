package com.welbevia.provider.welbevia_android_provider.storefrontUI.cartSummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.CartSummaryItem;
import com.example.R;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.address.AddressActivity;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.bottomSheet.ConfirmAddressBottomSheetFragment;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.BuyProductActivity;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentSummaryActivity;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The storefront as the menu opens it: the cart's proceed opens the cart summary, whose pay button
 * takes the chosen lines and their total through the shipping address to the payment summary.
 */
@RunWith(RobolectricTestRunner.class)
public class CartSummaryTest {
    /**
     * Two products, each unchosen: Gloves at 120 with one image, Mask at 80 with none. Choosing
     * one of each gives the 200 the first test checks.
     */
    private static final String CART = "{\"title\":\"Store\",\"components\":[{\"title\":\"Kits\",\"products\":["
            + "{\"id\":\"11\",\"productId\":\"p1\",\"variantId\":\"11\",\"name\":\"Gloves\",\"details\":\"Gloves\","
            + "\"price\":\"120\",\"quantity\":0,\"imageUrl\":[\"http://localhost/g.png\"]},"
            + "{\"id\":\"12\",\"productId\":\"p2\",\"variantId\":\"12\",\"name\":\"Mask\",\"price\":\"80\",\"quantity\":0}]}],"
            + "\"cart_summary\":{\"is_free_delivery\":true}}";
    /**
     * Each test may swap this before opening the store. The dispatcher reads it per request, so
     * the swap must come before the activity is built.
     */
    private String cart = CART;
    private MockWebServer server;
    private String orderSummaryBody;
    private String addressBody;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Replies are routed by path rather than queued, so the order of the app's calls doesn't
        // matter. Any other path gets an empty data object.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String data = "{}";
                if (path.contains("getCartDetails")) {
                    data = cart;
                } else if (path.contains("getProviderPreFillAddress")) {
                    data = "{\"shipping_address\":{\"first_name\":\"Asha\",\"state\":\"Goa\"},\"states\":[\"Goa\"],\"footer_title\":\"Continue\"}";
                } else if (path.contains("isOrderAddressValid")) {
                    // These bodies are read on the server's thread and only checked after the
                    // address screen has moved on.
                    addressBody = request.getBody().readUtf8();
                    data = "{\"is_valid\":true,\"confirm_address_bottom_sheet_model\":{\"title\":\"Deliver here?\",\"proceed_button_text\":\"Proceed\"}}";
                } else if (path.contains("getOrderSummary")) {
                    orderSummaryBody = request.getBody().readUtf8();
                    data = "{\"summary\":{\"order_id\":\"O9\"},\"is_cod_enabled\":false,"
                            + "\"payment_modes\":[{\"id\":\"online\",\"type\":\"online\",\"display_amount\":\"240\"}]}";
                }
                // Every reply uses the same success/data envelope.
                return new MockResponse().setBody("{\"success\":{\"data\":" + data + "}}");
            }
        });
        server.start();
        // This must run before any activity is built, or the app calls the real base URL.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    // A screen tall enough for the section's title row and both products.
    @Config(qualifiers = "h1000dp")
    public void twoProductsChosenGoThroughTheAddressToThePaymentSummary() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class).putExtra("source", "menu_page");
        BuyProductActivity store = Robolectric.buildActivity(BuyProductActivity.class, open).setup().get();
        ArrayList<View> add = new ArrayList<>();
        // This polls until both ADD buttons are rendered, one per product. The text match ignores
        // case and matches substrings, so any other view containing "add" would also count.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            add.clear();
            store.findViewById(R.id.frame_layout).findViewsWithText(add, "ADD", View.FIND_VIEWS_WITH_TEXT);
            return add.size() == 2;
        });
        // The store opens with none chosen; Gloves and Mask are chosen once each.
        add.get(0).performClick();
        add.get(1).performClick();
        // The store's primary button is only waited for after the products are chosen.
        waitFor(() -> primaryButton(store) != null && primaryButton(store).isShown());
        primaryButton(store).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Proceeding replaces the store with the summary in the same frame.
        Fragment summary = store.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue(summary instanceof CartSummaryFragment);
        RecyclerView rows = summary.getView().findViewById(R.id.recycler_view);
        // There is one row per chosen product.
        assertEquals(2, rows.getAdapter().getItemCount());
        LokiFooter payFooter = store.findViewById(R.id.cart_summary_footer);
        assertEquals(View.VISIBLE, payFooter.getVisibility());
        payFooter.getPrimaryButton().performClick();

        // This consumes the started intent, so it can be read only once.
        Intent toAddress = shadowOf(store).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), toAddress.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ArrayList<CartSummaryItem> cart = (ArrayList<CartSummaryItem>) toAddress.getSerializableExtra("cart");
        assertEquals(2, cart.size());
        assertEquals(Integer.valueOf(1), cart.get(0).getQuantity());
        assertEquals(Integer.valueOf(1), cart.get(1).getQuantity());
        // 120 + 80 = 200, sent as the text of a double, "200.0".
        assertEquals("200.0", toAddress.getStringExtra("total_price"));

        // The address screen is built from the very intent the summary started, so it gets the
        // cart and total extras.
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, toAddress).setup().get();
        waitFor(() -> ((LokiFooter) address.findViewById(R.id.footer)).getPrimaryButton().isShown());
        ((LokiFooter) address.findViewById(R.id.footer)).getPrimaryButton().performClick();
        // The server asks to confirm the address: proceed.
        waitFor(() -> address.getSupportFragmentManager().findFragmentByTag(ConfirmAddressBottomSheetFragment.TAG) != null);
        ConfirmAddressBottomSheetFragment confirm = (ConfirmAddressBottomSheetFragment)
                address.getSupportFragmentManager().findFragmentByTag(ConfirmAddressBottomSheetFragment.TAG);
        // Idling lets the sheet create its views before its button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        confirm.getBinding().secondaryButton.performClick();
        // Peeking leaves the intent in place for the getNextStartedActivity below.
        waitFor(() -> shadowOf(address).peekNextStartedActivity() != null);

        // The form shows the saved address and sends it.
        assertEquals("Asha", new JSONObject(addressBody).getJSONObject("shipping_address").getString("first_name"));
        JSONObject order = new JSONObject(orderSummaryBody);
        assertEquals(2, order.getJSONArray("line_items").length());
        // The order request carries the same 200 as a number, not as text.
        assertEquals(200.0, order.getDouble("total_price"), 0.001);
        Intent toPayment = shadowOf(address).getNextStartedActivity();
        assertEquals(PaymentSummaryActivity.class.getName(), toPayment.getComponent().getClassName());
        // With one each of two lines, "2" is both the line count and the unit count.
        assertEquals("2", toPayment.getStringExtra("quantity"));
        assertNotNull(toPayment.getParcelableArrayListExtra("payment_options"));
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void aProductWithoutImagesShowsItsRowWithItsFractionalPrice() throws Exception {
        // This is a single product with an empty image list and a price that isn't whole.
        cart = "{\"title\":\"Store\",\"components\":[{\"title\":\"Kits\",\"products\":["
                + "{\"id\":\"11\",\"productId\":\"p1\",\"variantId\":\"11\",\"name\":\"Gloves\","
                + "\"price\":\"49.9\",\"quantity\":0,\"imageUrl\":[]}]}],\"cart_summary\":{\"is_free_delivery\":true}}";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class).putExtra("source", "menu_page");
        BuyProductActivity store = Robolectric.buildActivity(BuyProductActivity.class, open).setup().get();
        ArrayList<View> add = new ArrayList<>();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            add.clear();
            store.findViewById(R.id.frame_layout).findViewsWithText(add, "ADD", View.FIND_VIEWS_WITH_TEXT);
            return add.size() == 1;
        });
        add.get(0).performClick();
        waitFor(() -> primaryButton(store) != null && primaryButton(store).isShown());
        primaryButton(store).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment summary = store.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        RecyclerView rows = summary.getView().findViewById(R.id.recycler_view);
        // The row must be laid out before its text can be searched.
        waitFor(() -> rows.getChildCount() == 1);
        ArrayList<View> price = new ArrayList<>();
        // The price is expected unrounded, with a space after the rupee sign.
        rows.getChildAt(0).findViewsWithText(price, "₹ 49.9", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, price.size());
    }

    /**
     * The button is looked up inside the frame, so it belongs to whichever fragment is showing
     * there.
     */
    private static View primaryButton(BuyProductActivity store) {
        View frame = store.findViewById(R.id.frame_layout);
        return frame.findViewById(R.id.bt_primary);
    }

    /**
     * This polls for up to 10 s while draining the main looper. On timeout it returns without
     * failing, so the next assertion or call is what fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
