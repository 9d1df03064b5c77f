/*
 * Runs the job history activity against a local HTTP server that serves pages of jobs as JSON. The
 * first test checks that jobs are grouped under one date header per day and that a page shorter
 * than ten makes scrolling ask for nothing more. The second test serves two full pages, triggers a
 * refresh while the second page is still undelivered, and checks that only the refreshed first
 * page is shown. Helpers build job and page JSON, read a text field from a laid-out row, and wait
 * for the list's adapter.
 */
package com.welbevia.provider.welbevia_android_provider.booking.jobhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.AppManager;
import com.example.DateTimeUtils;
import com.example.R;

import java.lang.reflect.Field;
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

/**
 * The job history screen, as the job history deep link opens it, against a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class JobHistoryTest {
    /**
     * Times are in epoch seconds. MAR_5 is exactly 86400 seconds, one day, after MAR_4, so the two
     * fall on different dates and get separate headers.
     */
    private static final long MAR_4 = 1709539200L + 3600;
    private static final long MAR_5 = MAR_4 + 86400;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before the activity is built, so every page request goes to this server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void jobsOfADateComeUnderOneHeaderAndAShortPageIsTheLast() throws Exception {
        // Two jobs share MAR_4 and one falls on MAR_5, which gives two header rows and five rows
        // in all.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"job_history\":["
                + job("r1", "Asha", MAR_4) + "," + job("r2", "Ravi", MAR_4) + "," + job("r3", "Meena", MAR_5) + "]}}}"));

        JobHistoryActivity activity = Robolectric.buildActivity(JobHistoryActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.job_list);
        awaitAdapter(list);

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        // Pages are requested with a page query that starts at 0.
        assertEquals("/providers/jobhistory?page=0", request.getPath());
        // header, Asha, Ravi, header, Meena
        assertEquals(5, list.getAdapter().getItemCount());
        // Measuring and laying out creates the view holders that text() reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The expected header is built with the same date formatter the screen uses, so the check
        // does not depend on the test machine's locale format.
        assertEquals(DateTimeUtils.convertDateddMMMyyyy(MAR_4), text(list, 0, R.id.heading));
        assertEquals("Asha", text(list, 1, R.id.name));
        assertEquals("Ravi", text(list, 2, R.id.name));
        assertEquals(DateTimeUtils.convertDateddMMMyyyy(MAR_5), text(list, 3, R.id.heading));
        assertEquals("Meena", text(list, 4, R.id.name));

        // Three jobs are fewer than a page of ten, so scrolling asks for no further page.
        list.scrollBy(0, 100);
        // Idling runs any load-more the scroll may have triggered before the request count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aRefreshWhileAPageIsLoadingReloadsTheFirstPage() throws Exception {
        // Replies are served in queue order: ten Asha jobs for page 0, ten Ravi jobs for page 1,
        // then two Meena jobs for the refreshed page 0.
        server.enqueue(new MockResponse().setBody(page("Asha", 10)));
        server.enqueue(new MockResponse().setBody(page("Ravi", 10)));
        server.enqueue(new MockResponse().setBody(page("Meena", 2)));

        JobHistoryActivity activity = Robolectric.buildActivity(JobHistoryActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.job_list);
        awaitAdapter(list);
        // A full page of ten: laying the list out reaches its end and asks for page 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Laying out ten rows reaches the end of the list, which is what sends the page 1 request.
        list.layout(0, 0, 1080, 4000);
        assertEquals("/providers/jobhistory?page=0", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // The server has already answered page 1, but the reply is delivered on the main looper.
        // That looper has not been idled since, so the list still holds only page 0.
        assertEquals("/providers/jobhistory?page=1", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        // The user pulls to refresh before page 1 has arrived.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.joh_history_view);
        // SwipeRefreshLayout keeps its refresh listener in a private field. Reading it
        // reflectively lets the test call onRefresh just as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set first so the screen is in the refreshing state when the listener
        // runs.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();

        long deadline = System.currentTimeMillis() + 10_000;
        // The loop ends when the list holds three rows or ten seconds pass; the assertions below
        // report which happened.
        while (list.getAdapter().getItemCount() != 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Three requests in all: page 0, page 1 and the refreshed page 0.
        assertEquals(3, server.getRequestCount());
        // The first two requests were taken earlier, so this takeRequest returns the refresh.
        assertEquals("/providers/jobhistory?page=0", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // header, Meena, Meena: only the refreshed first page, without the late page 1
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * Builds a page of identical jobs that share one time, so they all sit under a single header.
     * For example, page("Meena", 2) gives ids Meena0 and Meena1.
     */
    private static String page(String name, int jobs) {
        StringBuilder page = new StringBuilder("{\"success\":{\"data\":{\"job_history\":[");
        for (int i = 0; i < jobs; i++) {
            page.append(i == 0 ? "" : ",").append(job(name + i, name, MAR_4));
        }
        return page.append("]}}}").toString();
    }

    /**
     * Builds one job with a fixed location, amount and status; only the id, customer name and
     * start time vary.
     */
    private static String job(String requestId, String name, long time) {
        return "{\"request_id\":\"" + requestId + "\",\"customer_name\":\"" + name + "\",\"location\":\"Pune\","
                + "\"total_amount\":\"500\",\"booking_time_start\":" + time + ",\"status\":\"Completed\"}";
    }

    /**
     * Fails naming the row when it has no view holder, which happens if the list was not laid out
     * or the row lies outside the laid-out area.
     */
    private static String text(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    /** Volley answers on the main looper, so it is run until the list has its adapter. */
    private void awaitAdapter(RecyclerView list) throws InterruptedException {
        // Uses a ten-second wall-clock deadline and fails with a message if the adapter never
        // arrives.
        long deadline = System.currentTimeMillis() + 10_000;
        while (list.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the job history did not load", list.getAdapter());
    }
}
