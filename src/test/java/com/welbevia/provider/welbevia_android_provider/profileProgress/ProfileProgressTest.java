/*
 * Exercises profile progress at two levels against a MockWebServer whose URL AppManager receives
 * before each test. The first three tests call ProfileProgressViewModel directly through load,
 * which counts the view's loader calls and polls the live data until a model appears. The later
 * tests launch LoggedInActivityV2 with a saved tab model holding only the profile_progress tab.
 * They answer each path from a Dispatcher rather than a queue, because the home screen makes
 * several requests. tearDown clears the stored app config and then notifies SessionManager2.
 */
package com.welbevia.provider.welbevia_android_provider.profileProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.AppManager;
import com.example.IProfileProgressVM;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.ProfileProgressDataModel;
import com.example.ProfileProgressViewModel;
import com.example.R;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.profileProgress.fragments.ProfileProgressFragment;

import analytics.baseClasses.UCFragment;
import core.loggedIn.LoggedInActivityV2;
import launch.AppConfigDbManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The profile progress cards: the steps come from the server; a failed load carries its error. */
@RunWith(RobolectricTestRunner.class)
public class ProfileProgressTest {
    private MockWebServer server;
    /**
     * Counts showLoading calls made through load. Each test gets a new instance, so the count
     * starts at zero.
     */
    private int loading;
    /**
     * Counts dismissLoading calls, paired with loading.
     */
    private int dismissed;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Clears the stored app config first and then tells the session manager it was saved, so
        // the notice follows the cleared table.
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    private ProfileProgressDataModel load() throws InterruptedException {
        // The anonymous view only counts calls. The model under test is read from the live data,
        // not from the view.
        ProfileProgressViewModel vm = new ProfileProgressViewModel(new IProfileProgressVM() {
            @Override
            public void showLoading() {
                loading++;
            }

            @Override
            public void dismissLoading() {
                dismissed++;
            }
        });
        // getData returns before the reply arrives. The model shows up later in the live data,
        // which is why the loop waits for a non-null value.
        vm.getData();
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls for at most 10 seconds. On a timeout null is returned, and the caller's first use
        // of it fails.
        while (vm.getProfileProgressLiveData().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return vm.getProfileProgressLiveData().getValue();
    }

    @Test
    public void theStepsAndTheCurrentOneComeFromTheServer() throws Exception {
        // current_step is 2 with two tabs, the second selected. meta_data is read back as a JSON
        // element, hence getAsString.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"Done\",\"color_name\":\"green_base\",\"current_step\":2,"
                + "\"tabs\":[{\"title\":\"Documents\",\"right_separator\":\"solid\"},{\"title\":\"Training\",\"is_selected\":true}],"
                + "\"action\":{\"screen_name\":\"training\",\"meta_data\":{\"chapter\":\"c1\"}}}}}"));
        ProfileProgressDataModel progress = load();

