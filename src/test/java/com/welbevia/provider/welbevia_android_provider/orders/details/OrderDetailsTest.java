package com.welbevia.provider.welbevia_android_provider.orders.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.example.AppManager;
import com.example.R;

import java.util.concurrent.TimeUnit;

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

/** The order details screen fetches its order and lays out each section the server lists. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {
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
    public void theOrderIsFetchedAndItsHistorySectionShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"history\":{\"order_id\":\"42\",\"amount\":\"120\"},"
                + "\"presentation_information\":[{\"type\":\"order_history\",\"key\":\"history\",\"section\":\"history\"}]}}}"));
        Intent intent = OrderDetailActivity.Companion.getOrderDetailIntent(RuntimeEnvironment.getApplication(), "42", "test", false);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();

        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/inventory/providerOrder/getOrderDetails", fetch.getPath());
        assertEquals("42", new JSONObject(fetch.getBody().readUtf8()).getString("order_id"));
        LinearLayout history = activity.findViewById(R.id.history_view);
        long deadline = System.currentTimeMillis() + 10_000;
        while (history.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, history.getChildCount());
    }
}
