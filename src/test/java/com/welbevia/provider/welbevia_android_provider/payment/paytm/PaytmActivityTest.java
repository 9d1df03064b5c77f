/*
 * Drives PaytmActivity, given amount and credits extras, against a MockWebServer whose URL
 * AppManager receives before each test. On creation the activity is expected to ask for the wallet
 * balance. Proceeding with a balance below the amount must swap in AddMoneyFragment, whose add
 * button posts to the add-money endpoint. Every wait goes through idle, which runs for a fixed
 * time instead of polling a condition.
 */
package com.welbevia.provider.welbevia_android_provider.payment.paytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.example.AppManager;
import com.example.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying credits from the Paytm wallet: a balance short of the price leads to adding money, and
 * the wallet (a stand-in that never pays) cancels, so the purchase is not completed.
 */
@RunWith(RobolectricTestRunner.class)
public class PaytmActivityTest {
    /**
     * Created anew for each test, and its replies are served in the order they are enqueued.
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
    public void aShortBalanceAddsMoneyAndACancelledWalletLeavesItUnpaid() throws Exception {
        // A balance of 20 against an amount of 100.0 is the shortfall that must route the proceed
        // button to adding money.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"is_paytm_active\":true,\"balance\":20}}}"));
        Intent intent = new Intent().putExtra("amount", 100.0).putExtra("credits", 10);
        ActivityController<PaytmActivity> controller = Robolectric.buildActivity(PaytmActivity.class, intent).setup();
        PaytmActivity activity = controller.get();
        idle();
        // An exact path match, so the balance check must be the first request and carry no query
        // string.
        assertEquals("/providers/monetization/paytm/checkbalance", server.takeRequest(1, TimeUnit.SECONDS).getPath());

        activity.findViewById(R.id.button_proceed).performClick();
        idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
        // The fragment in container_fragment is what the user sees after proceeding.
        assertTrue(shown instanceof AddMoneyFragment);

        // Queued before the click so that the add-money request finds it. The transaction amount
        // of 80 equals the 100 asked less the 20 balance.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"ORDER_ID\":\"o1\",\"TXN_AMOUNT\":\"80\"}}}"));
        activity.findViewById(R.id.button_add).performClick();
        idle();

        assertEquals("/providers/monetization/paytm/addmoney", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // Once the wallet step is cancelled, the activity shows the cancellation message, stays
        // open and keeps RESULT_CANCELED.
        assertEquals(activity.getString(R.string.paytm_add_money_transaction_cancelled), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void withACommaDecimalLocaleThePrefilledAmountIsAdded() throws Exception {
        Locale locale = Locale.getDefault();
        // German formatting writes decimals with a comma (100,0). The test needs the add-money
        // request to be sent in that locale all the same.
        Locale.setDefault(Locale.GERMANY);
        try {
            server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"is_paytm_active\":true,\"balance\":20}}}"));
            Intent intent = new Intent().putExtra("amount", 100.0).putExtra("credits", 10);
            PaytmActivity activity = Robolectric.buildActivity(PaytmActivity.class, intent).setup().get();
            idle();
            // Takes the balance request off the queue, so the next takeRequest returns the
            // add-money call.
            server.takeRequest(1, TimeUnit.SECONDS);
            activity.findViewById(R.id.button_proceed).performClick();
            idle();

            server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"ORDER_ID\":\"o1\",\"TXN_AMOUNT\":\"80\"}}}"));
            activity.findViewById(R.id.button_add).performClick();
            idle();

            RecordedRequest addMoney = server.takeRequest(1, TimeUnit.SECONDS);
            // Null here means the add button sent nothing within a second.
            assertNotNull(addMoney);
            assertEquals("/providers/monetization/paytm/addmoney", addMoney.getPath());
        } finally {
            // Restored even when an assertion fails, because the default locale is shared by the
            // whole JVM and would affect later tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void withoutAnAmountTheWalletIsNotOpened() {
        // No amount extra and no queued reply: the activity must finish itself during setup.
        PaytmActivity activity = Robolectric.buildActivity(PaytmActivity.class, new Intent().putExtra("credits", 10)).setup().get();

        assertTrue(activity.isFinishing());
    }

    /** Volley answers on the main looper, so it is run for a while to let answers arrive. */
    private static void idle() throws InterruptedException {
        // One hundred rounds of 10 ms, about a second per call, whether or not a reply has come.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
