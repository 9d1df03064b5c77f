/*
 * Hosts OrderListFragment, created for the "active" tab, inside a bare FragmentActivity, and feeds
 * it one order-history reply from a MockWebServer whose URL AppManager receives first. Each test
 * waits with waitFor, which drains the main looper until a FlatCardWithList card is in the view
 * tree, and then inspects the card with the tree helpers find and findText. One test clicks the
 * card's track button and reads the intent the activity was asked to start. The other checks the
 * width given to a product image marked LARGE.
 */
package com.welbevia.provider.welbevia_android_provider.orders.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.R;
import com.welbevia.loki.widgets.components.FlatCardWithImageList.FlatCardWithList;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One tab of the order history: each order is a card, and its track button opens the order's details. */
@RunWith(RobolectricTestRunner.class)
public class OrderListCardTest {
    /**
     * Started anew for each test, so each test sees only the reply it enqueues.
     */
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
    public void anOrderCardShowsTheOrderAndTracksIt() throws Exception {
        // The primary button titled "Track" is what the test clicks. live_track_click_data carries
        // the order id O1, which the started intent must hold under "order_id".
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"has_next\":false,\"order_list\":[{"
                + "\"header\":[{\"text\":\"Order O1\"}],"
                + "\"state\":{\"action_group\":{\"primaryButton\":{\"type\":\"NORMAL\",\"style\":\"BOLD\",\"size\":\"MEDIUM\",\"title\":\"Track\"}}},"
                + "\"live_track_click_data\":{\"data\":{\"action_data\":{\"action\":\"live_track\",\"order_id\":\"O1\"}}}}]}}}"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view is in android.R.id.content
        // before the test goes on.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrderListFragment.Companion.newInstance("active")).commitNow();

        // Checked with contains rather than equality, so a query string or a prefix in the path
        // does not break the match.
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("getProviderOrderHistoryV2"));
        View root = activity.findViewById(android.R.id.content);
        // The card is built only after the reply arrives, so the test polls rather than asserting
        // at once.
        waitFor(() -> find(root, FlatCardWithList.class) != null);
        FlatCardWithList card = find(root, FlatCardWithList.class);
        assertNotNull(findText(card, "Order O1"));
        // findText returns null when nothing matches, so a missing button fails here on the click.
        findText(card, "Track").performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals("O1", detail.getStringExtra("order_id"));
    }

    @Test
    public void aLargeProductImageGetsTheLargeSize() throws Exception {
        // The reply's single item sets imageSize to LARGE, which is the value under test.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"has_next\":false,\"order_list\":[{"
                + "\"header\":[{\"text\":\"Order O2\"}],"
                + "\"items\":[{\"imageViewDataModel\":{\"imageSource\":\"http://img/1\",\"imageSize\":\"LARGE\"}}]}]}}}"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrderListFragment.Companion.newInstance("active")).commitNow();

        View root = activity.findViewById(android.R.id.content);
        // Waits until both the card and its one image row exist. The short-circuit && keeps the
        // inner lookup from running before the card is there, since getChildCount on a null result
        // would throw.
        waitFor(() -> find(root, FlatCardWithList.class) != null
                && find(find(root, FlatCardWithList.class), RecyclerView.class).getChildCount() == 1);
        View image = find(find(root, FlatCardWithList.class), RecyclerView.class).getChildAt(0);
        // getDimension returns pixels as a float, and the cast truncates them the way a layout
        // width in whole pixels would be, so the check holds at any density.
        int large = (int) activity.getResources().getDimension(R.dimen.loki_largeImageSize);
        assertEquals(large, image.findViewById(R.id.parent_relative_layout).getLayoutParams().width);
    }

    /**
     * Pre-order, depth-first search that returns the first view of the given type, the root
     * included, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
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
     * Uses the framework's text search, which in a TextView matches case-insensitively on text
     * containing the string, so a longer label holding "Track" would also match. Only the first
     * hit is returned.
     */
    private static View findText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Drains the main looper every 10 ms for at most 10 seconds while the condition is false. It
     * then asserts the condition once more, so a timeout fails the test instead of returning
     * quietly.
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
