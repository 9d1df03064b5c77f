package com.welbevia.provider.welbevia_android_provider.storefrontUI.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.BuyProductViewModel;
import com.welbevia.loki.widgets.components.LokiCounterStateButton;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.bottomSheet.AlternateProductBottomSheetFragment;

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

/**
 * The store cart as the menu opens it: adding a product that is out of stock asks the server for
 * alternates, which open in a bottom sheet, and an alternate added there goes into the cart.
 * Each collection's products come under a row with the collection's title.
 */
@RunWith(RobolectricTestRunner.class)
public class AlternateProductTest {
    /**
     * The only product is out of stock, so adding it asks for alternates. Its skuId, s11, is what
     * that request has to carry.
     */
    private static final String CART = "{\"title\":\"Store\",\"components\":[{\"title\":\"Kits\",\"products\":["
            + "{\"id\":\"11\",\"productId\":\"p1\",\"variantId\":\"11\",\"skuId\":\"s11\",\"name\":\"Gloves\",\"details\":\"Gloves\","
            + "\"price\":\"120\",\"quantity\":0,\"isOutOfStock\":true,\"imageUrl\":[\"http://localhost/g.png\"]}]}]}";
    /**
     * The alternate's id "12" is the key the cart is checked under at the end.
     */
    private static final String ALTERNATES = "{\"products\":[{\"id\":\"12\",\"productId\":\"p2\",\"variantId\":\"12\","
            + "\"name\":\"Nitrile gloves\",\"details\":\"Gloves\",\"price\":\"140\",\"quantity\":0,\"imageUrl\":[\"http://localhost/n.png\"]}]}";
    private MockWebServer server;
    private String stockOutBody;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Replies are chosen by path rather than by queue order, since the screen decides how many
        // requests it makes and in what order. Any other path gets empty data.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String data = "{}";
                if (path.contains("getCartDetails")) {
                    data = CART;
                } else if (path.contains("handleStockoutItem")) {
                    // Recorded on the server's thread; the test polls until it is set.
                    stockOutBody = request.getBody().readUtf8();
                    data = ALTERNATES;
                }
                // Every reply uses the success.data envelope the app reads.
                return new MockResponse().setBody("{\"success\":{\"data\":" + data + "}}");
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void anOutOfStockProductOffersAlternatesThatGoIntoTheCart() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class).putExtra("source", "menu_page");
        BuyProductActivity store = Robolectric.buildActivity(BuyProductActivity.class, open).setup().get();
        waitFor(() -> find(store.getWindow().getDecorView(), LokiCounterStateButton.class) != null);
        LokiCounterStateButton counter = find(store.getWindow().getDecorView(), LokiCounterStateButton.class);
        // The counter's last child is tapped to add one.
        counter.getChildAt(counter.getChildCount() - 1).performClick();

        // Waits for both the sheet and the stock-out request, since the body is read from the
        // request.
        waitFor(() -> store.getSupportFragmentManager().findFragmentByTag("alternate_product_bottom_sheet") != null
                && stockOutBody != null);
        assertEquals("s11", new JSONObject(stockOutBody).getString("sku_id"));
        AlternateProductBottomSheetFragment sheet = (AlternateProductBottomSheetFragment)
                store.getSupportFragmentManager().findFragmentByTag("alternate_product_bottom_sheet");
        // The sheet's view exists only after the fragment is created, so it is polled for.
        waitFor(() -> sheet.getView() != null && find(sheet.getView(), LokiCounterStateButton.class) != null);
        LokiCounterStateButton alternate = find(sheet.getView(), LokiCounterStateButton.class);
        assertNotNull(alternate);
        alternate.getChildAt(alternate.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(((BuyProductViewModel) store.getViewModel()).getCartLiveData().getValue().getQuantity("12") > 0);
    }

    @Test
    public void eachCollectionIsHeadedByItsTitle() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BuyProductActivity.class).putExtra("source", "menu_page");
        BuyProductActivity store = Robolectric.buildActivity(BuyProductActivity.class, open).setup().get();
        waitFor(() -> find(store.getWindow().getDecorView(), LokiCounterStateButton.class) != null);

        RecyclerView list = find(store.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(hasText(list, "Kits"));
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; a partial match
     * does not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first matching view, depth first, that is shown. isShown is false when the view
     * or any ancestor is hidden, so off-screen copies are skipped.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Polls with a 30 s deadline and returns without failing, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
