package com.welbevia.provider.welbevia_android_provider.leads.templatelisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.extensions.UCPaginatedList;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The archived leads list shows the server's leads as rows with their names; tapping a card opens that lead's detail. */
@RunWith(RobolectricTestRunner.class)
public class LeadListingFragmentTest {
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
    public void archivedLeadsAreListedAndACardOpensItsLead() throws Exception {
        // Two "others" leads. The second has no service_name and carries heading_with_icon_detail
        // instead, which its row is expected to show.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"count\":2,\"timestamp\":1700,\"is_no_more_leads\":true,\"lead_details\":["
                + "{\"presentation_info\":{\"type\":\"others\"},\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"card_data\":{\"lead_name\":\"Sofa cleaning\",\"service_name\":\"Deep clean\"}},"
                + "{\"presentation_info\":{\"type\":\"others\"},\"lead_meta_data\":{\"id\":\"L2\",\"request_id\":\"R2\"},"
                + "\"card_data\":{\"lead_name\":\"Kitchen repair\",\"heading_with_icon_detail\":{\"display_text\":\"Responded\"}}}]}}}"));
        FragmentWrapperActivity screen = openArchivedLeads();
        UCPaginatedList list = screen.findViewById(R.id.paginated_list);
        awaitItems(list, 2);
        // Taken after the rows arrive, so the request is already recorded. The body is JSON:
        // filter "archived", first sort key "responded_at".
        JSONObject body = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("archived", body.getString("filter"));
        assertEquals("responded_at", body.getJSONArray("sort").getString(0));
        assertEquals(2, list.getItemCount());
        // The rows are laid out in the list's height, each showing its lead's name and texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = list.getRecyclerViewOnlySpecialNeeds();
        // getChildCount counts only laid-out rows, so this also proves both rows fit in the list's
        // height.
        assertEquals(2, rows.getChildCount());
        TextView first = rows.getChildAt(0).findViewById(R.id.title_view);
        assertEquals("Sofa cleaning", first.getText().toString());
        // Guards against a row that is attached but collapsed or hidden.
        assertTrue(first.isShown() && first.getHeight() > 0);
        assertTrue(shows(rows.getChildAt(0), "Deep clean"));
        assertEquals("Kitchen repair", ((TextView) rows.getChildAt(1).findViewById(R.id.title_view)).getText().toString());
        assertTrue(shows(rows.getChildAt(1), "Responded"));

        // Tapping the second row must open R2, so the tap maps to its own lead rather than the
        // first.
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TemplateLeadDetailFragment.class.getCanonicalName(), detail.getStringExtra("fragment"));
        assertEquals("R2", detail.getStringExtra("request_id"));
    }

    @Test
    public void aNextPageIsAskedForWhenScrolledAndItsRowsFollow() throws Exception {
        // The first page holds Lead 0 to Lead 29 with more to follow; the second holds only Lead
        // 30 and is the last.
        server.enqueue(new MockResponse().setBody(page(0, 30, false)));
        server.enqueue(new MockResponse().setBody(page(30, 1, true)));
        FragmentWrapperActivity screen = openArchivedLeads();
        UCPaginatedList list = screen.findViewById(R.id.paginated_list);
        awaitItems(list, 30);
        // Consumes the first request so the next takeRequest returns the page-two request.
        server.takeRequest(1, TimeUnit.SECONDS);

        RecyclerView rows = list.getRecyclerViewOnlySpecialNeeds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Scrolling far past the end reaches the last row, which triggers the next page load.
        rows.scrollBy(0, 100_000);
        awaitItems(list, 31);
        JSONObject body = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        // The second page is page_number 1, and it echoes the timestamp the first page returned
        // (1700).
        assertEquals(1, body.getInt("page_number"));
        assertEquals(1700, body.getLong("timestamp"));
        // Row 30 is brought on screen and laid out before its text is checked.
        rows.scrollToPosition(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shows(rows, "Lead 30"));
    }

    /** A page of archived leads "Lead first" on: more follow unless last. */
    private static String page(int first, int count, boolean last) {
        StringBuilder leads = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            leads.append(i == first ? "" : ",").append("{\"presentation_info\":{\"type\":\"others\"},\"lead_meta_data\":{\"id\":\"L")
                    .append(i).append("\",\"request_id\":\"R").append(i).append("\"},\"card_data\":{\"lead_name\":\"Lead ").append(i).append("\"}}");
        }
        return "{\"success\":{\"data\":{\"count\":" + count + ",\"timestamp\":1700,\"is_no_more_leads\":" + last + ",\"lead_details\":[" + leads + "]}}}";
    }

    /** The archived leads screen as the menu opens it. */
    private static FragmentWrapperActivity openArchivedLeads() {
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openArchivedLeads(menu, "menu", "Archived");
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();
    }

    /**
     * Up to 3000 × 10 ms, about 30 s. It returns quietly on timeout and leaves the failure to the
     * caller's asserts.
     */
    private static void awaitItems(UCPaginatedList list, int count) throws InterruptedException {
        for (int i = 0; i < 3000 && list.getItemCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Whether a shown text view under view reads text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
