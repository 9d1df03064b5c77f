package com.welbevia.provider.welbevia_android_provider.booking.jobhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.JobPaymentActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A job's details, as the job history deep link with a request id opens them: the customer, the request and the bill. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailsTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Every request the app makes goes to this server from here on, so the base URL is set
        // before any activity is built.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theJobShowsItsCustomerRequestAndBill() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"job_title\":\"Tap repair\",\"total_payment_amount\":\"500\","
                + "\"request_details\":{\"customer_name\":\"Asha\",\"location\":\"Pune\",\"request_data\":[{\"title\":\"Service\",\"value\":\"Tap repair\"}]},"
                + "\"invoice\":{\"details\":[{\"heading\":\"Service charge\",\"value\":\"450\"},{\"heading\":\"Material\",\"value\":\"50\"}],"
                + "\"summary\":[{\"heading\":\"Commission\",\"value\":\"-50\"}],\"invoice_total\":{\"heading\":\"Total payout\",\"value\":\"450\"}}}}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // From a notification, a job history link with a request id leads to the job's payment
        // screen, not to the history list.
        DeepLinkRouter.routeJobHistoryOrInvoice(home, home, "notification", "job_history", "r1");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(JobPaymentActivity.class.getName(), started.getComponent().getClassName());
        // The router only starts the intent; the screen is built from that intent so it gets the
        // same extras.
        Activity job = Robolectric.buildActivity(JobPaymentActivity.class, started).setup().get();

        long deadline = System.currentTimeMillis() + 10_000;
        // The request list exists only once the response is handled, so its absence means the
        // answer has not arrived yet.
        while (job.findViewById(R.id.detail_view) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("/providers/payments/jobdetails/r1?change_language=false", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        View details = job.findViewById(R.id.job_detail_container);
        assertEquals("Asha", ((TextView) details.findViewById(R.id.name)).getText().toString());
        assertEquals("Pune", ((TextView) details.findViewById(R.id.location)).getText().toString());
        ListView request = details.findViewById(R.id.detail_view);
        assertNotNull(request.getAdapter());
        assertEquals(1, request.getAdapter().getCount());

        View bill = job.findViewById(R.id.invoice_container);
        // Only the two invoice details are rows here; the commission in the summary is not
        // counted.
        assertEquals(2, ((ListView) bill.findViewById(R.id.detail_list)).getAdapter().getCount());
        // The payout shows the invoice total, 450, not total_payment_amount, 500.
        assertEquals("450", ((TextView) bill.findViewById(R.id.total_payout).findViewById(R.id.amount)).getText().toString());
    }
}
