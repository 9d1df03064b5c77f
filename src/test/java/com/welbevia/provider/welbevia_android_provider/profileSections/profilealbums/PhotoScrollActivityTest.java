package com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.example.AppManager;
import com.example.ProfileNavigator;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.AlbumModel;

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
import org.robolectric.shadows.ShadowDialog;

/** An album opened from the albums grid fetches its photos and pages through them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScrollActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Point the app at the mock server before any activity is built, so the first fetch
        // already goes there.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void anOpenedAlbumShowsItsPhotos() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"album_id\":\"a1\",\"name\":\"Kitchen\",\"photo_count\":2,"
                + "\"photos\":[{\"photo_id\":\"p1\",\"order\":1},{\"photo_id\":\"p2\",\"order\":2}]}}}"));
        // A bare activity plays the albums grid; the navigator only needs something to start the
        // photos screen from.
        Activity albums = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumModel album = AlbumModel.fromJson(new JSONObject("{\"album_id\":\"a1\",\"name\":\"Kitchen\"}"));
        ProfileNavigator.openAlbumPhotos(albums, "albums_home", "work_albums", "cleaning", album);
        Intent intent = shadowOf(albums).getNextStartedActivity();
        assertEquals(PhotoScrollActivity.class.getName(), intent.getComponent().getClassName());

        PhotoScrollActivity activity = Robolectric.buildActivity(PhotoScrollActivity.class, intent).setup().get();
        // takeRequest waits up to 5 s and returns null on timeout, so a missing fetch fails on the
        // next line instead of hanging.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/media/getPhotosForAlbumId", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("a1", body.getString("album_id"));
        // Pages count from 0, so the first fetch asks for page 0.
        assertEquals(0, body.getInt("page"));
        ViewPager pager = activity.findViewById(R.id.pager);
        long deadline = System.currentTimeMillis() + 10_000;
        // The response is handled off the main looper, so idle it repeatedly until both photos are
        // in, for at most 10 s; the assert below reports a timeout.
        while ((pager.getAdapter() == null || pager.getAdapter().getCount() < 2) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void aFailedPageIsFetchedAgainOnTheNextSwipe() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"album_id\":\"a2\",\"name\":\"Garden\",\"photo_count\":3,"
                + "\"photos\":[{\"photo_id\":\"g1\",\"order\":1},{\"photo_id\":\"g2\",\"order\":2},{\"photo_id\":\"g3\",\"order\":3}]}}}"));
        // Served in order: the album with page 0, a 500 for page 1, then an empty page that
        // answers the retry.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"album_id\":\"a2\",\"name\":\"Garden\",\"photos\":[]}}}"));
        Activity albums = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumModel album = AlbumModel.fromJson(new JSONObject("{\"album_id\":\"a2\",\"name\":\"Garden\"}"));
        ProfileNavigator.openAlbumPhotos(albums, "albums_home", "work_albums", "cleaning", album);
        Intent intent = shadowOf(albums).getNextStartedActivity();
        PhotoScrollActivity activity = Robolectric.buildActivity(PhotoScrollActivity.class, intent).setup().get();
        // Consume the page 0 request so the next takeRequest sees the page 1 request.
        server.takeRequest(5, TimeUnit.SECONDS);
        ViewPager pager = activity.findViewById(R.id.pager);
        long deadline = System.currentTimeMillis() + 10_000;
        while ((pager.getAdapter() == null || pager.getAdapter().getCount() < 3) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        pager.setCurrentItem(1);
        // Moving to the second photo asks for page 1, which gets the 500.
        assertEquals(1, new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8()).getInt("page"));
        deadline = System.currentTimeMillis() + 10_000;
        // Wait until the latest dialog closes, so the failed request has finished before the next
        // swipe.
        while (ShadowDialog.getLatestDialog().isShowing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        pager.setCurrentItem(2);

        // The retry must ask for page 1 again, not page 2: a failed page is not counted as loaded.
        RecordedRequest retry = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no new request after the failed page", retry);
        assertEquals(1, new JSONObject(retry.getBody().readUtf8()).getInt("page"));
    }
}
