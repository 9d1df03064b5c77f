/*
 * Robolectric tests that drive the recharge page against a MockWebServer whose answers are queued
 * in the order the page asks for them. Each test first loads an app config for a chosen country
 * code, opens the page through PaymentNavigationUtils, picks the first package and presses the
 * footer's pay button. It then checks which request the page sends and which payment screen it
 * starts. Background work is waited on by idling the main looper in short sleep loops. The stored
 * app config is cleared after each test so the next one starts from a new session.
 */
package com.welbevia.provider.welbevia_android_provider.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.PaymentNavigationUtils;
import com.example.R;
import com.example.SessionListener;
import com.example.SessionManager2;
import com.welbevia.loki.widgets.components.LokiFooter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import launch.AppConfigDbManager;
import payment.externalgateways.razorpay.RazorpayPaymentActivity;

/**
 * The recharge page (opened as the "recharge" deep link opens it) paying for a package through a
 * gateway that fails or is cancelled: nothing is paid and the page loads its packages again.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeGatewayFailureTest {
    /**
     * One recharge package of 20 credits priced "200"; that price later comes back as the "amount"
     * extra given to the Razorpay screen. The payout test edits this text by string replacement,
     * so the exact "\"unitPrice\":10," fragment must stay.
     */
    private static final String PAGE = "{\"success\":{\"data\":{\"page_title\":\"Recharge\",\"currency\":\"Rs\",\"unitPrice\":10,"
            + "\"bottom_footer\":{\"button_title\":\"Pay\"},"
            + "\"widgets\":[{\"widget_type\":\"recharge_package\",\"widget_data\":{\"credits\":20,\"price\":\"200\"}}]}}}";
    private MockWebServer server;
    /**
     * refreshUser needs a listener, but the tests ignore its callback and poll SessionManager2's
     * app config instead.
     */
    private final SessionListener session = (user, isNewUser) -> { };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Every client built afterwards points at this server, so this must run before anything
        // the test triggers sends a request.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Let the reloaded packages arrive here, not as an error in the next test's new app.
        for (int i = 0; i < 50; i++) {
            // Fifty passes, each draining the main looper and then giving network threads 10 ms,
            // so about half a second of real time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.shutdown();
        // Once the config is cleared and SessionManager2 is told about it, the next test's wait
        // for a config flagged isAmPmUser cannot be met by this test's user.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void aFailedInAppPaymentReloadsThePackages() throws Exception {
        // "+91" puts the user inside India. openRechargeAndPay has already taken the first package
        // request, and its default second answer is the page again, which the reload below
        // receives.
        RechargePackageActivity recharge = openRechargeAndPay("+91");

        // The in-app payments flow (inside India) answers failed: the page asks for its packages again.
        assertEquals("/monet/providers/getRechargePackageInfo", takeRequest().getPath());
        // Moves the looper's clock three seconds ahead, so delayed tasks posted by the failure run
        // before the footer is checked.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(android.view.View.GONE, recharge.findViewById(R.id.footer).getVisibility());
        // With no payment screen open, back leaves the page.
        recharge.onBackPressed();
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void aCancelledRazorpayPaymentOutsideIndiaReloadsThePackages() throws Exception {
        RechargePackageActivity recharge = openRechargeAndPay("+971");

        // The pay press started the Razorpay screen for a result. Its intent is used both to build
        // that activity and, below, to match the result that is delivered back.
        ShadowActivity.IntentForResult pay = shadowOf(recharge).getNextStartedActivityForResult();
        assertEquals(RazorpayPaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals("200", pay.intent.getStringExtra("amount"));
        // Queued before the Razorpay activity is built, because its setup sends initiatePurchase
        // straight away.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"order_id\":\"rp1\",\"amount\":200,\"razorpay_key\":\"k\"}}}"));
        Activity razorpay = Robolectric.buildActivity(RazorpayPaymentActivity.class, pay.intent).setup().get();
        assertEquals("/supply/payments/razorpay/initiatePurchase", takeRequest().getPath());
        waitFor(razorpay::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(razorpay).getResultCode());

        // Queued before the result is delivered, because the cancel makes the page fetch its
        // packages at once.
        server.enqueue(new MockResponse().setBody(PAGE));
        shadowOf(recharge).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        assertEquals("/monet/providers/getRechargePackageInfo", takeRequest().getPath());
    }

    @Test
    public void aRazorpayPaymentTheServerReportsAsFailedIsNotReturnedAsPaid() throws Exception {
        RechargePackageActivity recharge = openRechargeAndPay("+971");
        Intent pay = shadowOf(recharge).getNextStartedActivityForResult().intent;
        // The checkout stand-in can only cancel, so Razorpay's success callback is made here while the
        // order is still being created; the order is answered once the payment's status is in.
        CountDownLatch statusSeen = new CountDownLatch(1);
        // From here a dispatcher replaces the queue. updateStatus is answered "failed" at once,
        // while any other request, such as the order creation, blocks on the server thread until
        // the latch opens or 10 s pass. The payment's status therefore arrives before the order
        // does.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equals("/supply/payments/razorpay/updateStatus")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"payment_status\":\"failed\"}}}");
                }
                statusSeen.await(10, TimeUnit.SECONDS);
                return new MockResponse().setBody("{\"success\":{\"data\":{\"order_id\":\"rp1\",\"amount\":200,\"razorpay_key\":\"k\"}}}");
            }
        });
        RazorpayPaymentActivity razorpay = Robolectric.buildActivity(RazorpayPaymentActivity.class, pay).setup().get();
        // This makes the Razorpay screen's calling activity the recharge page, so it has a caller
        // to return its result to.
        shadowOf(razorpay).setCallingActivity(recharge.getComponentName());
        razorpay.onPaymentSuccess("pay_1");
        waitFor(razorpay::isFinishing);
        // The latch opens only after the screen has finished, so the late order answer cannot
        // change the result code checked next.
        statusSeen.countDown();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(razorpay).getResultCode());
    }

    @Test
    public void aPayoutRechargeSheetWithATimerPaysTheRestWhenItsTimeRunsOut() throws Exception {
        // Adds payout fields: a payout balance of 100 against the package price of 200.
        String page = PAGE.replace("\"unitPrice\":10,", "\"unitPrice\":10,\"payout_details_summary_breakup\":true,\"payout_balance\":100,");
        // This sheet is served as the answer after the pay press, with a 3 s timer.
        String sheet = "{\"success\":{\"data\":{\"type\":\"payout_recharge_success\",\"timer\":3,\"header\":{\"title\":\"url\",\"image_type\":\"url\"},"
                + "\"rows\":[{\"template\":\"Paying the rest in {{time}} s\"}]}}}";
        RechargePackageActivity recharge = openRechargeAndPay("+971", page, sheet);

        // The payout pays 100 of the 200; when the sheet's 3 s run out the rest is paid through Razorpay.
        assertEquals("/monet/providers/initiatePayoutRecharge", takeRequest().getPath());
        // Each pass moves the looper's clock one second ahead, so the sheet's 3 s timer runs out
        // within a few passes. Peek leaves the started intent in place for the get below.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            ShadowActivity.IntentForResult started = shadowOf(recharge).peekNextStartedActivityForResult();
            return started != null && RazorpayPaymentActivity.class.getName().equals(started.intent.getComponent().getClassName());
        });
        // 200 minus the payout's 100 leaves 100 to pay.
        assertEquals("100", shadowOf(recharge).getNextStartedActivityForResult().intent.getStringExtra("amount"));
    }

    /** A user of the given country opens the recharge page, picks the package and presses pay. */
    private RechargePackageActivity openRechargeAndPay(String isdCode) throws Exception {
        return openRechargeAndPay(isdCode, PAGE, PAGE);
    }

    /** The same, with the page served and the server's next answer given. */
    private RechargePackageActivity openRechargeAndPay(String isdCode, String page, String next) throws Exception {
        // The app config answer; only the isd_code changes between tests, and both AM/PM flags are
        // true.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"is_am_user\":true,\"is_am_pm_user\":true,"
                + "\"country\":{\"isd_code\":\"" + isdCode + "\"}}}}"));
        SessionManager2.refreshUser(session);
        assertEquals("/supply/appConfig/getAppConfig", takeRequest().getPath());
        // Waits for the config to be stored with isAmPmUser set, not just for the request to be
        // sent.
        waitFor(() -> SessionManager2.getInstance().getAppConfig() != null && SessionManager2.getInstance().getAppConfig().isAmPmUser());
        // Both answers are queued before the page opens: the first answers its package fetch, the
        // second whatever the pay press sends.
        server.enqueue(new MockResponse().setBody(page));
        server.enqueue(new MockResponse().setBody(next));
        // A bare activity to launch from; Robolectric records the started intent instead of
        // opening it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentNavigationUtils.openRecharge(home, "deeplink");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(RechargePackageActivity.class.getName(), started.getComponent().getClassName());
        RechargePackageActivity recharge = Robolectric.buildActivity(RechargePackageActivity.class, started).setup().get();
        assertEquals("/monet/providers/getRechargePackageInfo", takeRequest().getPath());
        RecyclerView list = recharge.findViewById(R.id.recharge_package_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Under Robolectric the list has no child views until it is measured and laid out; a
        // 1000x2000 box gives the first package a row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        LokiFooter footer = recharge.findViewById(R.id.footer);
        assertNotNull(footer.getPrimaryButton());
        footer.getPrimaryButton().performClick();
        // Runs the tasks posted by the pay press before the caller looks at requests.
        shadowOf(Looper.getMainLooper()).idle();
        return recharge;
    }

    /**
     * Waits up to 5 s for the next request. If none arrives, the test fails here instead of with a
     * NullPointerException later.
     */
    private RecordedRequest takeRequest() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        return request;
    }

    /**
     * Polls for up to 10 s, draining the main looper every 10 ms so callbacks posted from network
     * threads run. The final assert fails the test if the condition never held.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
