package com.welbevia.provider.welbevia_android_provider.ucAroundYou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.ViewSearch;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;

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
import org.robolectric.shadows.ShadowDialog;

/** The home's around-you tab loads its page of server widgets and lists them. */
@RunWith(RobolectricTestRunner.class)
public class UcAroundYouFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the page request gets a body; every other call the home screen makes gets a
                // 404.
                if (request.getPath().contains("ucAroundYou/getPageDetails")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"total_page\":1,\"widgets\":["
                            + "{\"widget_type\":\"header_text\",\"widget_key\":\"h\",\"widget_data\":{\"text\":\"Pros near you\"}}]}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // The tab model must be stored before the home is built. Around-you is the second tab,
        // hence child 1 below.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"menu\",\"title\":\"Menu\"},"
                + "{\"key\":\"uc_around_you\",\"title\":\"Around you\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Stored app config is cleared and the session told, so later tests don't start with this
        // test's config.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void theAroundYouTabListsThePageWidgets() throws Exception {
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup().get();
        LinearLayout tabs = home.findViewById(R.id.bottom_navbar_container);
        tabs.getChildAt(1).performClick();

        View page = null;
        for (int i = 0; i < 3000 && (page == null || !ViewSearch.showsText(page, "Pros near you")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // The page is measured and laid out by hand at 1000×2000. Without layout the
            // RecyclerView binds no rows, and their text can't be found.
            page = home.findViewById(R.id.container);
            page.measure(0, 0);
            page.layout(0, 0, 1000, 2000);
        }
        assertEquals(UcAroundYouFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        assertTrue(ViewSearch.showsText(page, "Pros near you"));

        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        // Requests before the page fetch are skipped. A null here means none arrived within 5 s.
        while (fetch != null && !fetch.getPath().contains("ucAroundYou")) {
            fetch = server.takeRequest(5, TimeUnit.SECONDS);
        }
        JSONObject body = new JSONObject(fetch.getBody().readUtf8());
        // The source is the home activity's simple name, and the first page is 0.
        assertEquals("LoggedInActivityV2", body.getString("source"));
        assertEquals(0, body.getInt("page"));
    }

    @Test
    public void aRefreshAsksForTheFirstPageAgainAndKeepsItsWidgets() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().contains("ucAroundYou/getPageDetails")) {
                    return new MockResponse().setResponseCode(404);
                }
                // one page only: any later page has no widgets
                String widgets = request.getBody().clone().readUtf8().contains("\"page\":0")
                        ? "{\"widget_type\":\"header_text\",\"widget_key\":\"h\",\"widget_data\":{\"text\":\"Pros near you\"}},"
                        + "{\"widget_type\":\"list_item\",\"widget_key\":\"r\",\"widget_data\":{\"title\":{\"text\":\"Refresh\"},\"section_type\":\"refresh_data\"}}"
                        : "";
                return new MockResponse().setBody("{\"success\":{\"data\":{\"total_page\":1,\"widgets\":[" + widgets + "]}}}");
            }
        });
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup().get();
        LinearLayout tabs = home.findViewById(R.id.bottom_navbar_container);
        tabs.getChildAt(1).performClick();
        View page = null;
        for (int i = 0; i < 3000 && (page == null || !ViewSearch.showsText(page, "Refresh")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            page = home.findViewById(R.id.container);
            page.measure(0, 0);
            page.layout(0, 0, 1000, 2000);
        }
        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        while (fetch != null && !fetch.getPath().contains("ucAroundYou")) {
            fetch = server.takeRequest(5, TimeUnit.SECONDS);
        }

        RecyclerView list = page.findViewById(R.id.widget_list_recycler);
        // The list item is the refresh entry; clicking its row starts the refresh.
        list.findContainingItemView(page.findViewById(R.id.list_item_title)).performClick();
        RecordedRequest refresh = server.takeRequest(5, TimeUnit.SECONDS);
        while (refresh != null && !refresh.getPath().contains("ucAroundYou")) {
            refresh = server.takeRequest(5, TimeUnit.SECONDS);
        }
        // This waits up to about 10 s for the dialog shown during the refresh to close.
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The page is laid out again so the rebound rows can be searched.
        page.measure(0, 0);
        page.layout(0, 0, 1000, 2000);

        // A refresh asks for page 0 again rather than the next page.
        assertEquals(0, new JSONObject(refresh.getBody().readUtf8()).getInt("page"));
        assertTrue(ViewSearch.showsText(page, "Pros near you"));
    }
}
