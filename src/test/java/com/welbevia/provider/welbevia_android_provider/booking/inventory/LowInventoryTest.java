package com.welbevia.provider.welbevia_android_provider.booking.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.DeepLinkRouter;
import com.example.R;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The low inventory list, as its deep link opens it: each item running low from the server. */
@RunWith(RobolectricTestRunner.class)
public class LowInventoryTest {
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
    public void theItemsRunningLowAreListed() throws Exception {
        // Two items, so the list must end with two rows.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"items\":[{\"name\":\"Gloves\",\"count\":2},{\"name\":\"Masks\",\"count\":1}]}}}"));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        // The menu's low_inventory link must start the listing activity.
        DeepLinkRouter.handleDeepLink(menu, "menu_page", "low_inventory");
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(LowInventoryListingActivity.class.getName(), started.getComponent().getClassName());
        LowInventoryListingActivity listing = Robolectric.buildActivity(LowInventoryListingActivity.class, started).setup().get();

        RecyclerView list = listing.findViewById(R.id.recycler_view);
        long deadline = System.currentTimeMillis() + 10_000;
        // The adapter may be set or filled only once the server answers, so wait for both.
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("/supply/inventory/inventoryManagement/getLowInventory", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertNotNull(list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
