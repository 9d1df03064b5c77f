package com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newleadlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import launch.AppConfigDbManager;
import com.example.AppManager;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;

import core.loggedIn.LoggedInActivityV2;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's new-lead tab shows the new-lead list with its header: the stored campaign banner, which opens its link on tap. */
@RunWith(RobolectricTestRunner.class)
public class NewLeadListingHeaderTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}");
        LocalPrefs.setString("campaign_banner", "{\"title\":\"Monsoon offer\",\"link\":{\"url\":\"getreviews\"}}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        LocalPrefs.removeKey("campaign_banner");
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void theNewLeadTabShowsTheCampaignBannerWhichOpensItsLink() {
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), LoggedInActivityV2.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View banner = home.findViewById(R.id.campaign_banner);
        assertNotNull(banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Monsoon offer", ((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString());

        banner.performClick();
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }
}
