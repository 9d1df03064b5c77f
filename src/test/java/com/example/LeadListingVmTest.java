/*
 * Each test points the app's base URL at a local mock server, queues one page of leads, and builds
 * the view model against a test screen that wires a real paginated list. After addSubscriber, the
 * view model reaches the screen's onVmInit, which sends the page request through
 * CardLeadListOperation. The result arrives asynchronously, so each test idles the main looper in
 * a bounded loop until the list holds items. The tests then check the request body, which card
 * class each presentation type became, and fields parsed into the lead models.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.extensions.IUCPaginatedDatasource;
import android.extensions.UCPaginatedList;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.CardActionModel;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lead list's view model fills a paginated list from the server page by page, each lead as the
 * card its presentation type names, and finds a lead again by its id.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadListingVmTest {
    /**
     * Each test gets its own server, shut down afterwards, so queued responses never carry over
     * between tests.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before the view model is built, so its page request reaches this server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPageOfLeadsFillsTheListAsTheirCards() throws Exception {
        // Two leads: a "moved" one with display data and an "others" one with only ids;
        // is_no_more_leads is true, so no second page is due.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"count\":2,\"timestamp\":1700,\"is_no_more_leads\":true,\"lead_details\":["
                + "{\"presentation_info\":{\"type\":\"moved\"},\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"display_data\":{\"header\":[{\"text\":\"Sofa cleaning\"}],\"status_text\":{\"text\":\"Hired\"}}},"
                + "{\"presentation_info\":{\"type\":\"others\"},\"lead_meta_data\":{\"id\":\"L2\",\"request_id\":\"R2\"}}]}}}"));
        Screen screen = new Screen();
        LeadListingVm vm = new LeadListingVm(screen, ResourceProvider.instance, new Rows(), "No leads", ChatManagers.instance);

        // Starts the fetch; the loop below idles the paused main looper and sleeps until the first
        // item appears or 10 s pass.
        vm.addSubscriber();
        long deadline = System.currentTimeMillis() + 10_000;
        while (screen.list.getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The first recorded request is the page fetch; page 0 and filter "new" come from the
        // operation built in onVmInit.
        JSONObject body = new JSONObject(server.takeRequest().getBody().readUtf8());
        assertEquals(0, body.getInt("page_number"));
        assertEquals("new", body.getString("filter"));
        assertEquals(2, screen.list.getItemCount());
        // A "moved" lead becomes a LeadSummaryItemNewVm; its request id and header text show the
        // lead's meta data and display data reached the card model.
        LeadSummaryItemNewVm moved = (LeadSummaryItemNewVm) screen.state.getItems().get(0);
        assertEquals("R1", moved.getModel().getRequestId());
        assertEquals("Sofa cleaning", moved.getModel().getLeadCardViewDataModel().getValue().getHeader().get(0).getText());
        // The list is looked up by lead id ("L2"), not request id; an "others" lead becomes a
        // LeadCompactItem.
        assertTrue(screen.list.getItem("L2") instanceof LeadCompactItem);
        // One entry per lead received, matching the two in the page.
        assertEquals(2, vm.getSingleLeadList().size());
        assertFalse(screen.failed);
    }

    @Test
    public void aMovedLeadWhoseTimerClickDataIsNotAnObjectGetsItsCardWithNoWarningTime() throws Exception {
        // The timer's clickData metaData is an array, not an object, so no notify time can be read
        // from it.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"count\":1,\"timestamp\":1700,\"is_no_more_leads\":true,\"lead_details\":["
                + "{\"presentation_info\":{\"type\":\"moved\"},\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"display_data\":{\"header\":[{\"text\":\"Sofa cleaning\"}],\"exclusive_lead_details\":{\"right_section\":"
                + "{\"text\":\"{{time}} left\",\"clickData\":{\"actionType\":\"none\",\"metaData\":[\"notify_time\",60]}}}}}]}}}"));
        Screen screen = new Screen();
        LeadListingVm vm = new LeadListingVm(screen, ResourceProvider.instance, new Rows(), "No leads", ChatManagers.instance);

        vm.addSubscriber();
        long deadline = System.currentTimeMillis() + 10_000;
        while (screen.list.getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(1, screen.list.getItemCount());
        LeadSummaryItemNewVm moved = (LeadSummaryItemNewVm) screen.state.getItems().get(0);
        // With no readable notify time, the warning time is 0, while the timer text is still taken
        // from right_section.
        assertEquals(0L, moved.getModel().getWarningMillis());
        assertEquals("{{time}} left", moved.getModel().getLeadCardViewDataModel().getValue().getChameleonDataModel().getTimer().getTimerText());
    }

    /**
     * Layout 0 and a null lifecycle owner are enough here because the tests read the list's items,
     * not drawn rows.
     */
    private static final class Rows implements ViewProvider2 {
        @Override
        public int getLayout(Class<? extends ClosableViewModel> model) {
            return 0;
        }

        @Override
        public LifecycleOwner getLifecycleOwner() {
            return null;
        }
    }

    /** Sets up the list and fetches pages the way the lead listing screen does. */
    private static final class Screen implements ITemplateListing {
        /**
         * Its item count is what both tests poll while waiting for the page.
         */
        final UCPaginatedList list = new UCPaginatedList(RuntimeEnvironment.getApplication());
        boolean failed;
        PageState state;

        @Override
        public void bindInitializationInPaginatedRecyclerView(IUCPaginatedDatasource dataSource, ViewProvider2 viewProvider, String emptyStateMsg) {
            // Built in the same order as the screen: item factory, data source, empty text and a
            // visible threshold of 3, then build before loading the first page.
            list.setItemFactory(new ViewProviderItemFactory(viewProvider)).setDataSource(dataSource).setEmptyStateText(emptyStateMsg).setVisibleThreshold(3).build();
            list.loadFirstPage();
        }

        @Override
        public void bindUpdatedDataInPaginatedRecyclerView(PageState state) {
            // Keeps the last page state so tests can read the item view models directly.
            this.state = state;
            // The last flag is the inverse of hasMore.
            list.updateItems(new ArrayList<Object>(state.getItems()), state.isLoadMore(), state.isReset(), !state.hasMore());
        }

        @Override
        public void onVmInit(CardLeadListOperation.IGetLeadListOperation callBack, int page, long time) {
            // Fetches the asked-for page with filter "new" and hands the result to the view
            // model's callback; the request body check reads these values back.
            new CardLeadListOperation(page, "new", new ArrayList<String>(), time, true, false, "").attachContext(callBack);
        }

        /**
         * Only an API error sets this, and the first test expects it to stay false.
         */
        @Override public void receivedErrorFromAPI() { failed = true; }
        @Override public void loadInsightsView(InsightsModel insights) { }
        @Override public void loadMessageView(String msg) { }
        @Override public void loadCallView(CardActionModel model, String requestId, String phone, boolean called, boolean masked) { }
        @Override public void loadChatView(CardActionModel model, String requestId, String phone, boolean called, boolean masked) { }
        @Override public void loadArchiveView(CardActionModel model, String requestId, String leadId) { }
        @Override public void loadUnarchiveView(CardActionModel model, String requestId, String leadId) { }
        @Override public void loadCardClicked(String requestId, LeadModel leadModel) { }
        @Override public void loadScheduledBookingClicked(LeadModel leadModel) { }
        @Override public void loadUpdatesSingleLeadView(String requestId, Object obj) { }
        @Override public void removeSingleLeadView(String requestId) { }
        /**
         * Lets the view model find a row again by the key it holds; the list answers by lead id,
         * as the "L2" lookup shows.
         */
        @Override public Object getObjectFromPaginatedView(String requestId) { return list.getItem(requestId); }
        @Override public void refreshLocalView() { }
        @Override public void scrollToTop() { }
        @Override public void handleLeadCardItemsClick(String leadId, ClickData clickData) { }
    }
}
