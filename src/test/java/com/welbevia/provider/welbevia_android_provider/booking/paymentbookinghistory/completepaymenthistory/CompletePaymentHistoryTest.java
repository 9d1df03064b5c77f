package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.completepaymenthistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.extensions.UCPaginatedList;
import android.os.Looper;

import com.example.AppManager;
import com.example.R;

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

/** The payment history screen loads its first page of weeks and puts a year row before each new year. */
@RunWith(RobolectricTestRunner.class)
public class CompletePaymentHistoryTest {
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
    public void weeksAreListedUnderTheirYears() throws Exception {
        // 1700000000 is in 2023, 1704200000 and 1704800000 in 2024
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"payment_summary\":["
                + "{\"start_time\":1700000000,\"end_time\":1700600000,\"total_amount\":100},"
                + "{\"start_time\":1704200000,\"end_time\":1704700000,\"total_amount\":200},"
                + "{\"start_time\":1704800000,\"end_time\":1705300000,\"total_amount\":300}]}}}"));
        // Building the activity alone sends the first page request.
        CompletePaymentHistoryActivity activity = Robolectric.buildActivity(CompletePaymentHistoryActivity.class).setup().get();

        // Taking the request first proves it was sent; its answer may still be waiting for
        // delivery.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The page number is a path segment here, not a query, and starts at zero.
        assertEquals("/providers/payments/paymenthistories/0", request.getPath());
        UCPaginatedList list = activity.findViewById(R.id.job_list);
        // At most 3000 rounds of 10 ms, about 30 seconds, before the count is checked.
        for (int i = 0; i < 3000 && list.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // two year rows and three weeks
        assertEquals(5, list.getItemCount());
    }
}
