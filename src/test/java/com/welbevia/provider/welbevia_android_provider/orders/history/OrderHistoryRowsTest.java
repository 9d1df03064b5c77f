package com.welbevia.provider.welbevia_android_provider.orders.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.DeepLinkRouter;
import com.example.ItemOrderHistoryV2Binding;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order history route: each order is a row no taller than the list, and its helpline part dials. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryRowsTest {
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
    public void twoOrdersShowAndTheHelplineDials() throws Exception {
        // One page holding two orders, each with its own helpline number.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"has_next\":false,\"orders\":["
                + order("o1", "12345") + "," + order("o2", "67890") + "]}}}"));
        // as LoggedInActivityV2 opens the "order_history" route
        Activity caller = Robolectric.setupActivity(Activity.class);
        // Routing starts an activity on the caller; the test then builds that started intent as
        // the real screen.
        DeepLinkRouter.openFragment(caller, OrderHistoryFragment.class.getCanonicalName(), "", "deeplink", true, false);
        Intent route = shadowOf(caller).getNextStartedActivity();
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, route).setup().get();

        // The list is the first child of the paginated_list container.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.paginated_list)).getChildAt(0);
        // The adapter may not exist yet, so the loop waits for both an adapter and two items (up
        // to about 10 s).
        for (int i = 0; i < 1000 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.getChildAt(0);
        // A row as tall as the list would push the second order off screen. These two checks catch
        // that.
        assertTrue("first row " + first.getHeight() + " px in a " + list.getHeight() + " px list",
                first.getHeight() < list.getHeight());
        assertTrue("second order on screen", list.getChildCount() >= 2 && list.getChildAt(1).getTop() < list.getHeight());

        // a tap in the middle of the first order's helpline part
        View helpline = ((ItemOrderHistoryV2Binding) first.getTag(R.id.dataBinding)).headerLayout;
        // The tap is sent through the decor view at the helpline's centre in window coordinates.
        // That way the view that really receives touches at that spot handles it, which
        // performClick on headerLayout would bypass.
        int[] at = new int[2];
        helpline.getLocationInWindow(at);
        float x = at[0] + helpline.getWidth() / 2f;
        float y = at[1] + helpline.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, so it counts as a tap, not a long press or
        // a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The null check turns a missing intent into an assertion failure instead of a
        // NullPointerException.
        assertEquals(Intent.ACTION_DIAL, dial == null ? null : dial.getAction());
        // The first row carries the phone 12345.
        assertEquals("tel:12345", dial.getData().toString());
    }

    /**
     * Builds one order's JSON; only the order id and the helpline phone vary.
     */
    private static String order(String id, String phone) {
        return "{\"template_type\":\"order_history\",\"order_id\":\"" + id + "\",\"amount\":\"250\",\"date\":\"12 Dec\","
                + "\"items\":\"3 items\",\"status\":\"Delivered\",\"quantity\":\"3\",\"slot\":\"10-11 am\","
                + "\"order_status\":{\"status\":\"Delivered\",\"status_description\":\"Left at the door\"},"
                + "\"action\":{\"type\":\"track_order\",\"action_detail\":{\"display_text\":\"Details\"}},"
                + "\"call_action\":{\"phone\":\"" + phone + "\",\"action_detail\":{\"display_text\":\"Call helpline\"}}}";
    }
}
