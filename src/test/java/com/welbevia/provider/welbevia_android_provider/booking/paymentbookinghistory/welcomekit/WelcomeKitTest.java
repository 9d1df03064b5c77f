package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.welcomekit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

/** The welcome kit payment, as the menu's kit recovery entry opens it: the kit's total, what remains and each month's recovery. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeKitTest {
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
    public void theKitShowsItsTotalWhatRemainsAndTheMonthlyRecovery() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"total_amount\":\"3,000\",\"remaining_amount\":\"1,000\","
                + "\"monthly_history\":[{\"payment_time\":1709539200,\"amount\":\"1,000\"},{\"payment_time\":1712217600,\"amount\":\"1,000\"}]}}}"));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.openWelcomeKit(menu, "menu_page");
        // The router only starts the intent; the screen is built from it.
        Intent started = shadowOf(menu).getNextStartedActivity();
        WelcomeKitActivity kit = Robolectric.buildActivity(WelcomeKitActivity.class, started).setup().get();

        View data = kit.findViewById(R.id.data_container);
        long deadline = System.currentTimeMillis() + 10_000;
        // The data container becomes visible once the summary is shown, so it marks the load as
        // done.
        while (data.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Unlike the job detail requests, this path carries no change_language query.
        assertEquals("/providers/payments/kitpaymentsummary", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // Amounts are shown as the server sends them, comma included.
        assertEquals("3,000", ((TextView) kit.findViewById(R.id.total_amount_value)).getText().toString());
        assertEquals("1,000", ((TextView) kit.findViewById(R.id.remain_amount_value)).getText().toString());
        assertEquals(2, ((ListView) kit.findViewById(R.id.amount_detail)).getAdapter().getCount());
    }
}
