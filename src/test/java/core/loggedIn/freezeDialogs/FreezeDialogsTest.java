package core.loggedIn.freezeDialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.example.AppManager;
import com.example.AuthPrefs;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.payment.RechargeActivity;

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
 * A provider the server reports as not yet recharged gets the pay-per-lead dialog on the home; its
 * button leads on to the recharge-now dialog, whose button opens the recharge screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FreezeDialogsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The config marks the user is_am_user, and isFirstRecharge answers true. Together these
        // lead the home to the pay-per-lead dialog.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("supply/appConfig/getAppConfig")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"name\":\"Asha\","
                            + "\"approved\":true,\"is_am_user\":true,\"locale_code\":\"en\"}}}");
                }
                if (request.getPath().contains("monet/providers/isFirstRecharge")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"is_first_recharge\":true}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // a user another test left in the session would skip the fetch
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
        // and a lead freeze another test left in the session would open the freeze screen instead
        AuthPrefs.getLeadFreezeInfo().setFrozenState(false);
        AuthPrefs.getLeadFreezeInfo().setLeadsFrozen(false);
        // Held at false on every run so the outcome does not depend on test order.
        LocalPrefs.setBoolean("first_time_logged_in_as_approved", false);
        // Only one tab is set up, so the home builds with just the menu.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"menu\",\"title\":\"Menu\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clearing the config again keeps this user out of later tests' sessions.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    /**
     * Polls for up to 3000 × 10 ms for the tagged fragment and its view. Returns null if it never
     * appears, and the caller then fails on getClass or getView.
     */
    private static Fragment await(LoggedInActivityV2 home, String tag) throws InterruptedException {
        Fragment dialog = null;
        for (int i = 0; i < 3000 && (dialog == null || dialog.getView() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            dialog = home.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return dialog;
    }

    @Test
    public void aFirstRechargeShowsPayPerLeadThenRechargeNowWhichOpensTheRecharge() throws Exception {
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup().get();

        Fragment payPerLead = await(home, "pay_per_lead");
        assertEquals(PayPerLead.class, payPerLead.getClass());
        payPerLead.getView().findViewById(R.id.action).performClick();

        Fragment rechargeNow = await(home, "recharge_now");
        assertEquals(RechargeNow.class, rechargeNow.getClass());
        // The recharge-now dialog replaces pay-per-lead rather than stacking on it.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("pay_per_lead"));
        // Clears any activities started so far, so the one read below comes from this click.
        shadowOf(app).clearNextStartedActivities();
        rechargeNow.getView().findViewById(R.id.action).performClick();

        Intent recharge = shadowOf(home).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("monet_explainer", recharge.getStringExtra("source"));
    }
}
