package com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.AppManager;
import com.example.PaymentNavigator;
import com.example.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.dailypayment.DailyPaymentsActivity;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.welcomekit.WelcomeKitActivity;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.weeklypayment.WeeklyPaymentActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import models.bookingpayments.WeeklyAmount;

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
import org.robolectric.RuntimeEnvironment;

/**
 * Payment history against a server on this machine: a week, as the payment history list opens it,
 * then a job of that week with its payment break-up; the days of a week; the welcome kit recovery.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryTest {
    private static final long MAR_4 = 1709539200L + 3600;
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
    public void aWeekShowsItsTotalAndJobsAndAJobShowsItsBreakUp() throws Exception {
        // Ravi is listed first but starts 60 seconds after Asha, and the screen orders jobs by
        // start time, so Asha comes first.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"job_title\":\"4 Mar - 10 Mar\","
                + "\"total_payment_amount\":\"1,200\",\"invoice\":{\"details\":[" + amount("Jobs", "1,300") + "],"
                + "\"summary\":[" + amount("Penalty", "-100") + "],\"invoice_total\":" + amount("Total payout", "1,200") + "},"
                + "\"job_history\":[" + job("r2", "Ravi", MAR_4 + 60) + "," + job("r1", "Asha", MAR_4) + "]}}}"));

        Activity listing = Robolectric.buildActivity(Activity.class).setup().get();
        // The two numbers go into the request path in the order given.
        PaymentNavigator.openWeeklyPayment(listing, 1000L, 2000L, "payment_history_listing");
        Intent weekly = shadowOf(listing).getNextStartedActivity();
        Activity week = Robolectric.buildActivity(WeeklyPaymentActivity.class, weekly).setup().get();
        // The list sits inside week_container and has an adapter only after the response is
        // handled.
        awaitView(week, R.id.week_container, RecyclerView.class);

        assertEquals("/providers/payments/weeklypayments/1000/2000?change_language=false",
                server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // The week's payout is the invoice total, kept as the string "1,200" with its comma.
        assertEquals("1,200", ((TextView) week.findViewById(R.id.total_payout).findViewById(R.id.amount)).getText().toString());
        RecyclerView jobs = (RecyclerView) week.findViewById(R.id.week_container).findViewById(R.id.list_view);
        layOut(jobs);
        // a date row, then the jobs by start time
        assertEquals(3, jobs.getAdapter().getItemCount());
        // Position 0 is the date row, so 1 is the earliest job.
        assertEquals("Asha", ((TextView) jobs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)).getText().toString());
        // Tapping a job opens its payment screen with that job's request id.
        jobs.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent job = shadowOf(week).getNextStartedActivity();
        assertEquals(JobPaymentActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("r1", job.getStringExtra("request_id"));

        // Queued only now, after the weekly request has taken the first response, so this one
        // answers the job details request.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"job_title\":\"Tap repair\",\"total_payment_amount\":\"500\","
                + "\"payment_history\":[{\"date\":\"4 Mar\",\"total_amount\":\"300\",\"start_time\":" + MAR_4 + "},"
                + "{\"date\":\"5 Mar\",\"total_amount\":\"200\",\"start_time\":" + (MAR_4 + 86400) + "}]}}}"));
        Activity jobPayment = Robolectric.buildActivity(JobPaymentActivity.class, job).setup().get();
        // The break-up list fills from payment_history, one row per entry.
        ListView breakUp = awaitView(jobPayment, R.id.payment_break_up, ListView.class);

        assertEquals("/providers/payments/jobdetails/r1?change_language=false", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertEquals(2, breakUp.getAdapter().getCount());
        // getView builds a row straight from the adapter, so no layout pass is needed for a
        // ListView.
        View firstPart = breakUp.getAdapter().getView(0, null, breakUp);
        assertEquals("300", ((TextView) firstPart.findViewById(R.id.right_text)).getText().toString());
    }

    @Test
    public void eachDayOfTheWeekIsATabThatLoadsThatDaysJobs() throws Exception {
        String day = "{\"success\":{\"data\":{\"job_title\":\"5 Mar\",\"total_payment_amount\":\"200\","
                + "\"job_history\":[" + job("r3", "Meena", MAR_4 + 86400) + "]}}}";
        // each day's page asks for its own jobs, and the pager builds the page beside the chosen one too
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().contains(String.valueOf(MAR_4 + 86400)) ? day : "{\"success\":{\"data\":{}}}");
            }
        });
        ArrayList<WeeklyAmount> days = new Gson().fromJson("[{\"date\":\"4 Mar\",\"total_amount\":\"300\",\"start_time\":" + MAR_4 + "},"
                + "{\"date\":\"5 Mar\",\"total_amount\":\"200\",\"start_time\":" + (MAR_4 + 86400) + "}]", new TypeToken<ArrayList<WeeklyAmount>>() { }.getType());

        Activity week = Robolectric.buildActivity(Activity.class).setup().get();
        // The last argument picks the second day as the opening tab.
        PaymentNavigator.openDailyPayments(week, days, "payment_history_page", 1);
        Activity daily = Robolectric.buildActivity(DailyPaymentsActivity.class, shadowOf(week).getNextStartedActivity()).setup().get();
        TabLayout tabs = (TabLayout) daily.findViewById(R.id.tabs_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(1, ((ViewPager) daily.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView jobs = awaitView(daily, R.id.view_pager, RecyclerView.class);

        // The neighbouring page's request may arrive first, so one more is taken if the first is
        // not for 5 Mar.
        RecordedRequest asked = server.takeRequest(1, TimeUnit.SECONDS);
        if (!asked.getPath().contains(String.valueOf(MAR_4 + 86400))) {
            asked = server.takeRequest(1, TimeUnit.SECONDS);
        }
        assertEquals("/providers/payments/dailypayments/" + (MAR_4 + 86400) + "?change_language=false", asked.getPath());
        layOut(jobs);
        // Row 0 is the date row.
        assertEquals("Meena", ((TextView) jobs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void theWelcomeKitShowsWhatIsLeftToRecoverAndEachMonthsRecovery() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"total_amount\":\"3,000\",\"remaining_amount\":\"1,000\","
                + "\"monthly_history\":[{\"payment_time\":86400,\"amount\":\"2,000\"}]}}}"));

        // Started directly with a source extra rather than through a router.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeKitActivity.class).putExtra("source", "deeplink");
        Activity kit = Robolectric.buildActivity(WelcomeKitActivity.class, intent).setup().get();
        ListView months = (ListView) kit.findViewById(R.id.amount_detail);
        // Rows appear only once the kit summary is handled.
        long deadline = System.currentTimeMillis() + 10_000;
        while (months.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("/providers/payments/kitpaymentsummary", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertEquals("1,000", ((TextView) kit.findViewById(R.id.remain_amount_value)).getText().toString());
        View month = months.getAdapter().getView(0, null, months);
        // 86400 seconds is one day after the epoch, which the row shows as "02 Jan".
        assertEquals("02 Jan", ((TextView) month.findViewById(R.id.date)).getText().toString());
        assertEquals("2,000", ((TextView) month.findViewById(R.id.amount)).getText().toString());
    }

    private static String amount(String heading, String value) {
        return "{\"heading\":\"" + heading + "\",\"value\":\"" + value + "\"}";
    }

    private static String job(String requestId, String name, long time) {
        return "{\"request_id\":\"" + requestId + "\",\"customer_name\":\"" + name + "\",\"location\":\"Pune\","
                + "\"total_amount\":\"500\",\"invoice_amount\":\"500\",\"booking_time_start\":" + time + "}";
    }

    /**
     * Rows get holders only after a measure and layout pass.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Volley answers on the main looper, so it is run until the container holds the list. */
    private static <T extends View> T awaitView(Activity activity, int containerId, Class<T> type) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The container must exist from the start; only the list inside it may still be
            // missing.
            View list = activity.findViewById(containerId).findViewById(R.id.list_view);
            // isInstance is false for null, so a list not yet inflated is waited for, and the
            // casts run only on a view of the right type.
            if (type.isInstance(list) && (list instanceof RecyclerView ? ((RecyclerView) list).getAdapter() != null : ((ListView) list).getAdapter() != null)) {
                return type.cast(list);
            }
            Thread.sleep(10);
        }
        // Names the container by its resource name so the failure tells which screen stalled.
        throw new AssertionError("nothing loaded into " + activity.getResources().getResourceEntryName(containerId));
    }
}