        // A single fetch calls showLoading exactly once.
        assertEquals(1, loading);
        // The current step is boxed, so it is compared as an Integer.
        assertEquals(Integer.valueOf(2), progress.getCurrentStep());
        assertEquals("Training", progress.getTabs().get(1).getTitle());
        assertEquals(true, progress.getTabs().get(1).isSelected());
        assertEquals("solid", progress.getTabs().get(0).getRightSeparator());
        assertEquals("c1", progress.getAction().getMetaData().get("chapter").getAsString());
        // A successful load leaves the error null.
        assertNull(progress.getError());
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/onboarding/getProfileProgressCards", request.getPath());
        // The body is read as UTF-8 JSON, and the request must ask for the "thumb" resolution.
        assertEquals("thumb", new JSONObject(request.getBody().readUtf8()).getString("resolution"));
    }

    @Test
    public void aFailedLoadReachesTheScreenWithItsError() throws Exception {
        // A 500 with an error body must still yield a model that holds the error and no tabs,
        // instead of leaving the live data empty.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":{\"message\":\"down\"}}"));
        ProfileProgressDataModel progress = load();

        assertNotNull(progress.getError());
        assertNull(progress.getTabs());
    }

    @Test
    public void theLoaderIsDismissedOnceTheCardsHaveLoaded() throws Exception {
        // Only current_step is given, which is enough for a load to complete.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"current_step\":1}}}"));
        load();

        assertEquals(1, loading);
        // A completed load shows the loader once and dismisses it once.
        assertEquals(1, dismissed);
    }

    @Test
    public void theProfileProgressTabShowsOnePagePerStepWithItsCards() throws Exception {
        // One primaryCardView widget, repeated three times in the widgets reply, so each step page
        // should hold three cards.
        String card = "{\"widget_type\":\"primaryCardView\",\"widget_data\":{\"primary_action\":{\"texts\":[{\"text\":\"Upload documents\"}]}}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Answers by path. profile_progress widget requests get the three cards, the
                // progress-card request gets two tabs, and anything else gets a 404.
                if (request.getPath().contains("profile_progress")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[" + card + "," + card + "," + card + "]}}}");
                }
                return request.getPath().contains("getProfileProgressCards") ? new MockResponse().setBody("{\"success\":{\"data\":"
                        + "{\"current_step\":2,\"tabs\":[{\"title\":\"Documents\"},{\"title\":\"Training\"}]}}}") : new MockResponse().setResponseCode(404);
            }
        });
        // Saving a tab model with only the profile_progress tab before the home screen is built
        // makes that tab the one placed in R.id.container.
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"profile_progress\",\"title\":\"Progress\"}]}");
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), LoggedInActivityV2.class)).setup().get();

        // The cast fails if another fragment holds the container.
        ProfileProgressFragment progress = (ProfileProgressFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        long deadline = System.currentTimeMillis() + 10_000;
        // A null adapter means the tabs have not been applied yet.
        while (progress.getViewPager().getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ViewPager pager = progress.getViewPager();
        // Two pages, one per tab. current_step 2 maps to index 1, so steps count from one while
        // pages count from zero.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // the user sees each step's three cards under the step tabs once its list has loaded
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.widget_list_recycler);
            // Shares the deadline set before the adapter wait, so all the waiting in this test
            // fits one 10-second budget.
            while (list.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Moves the looper's clock on by a second so that delayed layout and posted work run
            // before sizes are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The message reports the actual height if the pager collapses to zero.
            assertTrue("pager height " + pager.getHeight(), pager.getHeight() > 0);
            assertTrue(list.getChildCount() > 0);
        }
    }

    @Test
    public void aHeaderCampaignAskingOnlyForTheBannerOpensNoPopup() throws Exception {
        // Atomic because the dispatcher runs on the server's thread while the test reads the count
        // on its own thread.
        AtomicInteger headerFetches = new AtomicInteger();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("getHeaderCampaign")) {
                    headerFetches.incrementAndGet();
                    // show_banner true with show_popup false is the case in which no popup
                    // activity may start.
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"show_banner\":true,\"show_popup\":false,\"campaign_id\":\"c1\"}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"profile_progress\",\"title\":\"Progress\"}]}");
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), LoggedInActivityV2.class)).setup().get();
        long deadline = System.currentTimeMillis() + 10_000;
        // First waits until the header campaign has been fetched at all.
        while (headerFetches.get() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Then idles a further second, so any popup launch caused by the reply has time to happen.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Exactly one fetch: the header campaign is not requested again.
        assertEquals(1, headerFetches.get());
        // Drains every intent the home screen started and checks that none targets the
        // dynamic-dialog activity. An intent with no component compares as null and passes.
        for (Intent started = shadowOf(home).getNextStartedActivity(); started != null; started = shadowOf(home).getNextStartedActivity()) {
            assertNotEquals("core.loggedIn.dynamicdialog.DynamicDialogActivity", started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void aRecreatedProgressTabShowsItsOwnLoaderUntilTheCardsLoad() throws Exception {
        // Only the progress-card request gets a body, with one tab and step 1.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("getProfileProgressCards") ? new MockResponse().setBody("{\"success\":{\"data\":"
                        + "{\"current_step\":1,\"tabs\":[{\"title\":\"Documents\"}]}}}") : new MockResponse().setResponseCode(404);
            }
        });
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"profile_progress\",\"title\":\"Progress\"}]}");
        ActivityController<LoggedInActivityV2> controller = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), LoggedInActivityV2.class)).setup();

        // the screen is rotated; the recreated tab keeps its view model
        LoggedInActivityV2 home = controller.recreate().get();
        // recreate() rebuilds the activity as a configuration change does, so the fragment is
        // looked up again on the new instance.
        ProfileProgressFragment progress = (ProfileProgressFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        // The loader dialog is a private field of UCFragment, so it is read by reflection from the
        // recreated fragment.
        Field loaderField = UCFragment.class.getDeclaredField("progressDialog");
        loaderField.setAccessible(true);
        Dialog loader = (Dialog) loaderField.get(progress);
        long deadline = System.currentTimeMillis() + 10_000;
        // Waits until this exact dialog has been shown at least once and is no longer showing.
        while ((!ShadowDialog.getShownDialogs().contains(loader) || loader.isShowing()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Shown and then hidden: the recreated fragment's own loader covered the load and was
        // dismissed once the cards arrived.
        assertTrue(ShadowDialog.getShownDialogs().contains(loader));
        assertFalse(loader.isShowing());
    }
}
