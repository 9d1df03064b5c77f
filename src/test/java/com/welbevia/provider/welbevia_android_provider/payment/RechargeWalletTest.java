package com.welbevia.provider.welbevia_android_provider.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.AppManager;
import com.example.PaymentNavigationUtils;
import com.example.R;
import com.example.SessionListener;
import com.example.SessionManager2;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import launch.AppConfigDbManager;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.externalgateways.razorpay.RazorpayPaymentActivity;

/** The wallet recharge (an AM user's recharge page): a custom number of credits is paid for through Razorpay. */
@RunWith(RobolectricTestRunner.class)
public class RechargeWalletTest {
    private MockWebServer server;
    /**
     * A no-op listener; the refresh only needs a callback.
     */
    private final SessionListener session = (user, isNewUser) -> { };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clears the stored app config and tells the session, so the next test does not start as
        // an AM user.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void aCustomAmountIsPaidThroughRazorpay() throws Exception {
        // This answers refreshUser. The wait holds until the config marks an AM user, which the
        // recharge page is for.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"is_am_user\":true}}}"));
        SessionManager2.refreshUser(session);
        waitFor(() -> SessionManager2.getInstance().getAppConfig() != null && SessionManager2.getInstance().getAppConfig().isAmUser());
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"currency\":\"Rs\",\"custom_amount_enabled\":true,"
                + "\"custom_amount_text\":\"Enter credits\",\"unit_price\":10,\"payment_gateway\":\"razorpay\"}}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentNavigationUtils.openRecharge(home, "deeplink");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), started.getComponent().getClassName());
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, started).setup().get();

        // The first recorded request is the user refresh; the second is the wallet fetch.
        server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("providers/monetization/fillwallet"));
        // textView25 only shows once the wallet data is bound.
        waitFor(() -> recharge.findViewById(R.id.textView25).isShown());
        recharge.findViewById(R.id.textView25).performClick();
        ((EditText) recharge.findViewById(R.id.edittext26)).setText("20");
        recharge.findViewById(R.id.pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent pay = shadowOf(recharge).getNextStartedActivity();
        assertNotNull(pay);
        assertEquals(RazorpayPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // amount = credits × unit_price: 20 × 10 = 200, passed as the string "200.0".
        assertEquals("200.0", pay.getStringExtra("amount"));
        assertEquals("20", pay.getStringExtra("credits"));
    }

    @Test
    public void theInitialPackageIsPaidForWithItsAmount() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"is_am_user\":true}}}"));
        SessionManager2.refreshUser(session);
        waitFor(() -> SessionManager2.getInstance().getAppConfig() != null && SessionManager2.getInstance().getAppConfig().isAmUser());
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"currency\":\"Rs\",\"custom_amount_enabled\":true,"
                + "\"custom_amount_text\":\"Enter credits\",\"unit_price\":10,\"payment_gateway\":\"razorpay\","
                + "\"initial_package\":{\"credits\":\"30\"}}}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentNavigationUtils.openRecharge(home, "deeplink");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS).getPath().contains("providers/monetization/fillwallet"));
        waitFor(() -> recharge.findViewById(R.id.textView25).isShown());

        // the initial package's card
        ((View) recharge.findViewById(R.id.chain_1).getParent()).performClick();
        recharge.findViewById(R.id.pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent pay = shadowOf(recharge).getNextStartedActivity();
        assertNotNull(pay);
        assertEquals(RazorpayPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // 30 credits × 10 = 300, passed as "300.0".
        assertEquals("300.0", pay.getStringExtra("amount"));
        assertEquals("30", pay.getStringExtra("credits"));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 10 s, then asserts the condition, so a timeout fails the test instead of
        // passing quietly.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
