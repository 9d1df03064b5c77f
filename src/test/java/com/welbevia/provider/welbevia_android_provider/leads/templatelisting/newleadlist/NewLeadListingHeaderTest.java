package com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newleadlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import launch.AppConfigDbManager;
import android.extensions.UCPaginatedList;
import com.example.AppManager;
import com.example.DbHelper;
import com.example.LaunchPrefs;
import com.example.LeadListNotifier;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;
import com.example.TemplateLeadDb;
import com.example.ViewSearch;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.newlead.NewLeadDetailActivity;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import core.loggedIn.LoggedInActivityV2;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home's new-lead tab shows the new-lead list with its header: the toolbar, the stored campaign
 * banner, which opens its link on tap, and the cards of the new leads a push stored.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLeadListingHeaderTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // The home builds its tabs from this pref, so it must be stored before the home opens.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}");
        LocalPrefs.setString("campaign_banner", "{\"title\":\"Monsoon offer\",\"link\":{\"url\":\"getreviews\"}}");
        // Recreating the table drops leads stored by other tests; the empty-text test depends on
        // it being empty.
        TemplateLeadDb.recreateTable(DbHelper.getInstance(RuntimeEnvironment.getApplication()).openWritable());
    }

    @After
    public void tearDown() throws Exception {
        // Undoes the stored banner and the cached app config, which persist across tests in prefs
        // and the database.
        server.shutdown();
        LocalPrefs.removeKey("campaign_banner");
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void theNewLeadTabShowsTheCampaignBannerWhichOpensItsLink() {
        LoggedInActivityV2 home = openHome();

        View banner = home.findViewById(R.id.campaign_banner);
        assertNotNull(banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Monsoon offer", ((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString());

        banner.performClick();
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }

    private LoggedInActivityV2 openHome() {
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), LoggedInActivityV2.class)).setup().get();
        // One idle after setup runs the work the home posted while opening.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * A tall screen so both cards get laid out, since getChildCount counts only laid-out rows.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void theNewLeadTabListsABookingAndAQuoteLeadAndOpensTheTappedOne() throws Exception {
        // The cards as the new-lead push's processing stores them (ProcessNewLeadTask).
        LeadListNotifier.notifyLeadModified(SingleLeadListModel.fromJson(new JSONObject("{\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\",\"is_booking\":true},"
                + "\"card_data\":{\"card_name_top_text\":\"Asha\",\"card_middle_text\":\"Deep cleaning\"}}")));
        // The asserts below expect the later-notified lead (L2) listed first.
        LeadListNotifier.notifyLeadModified(SingleLeadListModel.fromJson(new JSONObject("{\"lead_meta_data\":{\"id\":\"L2\",\"request_id\":\"R2\"},"
                + "\"card_data\":{\"lead_name\":\"Kitchen tap\",\"customer_name\":\"Ravi\"}}")));
        LoggedInActivityV2 home = openHome();

        // A nonzero toolbar height shows the header was laid out, not just inflated.
        assertTrue(home.findViewById(R.id.toolbar).getHeight() > 0);
        RecyclerView list = ((UCPaginatedList) home.findViewById(R.id.paginated_list)).getRecyclerViewOnlySpecialNeeds();
        assertEquals(2, list.getChildCount());
        assertTrue(ViewSearch.showsText(list.getChildAt(0), "Kitchen tap"));
        assertTrue(ViewSearch.showsText(list.getChildAt(1), "Asha"));
        assertTrue(ViewSearch.showsText(list.getChildAt(1), "Deep cleaning"));

        list.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The booking lead opens NewLeadDetailActivity directly and is keyed by request_id.
        assertEquals(NewLeadDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("R1", opened.getStringExtra("request_id"));
    }

    @Test
    public void withNoNewLeadsTheTabShowsItsEmptyText() {
        LoggedInActivityV2 home = openHome();

        // Relies on child order: the paginated list's second child is its empty text.
        TextView empty = (TextView) ((ViewGroup) home.findViewById(R.id.paginated_list)).getChildAt(1);
        assertEquals("No new leads right now", empty.getText().toString());
        assertTrue(empty.isShown());
    }
}
