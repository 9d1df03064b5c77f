/*
 * Drives OrderDetailActivity under Robolectric against a local MockWebServer whose base URL is
 * handed to AppManager before each test. Each test enqueues one JSON reply, builds the activity
 * from the intent made by OrderDetailActivity.Companion.getOrderDetailIntent, and then spins the
 * main looper until the expected containers (history_view, orders_view, nav_view) gain children.
 * Inflated views are then read back through the data-binding object stored under the
 * R.id.dataBinding tag. A fresh server is started and shut down around every test, so each test
 * sees only its own queued reply.
 */
package com.welbevia.provider.welbevia_android_provider.orders.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.example.AppManager;
import com.example.BaseSummaryBinding;
import com.example.ToolbarContentBinding;
import com.example.ItemOrderHistoryV2Binding;
import com.example.ItemOrderInfoBinding;
import com.example.R;
import com.example.RecyclerSectionBinding;
import com.welbevia.provider.welbevia_android_provider.orders.feedback.ProductFeedbackFragment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order's details: opened with the extras its callers put, the order is fetched and its history card shows it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    /**
     * Created in setUp and shut down in tearDown; JUnit makes a new test instance per test, so no
     * two tests share a server or its queue.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Runs before any test builds an activity, so the requests made during setup() can reach
        // this server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theOrderCardShowsTheFetchedOrder() throws Exception {
        // The presentation_information list maps each data key to a view type and a section. The
        // test expects "history" to land in history_view and "items" in orders_view, and the
        // child-count checks below rely on that.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"history\":{\"model_type\":\"history\",\"order_id\":\"42\",\"amount\":\"120\",\"date\":\"12 Dec\",\"items\":\"3 items\","
                + "\"order_status\":{\"status\":\"Shipped\",\"status_description\":\"On its way\"}},"
                + "\"items\":{\"model_type\":\"items\",\"order_items\":[{\"sku_id\":\"s1\",\"product_name\":\"Soap\",\"title\":\"Soap bar\",\"score\":4}]},"
                + "\"presentation_information\":[{\"type\":\"order_history\",\"key\":\"history\",\"section\":\"history\"},"
                + "{\"type\":\"orders_list\",\"key\":\"items\",\"section\":\"orders\"}]}}}"));
        // Built through the activity's own intent factory, so the extras are the ones its callers
        // put in; the order id "42" matches the reply's order_id.
        Intent intent = OrderDetailActivity.Companion.getOrderDetailIntent(RuntimeEnvironment.getApplication(), "42", "order_history", false);
        // setup() takes the activity through create, start and resume, and the order fetch is
        // expected to have been sent by the time it returns.
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();

        // Waits up to 15 seconds for the request. On a timeout takeRequest returns null, and the
        // test then fails on getPath rather than on the assertion.
        assertTrue(server.takeRequest(15, TimeUnit.SECONDS).getPath().endsWith("getOrderDetails"));
        LinearLayout history = activity.findViewById(R.id.history_view);
        LinearLayout orders = activity.findViewById(R.id.orders_view);
        // The reply is handled off the test thread, so the main looper is drained in 10 ms steps,
        // up to 3000 times (about 30 seconds), until orders_view has its first child. history_view
        // is filled from the same reply and is checked afterward.
        for (int i = 0; i < 3000 && orders.getChildCount() < 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One child each, because the reply has one presentation entry per section.
        assertEquals(1, history.getChildCount());
        assertEquals(1, orders.getChildCount());
        View card = history.getChildAt(0);
        // Data binding keeps each inflated layout's binding under the R.id.dataBinding tag, which
        // lets the test reach the named views.
        ItemOrderHistoryV2Binding binding = (ItemOrderHistoryV2Binding) card.getTag(R.id.dataBinding);
        // Bindings otherwise apply on a later frame; running them now makes the text views show
        // the model before they are read.
        binding.executePendingBindings();
        assertEquals("12 Dec", binding.dateText.getText().toString());
        assertEquals("3 items", binding.itemsText.getText().toString());
        assertEquals("Shipped", binding.statusText.getText().toString());
        assertEquals("On its way", binding.statusDescriptionText.getText().toString());
        // Only the ending is fixed: the amount "120" after a space, whatever the title puts before
        // it.
        assertTrue(binding.textTitle.getText().toString().endsWith(" 120"));

        // the ordered products follow in the orders container (the server's "orders" section), one row each
        RecyclerView products = ((RecyclerSectionBinding) orders.getChildAt(0).getTag(R.id.dataBinding)).itemList;
        // A RecyclerView creates no rows until it is measured and laid out. The 1000 by 1000 box
        // gives the single row room to be bound.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 1000);
        ItemOrderInfoBinding row = (ItemOrderInfoBinding) products.getChildAt(0).getTag(R.id.dataBinding);
        row.executePendingBindings();
        assertEquals("Soap bar", row.titleText.getText().toString());
        // The row's rating comes from the item's score of 4.
        assertEquals(4, (int) row.ratingBar.getRating());
    }

    @Test
    public void aTapOnAProductsStarsOpensItsFeedbackAndKeepsItsScore() throws Exception {
        // feedback_enabled and is_clickable are both true so that the row reacts to a tap. A score
        // of 2 is the value that must survive that tap.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"items\":{\"model_type\":\"items\",\"feedback_enabled\":true,"
                + "\"order_items\":[{\"sku_id\":\"s1\",\"product_name\":\"Soap\",\"title\":\"Soap bar\",\"is_clickable\":true,\"score\":2}]},"
                + "\"presentation_information\":[{\"type\":\"orders_list\",\"key\":\"items\",\"section\":\"orders\"}]}}}"));
        Intent intent = OrderDetailActivity.Companion.getOrderDetailIntent(RuntimeEnvironment.getApplication(), "42", "order_history", false);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();

        LinearLayout orders = activity.findViewById(R.id.orders_view);
        for (int i = 0; i < 3000 && orders.getChildCount() < 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RecyclerView products = ((RecyclerSectionBinding) orders.getChildAt(0).getTag(R.id.dataBinding)).itemList;
        products.measure(0, 0);
        products.layout(0, 0, 1000, 1000);
        ItemOrderInfoBinding row = (ItemOrderInfoBinding) products.getChildAt(0).getTag(R.id.dataBinding);
        row.executePendingBindings();

        // the user taps the stars near their right end, as a finger would
        long now = SystemClock.uptimeMillis();
        // A touch this far right would set the highest rating if the bar accepted it as a new
        // score. A rating still at 2 afterward shows that the tap was taken as a click.
        float x = row.ratingBar.getWidth() - 1;
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag.
        row.ratingBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        row.ratingBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));
        // Lets any click handling that was posted to the main looper run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records startActivity calls, and this takes the first one. It is null if
        // nothing was started, and the next line would then fail.
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals("s1", feedback.getStringExtra(ProductFeedbackFragment.SKU_ID));
        assertEquals(2, (int) row.ratingBar.getRating());
    }

    @Test
    public void theNavBarRefundAndTicketShowTheirSections() throws Exception {
        // Three entries. nav goes to nav_view, while refund and ticket both go to the history
        // section in that order, so refund is expected at child 0 and the ticket at child 1.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"nav\":{\"model_type\":\"nav\",\"title\":\"Order 42\"},"
                + "\"refund\":{\"model_type\":\"refund\",\"title\":\"Refund\",\"status\":\"Processed\",\"amount_label\":\"Amount\",\"amount\":\"120\",\"is_visible\":true},"
                + "\"ticket\":{\"model_type\":\"ticket\",\"title\":\"Damaged item\",\"subtitle\":\"Open\",\"button_text\":\"View\",\"ticket_id\":\"t1\"},"
                + "\"presentation_information\":[{\"type\":\"nav_bar_view\",\"key\":\"nav\",\"section\":\"nav\"},"
                + "{\"type\":\"order_refund_details\",\"key\":\"refund\",\"section\":\"history\"},"
                + "{\"type\":\"order_ticket\",\"key\":\"ticket\",\"section\":\"history\"}]}}}"));
        Intent intent = OrderDetailActivity.Companion.getOrderDetailIntent(RuntimeEnvironment.getApplication(), "42", "order_history", false);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();

        LinearLayout history = activity.findViewById(R.id.history_view);
        // Waits only for both history cards, since nav_view is not part of the condition; the
        // extra idle that follows gives the toolbar time to be filled.
        for (int i = 0; i < 3000 && history.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout nav = activity.findViewById(R.id.nav_view);
        ToolbarContentBinding navBar = (ToolbarContentBinding) nav.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("Order 42", navBar.toolbar.getTitle().toString());

        // The refund card's binding is read through the same data-binding tag as the other cards.
        BaseSummaryBinding refund = (BaseSummaryBinding) history.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("Refund", refund.headerText.getText().toString());
        assertEquals("Processed", refund.subheaderText.getText().toString());
        assertEquals("Amount", refund.detailLabelText.getText().toString());
        assertEquals("120", refund.detailValueText.getText().toString());
        // The reply gives no extra label, so that row must be hidden as GONE, not merely left
        // empty.
        assertEquals(View.GONE, refund.extraLabelText.getVisibility());

        // the ticket card shows the ticket's title
        assertTrue(hasText(history.getChildAt(1), "Damaged item"));
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly. contentEquals compares against any CharSequence, spanned text included. A leaf that
     * is not a TextView, or a group with no match, gives false.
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
}
