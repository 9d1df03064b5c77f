package com.welbevia.provider.welbevia_android_provider.availableFreeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.example.ViewSearch;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import core.loggedIn.LoggedInActivityV2;
import launch.AppConfigDbManager;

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
 * A provider the server has frozen for availability gets, on the home, the freeze screen: the
 * widgets of the endpoint the freeze names, with back disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class AvailableFreezeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("supply/appConfig/getAppConfig")) {
                    // The app config carries available_freeze, which names the endpoint, the title
                    // and disable_back that the freeze screen must receive.
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"name\":\"Asha\",\"approved\":true,"
                            + "\"locale_code\":\"en\",\"available_freeze\":{\"api_end_point\":\"supply/availability/freezePage\","
                            + "\"title\":\"Your availability\",\"hide_toolbar\":false,\"disable_back\":true}}}}");
                }
                if (request.getPath().contains("supply/availability/freezePage")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"total_page\":1,\"widgets\":["
                            + "{\"widget_type\":\"header_text\",\"widget_key\":\"h\",\"widget_data\":{\"text\":\"Mark your free days\"}}]}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // a user another test left in the session would skip the fetch
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
        // A stored tab model with a single menu tab is in place before the home starts.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"menu\",\"title\":\"Menu\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Cleared again after the test so the config fetched here does not carry into later tests.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void theHomeOpensTheFreezeScreenWithTheWidgetsOfItsEndpoint() throws Exception {
        Robolectric.buildActivity(LoggedInActivityV2.class, new Intent(app, LoggedInActivityV2.class)).setup();
        Intent freeze = null;
        // Up to 3000 rounds of 10 ms. Started activities that are not the freeze screen are taken
        // off the queue and ignored.
        for (int i = 0; i < 3000 && freeze == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && WidgetListButtonFragment.class.getName().equals(next.getStringExtra("fragment"))) {
                freeze = next;
            }
        }
        assertEquals("supply/availability/freezePage", freeze.getStringExtra("api_end_point"));
        assertEquals("Your availability", freeze.getStringExtra("title"));
        assertTrue(freeze.getBooleanExtra("disable_back", false));

        // Robolectric only records the started intent, so the freeze screen is built from it by
        // hand.
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, freeze).setup().get();
        View page = screen.getWindow().getDecorView();
        for (int i = 0; i < 3000 && !ViewSearch.showsText(page, "Mark your free days"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // Measure and layout each round so the widget list binds its rows and the header text
            // enters the view tree.
            page.measure(0, 0);
            page.layout(0, 0, 1000, 2000);
        }
        assertTrue(ViewSearch.showsText(page, "Mark your free days"));
        // With disable_back true, back must leave the screen open.
        screen.onBackPressed();
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void theBottomStripButtonWithNoActionDataStillPerformsItsAction() throws Exception {
        // Replaces the setUp dispatcher so every request gets this page. Its bottom_widget has an
        // action button with a title and action but no action data.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"success\":{\"data\":{\"total_page\":1,\"widgets\":["
                        + "{\"widget_type\":\"header_text\",\"widget_key\":\"h\",\"widget_data\":{\"text\":\"Mark your free days\"}}],"
                        + "\"bottom_widget\":{\"actionButton\":{\"title\":\"Done\",\"action\":\"close\"}}}}}");
            }
        });
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened straight through the launcher, so neither the home nor the app config is
        // involved.
        LeadScreenLauncher.openWidgetListButton(home, "supply/availability/freezePage", "Your availability", true, false);
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View button = screen.findViewById(R.id.bt_action_button);
        // The button becomes visible only once the page has loaded.
        for (int i = 0; i < 3000 && button.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        // The close action must finish the screen even though the button carries no action data.
        assertTrue(screen.isFinishing());
    }
}
