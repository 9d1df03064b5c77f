package com.welbevia.provider.welbevia_android_provider.aggregator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.example.AppManager;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;
import com.example.ViewSearch;

import core.loggedIn.LoggedInActivityV2;
import launch.AppConfigDbManager;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's aggregator tab fetches the lead summary and shows a card for each minion with its lead counts. */
@RunWith(RobolectricTestRunner.class)
public class LeadSummaryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Answers by path because the home screen makes other calls in no fixed order. Those calls
        // get 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("marketplace/aggregator/leadSummary")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"skip_index\":1,\"no_more_leads\":true,\"lead_summary\":["
                            + "{\"minion_id\":\"m1\",\"title\":\"Ravi Kumar\",\"sub_title\":\"Plumber\",\"summary\":[{\"label\":\"New leads\",\"value\":\"3\"}]}]}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // Saved before the home is built, so it shows two tabs, with the aggregator tab at index
        // 1.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"menu\",\"title\":\"Menu\"},"
                + "{\"key\":\"aggregator\",\"title\":\"Team\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Resets stored config shared with later tests in the same process.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void theAggregatorTabShowsEachMinionsLeadSummary() throws Exception {
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup().get();
        LinearLayout tabs = home.findViewById(R.id.bottom_navbar_container);
        tabs.getChildAt(1).performClick();

        View page = null;
        // Up to 3000 rounds of 10 ms, about 30 s. Each round re-reads the container and lays it
        // out at 1000×2000 px, so views created only during layout exist for the text search.
        for (int i = 0; i < 3000 && (page == null || !ViewSearch.showsText(page, "Ravi Kumar")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            page = home.findViewById(R.id.container);
            page.measure(0, 0);
            page.layout(0, 0, 1000, 2000);
        }
        // The fragment in the container is checked by its class, MinonListActivity.
        assertEquals(MinonListActivity.class, home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertTrue(ViewSearch.showsText(page, "Ravi Kumar"));
        assertTrue(ViewSearch.showsText(page, "Plumber"));
        assertTrue(ViewSearch.showsText(page, "New leads"));
        assertTrue(ViewSearch.showsText(page, "3"));

        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        // The dispatcher records every home request, so unrelated ones are skipped. On timeout,
        // takeRequest returns null and the loop ends.
        while (fetch != null && !fetch.getPath().contains("leadSummary")) {
            fetch = server.takeRequest(5, TimeUnit.SECONDS);
        }
        // The first page is requested as pageNumber 0.
        assertEquals(0, new JSONObject(fetch.getBody().readUtf8()).getInt("pageNumber"));
    }
}
