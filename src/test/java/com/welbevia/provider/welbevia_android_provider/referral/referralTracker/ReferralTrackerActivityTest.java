/*
 * Robolectric tests of ReferralTrackerActivity against a MockWebServer. Each test queues the
 * tracker screen's JSON, assembled from the three widget constants, then builds the activity,
 * which fetches it. Each then polls the main looper until the tabs, pages or lists built from that
 * JSON appear. Further tests cover the refer-a-friend click through a loading screen, the city
 * sheet that refetches for a chosen city, and a progress sheet across activity recreation. A
 * nested content provider supplies the contact the loading screen reads.
 */
package com.welbevia.provider.welbevia_android_provider.referral.referralTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.AppManager;
import com.example.R;
import com.google.android.material.tabs.TabLayout;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.auth.signup.SingleSelectBottomSheet;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.fragments.ReferralWidgetListFragment;
import com.welbevia.provider.welbevia_android_provider.referral.v2.ReferralLoadingFragment;

import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The referral tracker: the server's widgets above its tabs, one page per tab; without tabs, the fallback list. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTrackerActivityTest {
    /**
     * A text stack with a single text.
     */
    private static final String TEXT_STACK = "{\"widget_type\":\"textStack\",\"widget_data\":{\"texts\":[{\"text\":\"Refer and earn\"}]}}";
    /**
     * A tracker with a title and one stage of two texts.
     */
    private static final String TRACKER = "{\"widget_type\":\"referralTracker\",\"widget_data\":{\"title\":{\"text\":\"Your referrals\"},"
            + "\"stages\":[{\"texts\":[{\"text\":\"2\"},{\"text\":\"Joined\"}]}]}}";
    /**
     * A widget type the screen does not recognise, expected to be dropped.
     */
    private static final String UNKNOWN = "{\"widget_type\":\"no_such_widget\",\"widget_data\":{}}";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theScreenShowsTheServersWidgetsAndOnePagePerTab() throws Exception {
        // The top level holds a text stack and the unknown widget; the first tab holds the tracker
        // and the second holds the text stack.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[" + TEXT_STACK + "," + UNKNOWN + "],"
                + "\"tabs\":[{\"title\":\"Referrals\",\"widgets\":[" + TRACKER + "]},{\"title\":\"How it works\",\"widgets\":[" + TEXT_STACK + "]}]}}}"));
        ReferralTrackerActivity activity = Robolectric.buildActivity(ReferralTrackerActivity.class).setup().get();

        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(fetch);
        assertEquals("/supply/referral/getReferralTracker", fetch.getPath());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 2);
        // await returns quietly on timeout, so the count is asserted again.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Referrals", tabs.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_pager).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.default_recycler_view).getVisibility());
        // the widget of no known type is left out
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.collapsible_rv)).getAdapter().getItemCount());
        // and the kept one is laid out above the tabs
        await(() -> ((RecyclerView) activity.findViewById(R.id.collapsible_rv)).getChildCount() == 1);
        // The adapter count alone doesn't show the row was drawn; the child count checks that the
        // list actually bound its one row.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.collapsible_rv)).getChildCount());

        // the first page lists its tab's tracker widget
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager's first child is taken as the first tab's page.
        RecyclerView page = pager.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(1, page.getAdapter().getItemCount());
    }

    @Test
    public void theTabsShowTheirStyledLabelsAlsoAfterARefresh() throws Exception {
        String screen = "{\"success\":{\"data\":{\"widgets\":[],"
                + "\"tabs\":[{\"title\":\"Referrals\",\"widgets\":[" + TRACKER + "]},{\"title\":\"How it works\",\"widgets\":[" + TEXT_STACK + "]}]}}}";
        // The same screen is queued twice, once for the first load and once for refreshData.
        server.enqueue(new MockResponse().setBody(screen));
        server.enqueue(new MockResponse().setBody(screen));
        ReferralTrackerActivity activity = Robolectric.buildActivity(ReferralTrackerActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 2);
        // Tabs use LokiTextView custom views rather than their default labels.
        assertTrue(tabs.getTabAt(0).getCustomView() instanceof LokiTextView);
        assertEquals("Referrals", ((LokiTextView) tabs.getTabAt(0).getCustomView()).getText().toString());

        activity.refreshData();
        // The recorded requests are the first load and then the refresh; neither had been taken
        // before.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        // The latest dialog is taken as the refresh's loader. Once it is no longer showing, the
        // second answer has been handled.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the refresh, the tabs must still carry their custom labels.
        assertTrue(tabs.getTabAt(1).getCustomView() instanceof LokiTextView);
        assertEquals("How it works", ((LokiTextView) tabs.getTabAt(1).getCustomView()).getText().toString());
    }

    @Test
    public void referNowOpensTheShareWithTheReferredNumber() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[],"
                + "\"tabs\":[{\"title\":\"Referrals\",\"widgets\":[" + TRACKER + "]}]}}}"));
        ReferralTrackerActivity activity = Robolectric.buildActivity(ReferralTrackerActivity.class).setup().get();
        // The tab's page fragment is attached after the screen arrives, so the test polls for it.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReferralWidgetListFragment));
        ReferralWidgetListFragment page = (ReferralWidgetListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReferralWidgetListFragment).findFirst().get();
        // The click carries no data.
        page.onWidgetClicked("refer_a_friend", null);

        // The click opens the loading screen for a result, naming ReferralLoadingFragment.TAG in
        // the "fragment" extra.
        ShadowActivity.IntentForResult loading = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ReferralLoadingFragment.REFERRAL_LOADING_FRAGMENT_CODE, loading.requestCode);
        assertEquals(ReferralLoadingFragment.TAG, loading.intent.getStringExtra("fragment"));
        shadowOf(activity).receiveResult(loading.intent, Activity.RESULT_OK, new Intent()
                .putExtra(ReferralLoadingFragment.STATUS, ReferralLoadingFragment.REFERRAL_SUCCESS_STATUS)
                .putExtra(ReferralLoadingFragment.CONTACT_NUMBER, "919800000000").putExtra("referral_message", "Join me"));
        // The contact number and message become the share link's phone and text query values, with
        // the space in "Join me" encoded as "+".
        assertEquals("https://api.whatsapp.com/send?phone=919800000000&text=Join+me",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutTabsTheFallbackWidgetsAreListed() throws Exception {
        // No tabs, and two fallback widgets.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[],\"fallback_widgets\":[" + TEXT_STACK + "," + TRACKER + "]}}}"));
        ReferralTrackerActivity activity = Robolectric.buildActivity(ReferralTrackerActivity.class).setup().get();

        RecyclerView fallback = activity.findViewById(R.id.default_recycler_view);
        await(() -> fallback.getAdapter().getItemCount() == 2);
        assertEquals(2, fallback.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fallback.getVisibility());
        // Without tabs, the tab bar is hidden and only the fallback list shows.
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
    }

    @Test
    public void aCityPickedInTheCitySheetFetchesTheScreenForThatCity() throws Exception {
        // The first answer lists two cities; the second answers the refetch for the chosen city.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[],\"cities\":[\"Delhi\",\"Pune\"]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[]}}}"));
        ReferralTrackerActivity activity = Robolectric.buildActivity(ReferralTrackerActivity.class).setup().get();
        // Takes the first fetch, so the next takeRequest returns the refetch.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        JSONObject click = new JSONObject().put("title", "Pick a city");
        // the sheet offers the cities of the fetched screen, so it opens once the screen is in
        await(() -> {
            // The click is repeated on each pass, because a click made before the screen arrives
            // opens no sheet.
            activity.onWidgetClicked("open_city_bs", click);
            shadowOf(Looper.getMainLooper()).idle();
            return activity.getSupportFragmentManager().findFragmentByTag("open_city_bs") != null;
        });
        SingleSelectBottomSheet sheet = (SingleSelectBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("open_city_bs");
        assertNotNull(sheet);
        ViewGroup options = (ViewGroup) sheet.getView();
        // the title, then one option per city
        assertEquals(3, options.getChildCount());
        // Index 2 is the second city, Pune, which must then appear in the refetch body.
        options.getChildAt(2).performClick();

        RecordedRequest refetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(refetch);
        // The refetch body is JSON carrying the chosen city under "city".
        assertEquals("Pune", new JSONObject(refetch.getBody().readUtf8()).getString("city"));
        // the answer ends the wait
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aReferralTheServerFailsToSaveEndsTheLoadingScreenWithTheReferralError() throws Exception {
        // A tab holding the tracker, followed by a 500 answer for the referral that the loading
        // screen posts.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[],"
                + "\"tabs\":[{\"title\":\"Referrals\",\"widgets\":[" + TRACKER + "]}]}}}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        ReferralTrackerActivity activity = Robolectric.buildActivity(ReferralTrackerActivity.class).setup().get();
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReferralWidgetListFragment));
        ((ReferralWidgetListFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReferralWidgetListFragment).findFirst().get()).onWidgetClicked("refer_a_friend", null);

        // the loading screen picks a contact from the phone's contacts and posts it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers the Contacts provider under the contacts authority, so the loading screen's
        // contact query reaches it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The intent started by the refer click is used to build the wrapper activity that hosts
        // the loading screen.
        Activity loading = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        // Lets the loading screen start its contact picker, whose intent is read next.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns a picked phone URI with id 1; the provider answers every URI with its single
        // row.
        shadowOf(loading).receiveResult(shadowOf(loading).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        await(loading::isFinishing);

        assertTrue(loading.isFinishing());
        // The 500 from the save makes the loading screen finish with the error status in its
        // result intent.
        assertEquals(ReferralLoadingFragment.REFERRAL_ERROR_STATUS, shadowOf(loading).getResultIntent().getStringExtra(ReferralLoadingFragment.STATUS));
    }

    @Test
    public void aProgressSheetRecreatedWithTheScreenIsClosedRatherThanShownEmpty() throws Exception {
        // A tracker in progress_bottomSheet mode with no stages, a button and one nested widget.
        String tracker = "{\"widget_type\":\"referralTracker\",\"widget_data\":{\"section_type\":\"progress_bottomSheet\",\"title\":{\"text\":\"Your referrals\"},"
                + "\"stages\":[],\"button\":{\"text\":\"See progress\"},\"widgets\":[" + TEXT_STACK + "]}}";
        String screen = "{\"success\":{\"data\":{\"widgets\":[],\"tabs\":[{\"title\":\"Referrals\",\"widgets\":[" + tracker + "]}]}}}";
        // One answer for the first build and one for the rebuilt activity's fetch.
        server.enqueue(new MockResponse().setBody(screen));
        server.enqueue(new MockResponse().setBody(screen));
        ActivityController<ReferralTrackerActivity> controller = Robolectric.buildActivity(ReferralTrackerActivity.class).setup();
        // Waits until the first page's first row has a button.
        await(() -> progressButton(controller.get()) != null);
        progressButton(controller.get()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("container_bs"));

        // Destroys and rebuilds the activity. A fragment manager normally restores a sheet that
        // was showing; here it must be gone afterwards.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("container_bs"));
    }

    /**
     * Returns null at each point where the pager, its first page or that page's first row is
     * missing, so it can be polled before anything has loaded.
     */
    private static LokiButtonView progressButton(ReferralTrackerActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        RecyclerView page = pager == null || pager.getChildCount() == 0 ? null : pager.getChildAt(0).findViewById(R.id.recycler_view);
        return page == null || page.getChildCount() == 0 ? null : find(page.getChildAt(0), LokiButtonView.class);
    }

    /**
     * A depth-first search that checks the view itself first and returns the first match found, or
     * null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The phone's contacts, with the one contact the user picks. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor contact = new MatrixCursor(projection);
            contact.addRow(new Object[] {"98000 00000", "Asha Rao"});
            return contact;
        }
        /**
         * The other operations do nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Up to 3000 passes of 10 ms, about 30 s, draining the main looper on each. It returns quietly
     * on timeout and leaves any failure to the caller's next assertion.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
