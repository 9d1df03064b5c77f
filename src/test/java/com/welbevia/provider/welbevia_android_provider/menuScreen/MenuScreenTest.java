package com.welbevia.provider.welbevia_android_provider.menuScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.AppManager;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;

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

/** The home's menu tab lists the entries the provider's config enables; each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {
    /**
     * This is the application whose started activities started() reads; clicks from the home
     * activity are recorded there.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every enable flag is true, so each menu row is present; the row counts in
                // expected depend on these flags.
                if (request.getPath().contains("supply/appConfig/getAppConfig")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"name\":\"Asha\",\"approved\":true,\"is_am_user\":true,"
                            + "\"calendar_enabled\":true,\"payment_history_enabled\":true,\"job_history_enabled\":true,"
                            + "\"credit_balance_enabled\":true,\"training_launch_key\":\"t1\",\"insurance_info\":\"cover\","
                            + "\"helpers_enabled\":true,\"minion_management_enabled\":true,\"kit_recovery_enabled\":true,"
                            + "\"inventory_audit_enabled\":true,\"buy_products_enabled\":true,\"order_history_enabled\":true,"
                            + "\"is_current_inventory_enabled\":true,\"profile_enabled\":true,\"is_selection_language_enabled\":true,"
                            + "\"account_detail_enabled\":true,\"referral_enabled\":true,\"show_app_rating\":true}}}");
                }
                // The shop row fetches its store address before it opens anything, so its screen
                // starts only after this reply.
                if (request.getPath().contains("orderPlacement/getShopifyStoreDetails")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"url\":\"https://shop.example\"}}}");
                }
                // Any other call gets 404. Menu rows must not depend on those calls to appear.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Sends the app's network calls to the mock server instead of a real host.
        AppManager.setBaseUrl(server.url("/").toString());
        // With this tab model the menu tab sits at index 1 of the bottom bar, which is the child
        // clicked below.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clearing the stored config and then notifying the session keeps this test's config out
        // of the next test.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    /** Waits for the screen a row opens, at once or after its server call. */
    private Intent started() throws InterruptedException {
        Intent next = null;
        // Allows at most 300 rounds of 10 ms, about 3 s. If nothing starts it returns null, and
        // the caller then fails on next.getComponent().
        for (int i = 0; i < 300 && next == null; i++) {
            // Idling runs posted main-thread work. The sleep gives the server reply time to arrive
            // on its own thread.
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(10);
            }
        }
        return next;
    }

    @Test
    public void everyMenuEntryOpensItsScreen() throws Exception {
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup().get();
        // The menu is built from the app config, so this waits up to about 30 s for it to be
        // fetched and saved.
        for (int i = 0; i < 3000 && SessionManager2.getInstance().getAppConfig() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        LinearLayout tabs = home.findViewById(R.id.bottom_navbar_container);
        // Index 1 is the menu tab under the tab model set in setUp.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout jobs = home.findViewById(R.id.jobs_section);
        // The jobs section has ten rows when fully built. Waiting for all ten stops the count
        // check from seeing a half-built menu.
        for (int i = 0; i < 3000 && jobs.getChildCount() < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Per section: its name, then what each row opens (screen, and the fragment, web address or
        // route it hosts).
        String[][] expected = {
                {"jobs", "booking.calendar.BookingsCalendarActivity",
                        "booking.paymentbookinghistory.completepaymenthistory.CompletePaymentHistoryActivity",
                        "booking.jobhistory.JobHistoryActivity", "creditshistory.CreditsHistoryActivity",
                        "training.v2.home.TrainingHomeActivity", "FragmentWrapperActivity insurance.InsuranceFragment",
                        "FragmentWrapperActivity helpers.list.HelperListFragment", "aggregator.AddMinionActivity",
                        "aggregator.delMinion.DeleteMinionActivity",
                        "booking.paymentbookinghistory.welcomekit.WelcomeKitActivity"},
                {"products", "shopify.ShopifyWebViewActivity", "orders.history.OrderHistoryActivity",
                        "booking.audit.AuditInventoryActivity", "booking.currentinventory.CurrentInventoryActivity"},
                {"account", "FragmentWrapperActivity profileTab.ProfileApprovedFragment",
                        "FragmentWrapperActivity change_language.ChangeLanguageFragment",
                        "accountdetails.AccountDetailsActivity",
                        "FragmentWrapperActivity settings.communication.CommunicationSettingsFragment"},
                {"other", "referral.referralTracker.ReferralTrackerActivity", "findFriends.FindYourFriendPermissionActivity"},
                {"support", "views.UcReactActivity contact_us"},
                {"app", "FragmentWrapperActivity wallet.fragments.TermsAndConditionsFragment", "webview.WebViewActivity https://partner.service-app.example/privacy-policy",
                        "market://details?id=com.example", "market://details?id=com.welbevia.welbevia"}};
        // The order must match the rows of expected.
        int[] sections = {R.id.jobs_section, R.id.products_section, R.id.account_section, R.id.other_section,
                R.id.support_section, R.id.app_section};
        for (int s = 0; s < sections.length; s++) {
            ViewGroup section = home.findViewById(sections[s]);
            // The first element of each expected row is the section name, hence length - 1. The
            // name also labels a failed count.
            assertEquals(expected[s][0], expected[s].length - 1, section.getChildCount());
            for (int row = 0; row < section.getChildCount(); row++) {
                // Clears earlier launches so started() returns only the screen this click opens.
                shadowOf(app).clearNextStartedActivities();
                section.getChildAt(row).performClick();
                Intent next = started();
                // Store links have no component, so their data URI is compared instead.
                String opened = next.getComponent() != null ? next.getComponent().getClassName() : String.valueOf(next.getData());
                // Takes the "fragment" extra first, then "url", then "route". It is null when none
                // is present.
                String hosted = next.hasExtra("fragment") ? next.getStringExtra("fragment")
                        : next.hasExtra("url") ? next.getStringExtra("url") : next.getStringExtra("route");
                // The first word is the expected suffix of the opened screen. An optional second
                // word is the expected suffix of what it hosts.
                String[] want = expected[s][row + 1].split(" ");
                // endsWith lets expected entries leave out the package prefix.
                assertTrue(expected[s][0] + " " + row + ": " + opened, opened.endsWith(want[0]));
                if (want.length > 1) {
                    assertTrue(expected[s][0] + " " + row + ": " + hosted, hosted != null && hosted.endsWith(want[1]));
                }
            }
        }
    }
}
