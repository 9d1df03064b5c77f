package com.welbevia.provider.welbevia_android_provider.cancelOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.welbevia.loki.widgets.components.FlatCardWithImageList.FlatCardWithList;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cancel-order screen (as the order's cancel link opens it) shows the order's products above the reasons. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderScreenTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before the screen is built, so its order request reaches the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theOrdersProductsAreShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"Cancel order\",\"order_list\":{\"heading_text\":\"2 items\","
                + "\"order_items\":[{\"sku_id\":\"s1\",\"image_url\":\"http://img/1\"},{\"sku_id\":\"s2\",\"image_url\":\"http://img/2\"}]},"
                + "\"cancel_reasons\":[\"Ordered by mistake\"],\"button_text\":\"Cancel\"}}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The order's cancel link opens the screen this way. The test builds the screen from the
        // intent it records.
        CancelOrderActivity.launcher.openCancelOrderActivity(home, "ORD-7", "order_details");
        Intent started = shadowOf(home).getNextStartedActivity();
        CancelOrderActivity cancel = Robolectric.buildActivity(CancelOrderActivity.class, started).setup().get();

        // Searching from the content root covers views added by fragments as well as by the
        // activity.
        View root = cancel.findViewById(android.R.id.content);
        // The heading "2 items" appears only once the response is bound, so it marks the data as
        // shown.
        waitFor(() -> !textViews(root, "2 items").isEmpty());
        RecyclerView images = find(find(root, FlatCardWithList.class), RecyclerView.class);
        // Two images, one for each entry in order_items.
        assertEquals(2, images.getAdapter().getItemCount());
    }

    /**
     * Collects the views whose text contains the given text, ignoring case. The list is empty when
     * nothing matches.
     */
    private static ArrayList<View> textViews(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /**
     * Depth-first search in child order. Returns the view itself if it matches, the first matching
     * descendant otherwise, and null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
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
     * Idles the main looper and sleeps 10 ms per pass until the condition holds or 10 s pass.
     * Fails if it is still false.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
