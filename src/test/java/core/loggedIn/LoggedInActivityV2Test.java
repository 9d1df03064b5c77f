/*
 * Robolectric tests for the logged-in home screen, run against a MockWebServer and a four-tab
 * model stored in LocalPrefs before each test. The server's dispatcher answers only the app-config
 * path, with an approved config, and answers everything else with 404. Each test builds the
 * activity, clicks tabs in its bottom bar and checks which fragment fills the container. Because
 * network answers arrive off the main thread, the waits repeatedly idle the main looper and sleep
 * until a condition holds. tearDown shuts the server and clears the stored config, so each test
 * starts from the same state.
 */
package core.loggedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.example.AppManager;
import com.example.DeepLinkRouter;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.booking.BottomNavigationPaymentsFragment;
import com.welbevia.provider.welbevia_android_provider.menuScreen.MenuScreenFragment;

import branch.model.BranchIOIntent;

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
import org.robolectric.android.controller.ActivityController;

import widget.BottomNavigationOptionView;

/**
 * The home the login opens: its bottom tabs as the server last sent them, the menu tab, and a
 * deep link that lands on a home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggedInActivityV2Test {
    /**
     * The Robolectric application is used to build intents, send the broadcast and read which
     * activity was started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // A dispatcher can answer any number of requests, matched by path; every path except the
        // app-config one gets 404, so no other server data, such as an earnings route, exists in
        // these tests.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("supply/appConfig/getAppConfig")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"name\":\"Asha\",\"approved\":true}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The base URL must be set before any activity is built, or its requests would not reach
        // the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
        // The tabs the language step stored from supply/appConfig/getBottomTabs.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},"
                + "{\"key\":\"ongoing\",\"title\":\"Ongoing\"},{\"key\":\"menu\",\"title\":\"Menu\"},"
                + "{\"key\":\"payment\",\"title\":\"Payments\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clearing the config table and calling the session manager's saved-config hook after each
        // test means the next test does not start with this test's fetched config.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void theHomeShowsTheStoredTabsAndTheMenuTabOpensTheMenu() throws Exception {
        LoggedInActivityV2 activity = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.bottom_navbar_container);
        // One child per stored tab, in stored order: new, ongoing, menu, payment. With no position
        // extra, the first tab starts selected.
        assertEquals(4, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());
        // The config fetched for the session (approved) shows the help button.
        for (int i = 0; i < 3000 && activity.findViewById(R.id.btn_help_assist).getVisibility() != View.VISIBLE; i++) {
            // This runs at most 3000 rounds of about 10 ms each, roughly 30 seconds, until the
            // help button shows. Idling runs the main-thread work queued once the config call
            // returns.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_help_assist).getVisibility());

        // Index 2 is the "menu" entry in the stored tab list.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tabs.getChildAt(2).isSelected());
        assertEquals("menu", ((BottomNavigationOptionView) tabs.getChildAt(2)).getKey());
        assertEquals(MenuScreenFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());

        // With no earnings route from the server the payment tab opens the native payments screen.
        tabs.getChildAt(3).performClick();
        // Here the loop polls until the payment tab reports selected, rather than trusting a
        // single idle, with the same cap of about 30 seconds.
        for (int i = 0; i < 3000 && !tabs.getChildAt(3).isSelected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle lets the fragment change that follows selection take effect before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomNavigationPaymentsFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    @Test
    public void theSettingDeepLinkOpensTheHomeOnItsMenuTab() {
        // getNextStartedActivity removes the intent it returns, so the same start cannot satisfy a
        // later check.
        DeepLinkRouter.handleDeepLink(app, "deeplink", "setting");
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(LoggedInActivityV2.class.getName(), home.getComponent().getClassName());
        // Position 2 matches the menu tab's index in the stored list. The default of -1 makes a
        // missing extra fail the assertion.
        assertEquals(2, home.getIntExtra("position", -1));

        LoggedInActivityV2 activity = Robolectric.buildActivity(LoggedInActivityV2.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MenuScreenFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    @Test
    public void thePaymentsTabOpensAgainAfterAnotherTab() throws Exception {
        LoggedInActivityV2 activity = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.bottom_navbar_container);
        // The sequence goes payments, then menu, then payments again, and checks that the payments
        // fragment comes back.
        tabs.getChildAt(3).performClick();
        for (int i = 0; i < 3000 && !tabs.getChildAt(3).isSelected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MenuScreenFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());

        tabs.getChildAt(3).performClick();
        for (int i = 0; i < 3000 && !tabs.getChildAt(3).isSelected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomNavigationPaymentsFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    @Test
    public void aBranchDeepLinkSentAfterThePauseAndResumeIsStillHandled() {
        ActivityController<LoggedInActivityV2> home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup();
        // Pausing and resuming before the broadcast checks that the screen still receives it after
        // the lifecycle round trip.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        BranchIOIntent link = new BranchIOIntent();
        link.intentType = "campaign";
        link.campaignID = "C42";
        // setPackage restricts the broadcast to this app, and the link travels as an extra under
        // "branch".
        app.sendBroadcast(new Intent("handleBranchDeeplink").setPackage(app.getPackageName()).putExtra("branch", link));
        shadowOf(Looper.getMainLooper()).idle();

        // The handled campaign id ends up in LocalPrefs under this key. The "" default makes a
        // missed broadcast fail the test.
        assertEquals("C42", LocalPrefs.getString("notification_campaign_id", ""));
    }
}
