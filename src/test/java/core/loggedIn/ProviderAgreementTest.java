package core.loggedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.AppManager;
import com.example.ViewSearch;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.ScreenLockManager;
import com.example.SessionManager2;
import com.welbevia.loki.widgets.components.LokiButtonView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertFalse;

/**
 * The agreement the server's blocker names shows on the home as a bottom sheet built from the
 * server's data; accepting it fetches a location fix and sends the acceptance with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderAgreementTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // The screen-lock manager is shared by every test in the process, so it is reset on both
        // sides of each test.
        ScreenLockManager.getInstance().reset();
        server = new MockWebServer();
        // Requests are answered by path rather than by queue order, because the home may make its
        // calls in any order and more than once. Any path not listed gets a 404.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("supply/appConfig/getAppConfig")) {
                    // A visible blocker_dialog of type terms_v2 is what makes the home show the
                    // agreement sheet.
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"name\":\"Asha\",\"approved\":true,"
                            + "\"locale_code\":\"en\",\"blocker_dialog\":{\"visible\":true,\"dialog_type\":\"terms_v2\"}}}}");
                }
                if (request.getPath().contains("supply/agreement/getAgreementDetails")) {
                    // The version "5" is what the acceptance must echo back. The footer button
                    // with actionType accept is the button the test clicks.
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"version\":\"5\",\"bottom_sheet_data\":"
                            + "{\"mFooterButtonDataModel\":{\"text\":\"Accept\",\"clickData\":{\"actionType\":\"accept\"}}}}}}");
                }
                if (request.getPath().contains("supply/agreement/saveAgreementAcceptance")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // Only one tab is set up, so the home builds with just the menu.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"menu\",\"title\":\"Menu\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clearing the stored config and telling the session makes the next test fetch config
        // again instead of reusing this user.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
        ScreenLockManager.getInstance().reset();
    }

    @Test
    public void acceptingTheAgreementSendsTheAcceptanceWithTheFix() throws Exception {
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup().get();
        Fragment sheet = null;
        // Polls for up to 3000 × 10 ms (about 30 s) until the sheet exists and has a view. If it
        // never appears, the sheet stays null and the click below throws.
        for (int i = 0; i < 3000 && (sheet == null || sheet.getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            sheet = home.getSupportFragmentManager().findFragmentByTag("provider_agreement");
        }
        ViewSearch.find(sheet.getView(), LokiButtonView.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Accepting starts a location-fetch activity for a result, tagged with the blocker-dialog
        // trigger.
        ShadowActivity.IntentForResult fetch = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("blocker_dialog_trigger", fetch.intent.getStringExtra("trigger"));
        Location fix = new Location("gps");
        fix.setLatitude(12.9);
        fix.setLongitude(77.6);
        // Hands a fix back as if the fetch succeeded. Only then is the acceptance sent.
        shadowOf(home).receiveResult(fetch.intent, Activity.RESULT_OK, new Intent().putExtra("location", fix));

        RecordedRequest acceptance = null;
        // Drains recorded requests, waiting up to 5 s for each, until the acceptance is found.
        // Once it is found, the update step yields null and the loop stops without waiting again.
        // A timeout also ends the loop, leaving acceptance null.
        for (RecordedRequest next = server.takeRequest(5, TimeUnit.SECONDS); next != null && acceptance == null;
             next = acceptance == null ? server.takeRequest(5, TimeUnit.SECONDS) : null) {
            if (next.getPath().contains("saveAgreementAcceptance")) {
                acceptance = next;
            }
        }
        JSONObject body = new JSONObject(acceptance.getBody().readUtf8());
        assertEquals("5", body.getString("version"));
        assertEquals(12.9, body.getJSONObject("location").getDouble("latitude"), 0.001);
        // the answer ends the wait
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
