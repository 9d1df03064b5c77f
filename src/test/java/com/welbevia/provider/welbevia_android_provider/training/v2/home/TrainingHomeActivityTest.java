/*
 * Drives the training home screen under Robolectric against a local mock server. The server
 * answers the tabs request with one "All" filter and any other request with a chapter list. One
 * test checks that the pager's adapter survives a pause-to-resume cycle. The other checks that
 * clicking a chapter after the activity is recreated starts the chapter screen with that chapter's
 * key. Responses arrive off the main thread, so the tests poll: each round drains the main looper
 * and sleeps 10 ms, up to 1000 rounds, before reading results.
 */
package com.welbevia.provider.welbevia_android_provider.training.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.AppManager;
import com.example.ChapterListingViewModel;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.training.v2.chapter.TrainingChapterActivity;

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
import org.robolectric.android.controller.ActivityController;

/** The training home: its tabs come from the training centre's filters. */
@RunWith(RobolectricTestRunner.class)
public class TrainingHomeActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched by path suffix, so the tabs call gets one filter whatever prefix the
                // base URL adds; every other request, such as the chapter listing, gets an empty
                // chapter list.
                if (request.getPath().endsWith("getTrainingCenterTabs")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"filters\":["
                            + "{\"filterId\":\"all\",\"filterKey\":\"all\",\"title\":\"All\"}]}}}");
                }
                return new MockResponse().setBody("{\"success\":{\"data\":{\"chapters\":[]}}}");
            }
        });
        server.start();
        // Set before any activity is built in these tests, so the screen's requests go to this
        // server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void returningToTheScreenKeepsItsTabsInsteadOfBuildingThemAgain() throws Exception {
        ActivityController<TrainingHomeActivity> controller = Robolectric.buildActivity(TrainingHomeActivity.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        // Up to 1000 rounds of about 10 ms, roughly ten seconds, waiting for the pager adapter;
        // the loop stops as soon as the adapter is set.
        for (int i = 0; i < 1000 && pager.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PagerAdapter tabs = pager.getAdapter();
        assertNotNull(tabs);

        // Leaving and coming back runs the full lifecycle without destroying the activity, so the
        // same pager is asked again after resume.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame, not equals: an adapter built again on resume would be a new object and fail
        // here.
        assertSame(tabs, pager.getAdapter());
    }

    @Test
    public void aChapterTappedAfterARotationOpensTheChapterScreen() throws Exception {
        // Replaces the dispatcher from setUp before the activity is built, so this test's listing
        // returns one unlocked chapter with key c1.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("getTrainingCenterTabs")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"filters\":["
                            + "{\"filterId\":\"all\",\"filterKey\":\"all\",\"title\":\"All\"}]}}}");
                }
                return new MockResponse().setBody("{\"success\":{\"data\":{\"chapters\":["
                        + "{\"chapterKey\":\"c1\",\"isLocked\":false,\"sourceId\":\"s1\",\"sourceType\":\"training_home\"}]}}}");
            }
        });
        ActivityController<TrainingHomeActivity> controller = Robolectric.buildActivity(TrainingHomeActivity.class).setup();
        // First waits for the listing fragment to be added, then for its view model's chapter
        // items to load, using the same polling pattern.
        for (int i = 0; i < 1000 && listing(controller.get()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ChapterListingViewModel chapters = listing(controller.get()).getViewModel();
        for (int i = 0; i < 1000 && chapters.getMutableChapterItemsVm().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // the device is rotated; the recreated tab keeps its view model
        TrainingHomeActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The click is taken from the recreated activity's listing fragment, so the chapter screen
        // must be started from the new activity, not the destroyed one.
        listing(recreated).getViewModel().getMutableChapterItemsVm().getValue().get(0).getOnItemClick().invoke();

        Intent started = shadowOf(recreated).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TrainingChapterActivity.class.getName(), started.getComponent().getClassName());
        // The key c1 from the mocked listing reaches the started intent unchanged under
        // chapter_key.
        assertEquals("c1", started.getStringExtra("chapter_key"));
    }

    /**
     * Returns the first added fragment of this type, or null if none is added yet; the polling
     * loop keeps waiting while it is null.
     */
    private static TrainingListingFragment listing(TrainingHomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TrainingListingFragment) {
                return (TrainingListingFragment) fragment;
            }
        }
        return null;
    }
}
