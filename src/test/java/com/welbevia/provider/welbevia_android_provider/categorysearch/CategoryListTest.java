package com.welbevia.provider.welbevia_android_provider.categorysearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.AppManager;
import com.example.GetCategoryListOperation;
import com.example.GetCategorySearchOperation;
import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.CategoryListModel;
import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.CategorySearchListModel;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category picker loads its categories with the sign-up token, then searches them. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before any operation runs, so both requests reach the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void categoriesAreLoadedThenSearched() throws Exception {
        Listener listener = new Listener();
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title_text\":\"Pick your work\","
                + "\"categories\":[{\"key\":\"plumber\",\"title\":\"Plumber\"}],\"other_categories\":[{\"key\":\"painter\",\"title\":\"Painter\"}]}}}"));
        // The token is sent as the Authorization header exactly as given, with no prefix.
        new GetCategoryListOperation("referrals", "token-1").attachContext(listener);
        // Returns on either callback, so a failed load also ends the wait.
        await(listener);

        assertEquals("Pick your work", listener.list.getTitleText());
        assertEquals("plumber", listener.list.getCategories().get(0).getKey());
        assertEquals("Painter", listener.list.getOtherCategories().get(0).getTitle());
        // Taken after the callback, so the request is already recorded.
        RecordedRequest load = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/categories/getList", load.getPath());
        assertEquals("token-1", load.getHeader("Authorization"));
        assertEquals("referrals", new JSONObject(load.getBody().readUtf8()).getString("screen"));

        // Queued only after the first reply was used, so the search gets this reply and not the
        // list reply.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"query\":\"pla\",\"categories\":[{\"key\":\"plumber\",\"title\":\"Plumber\"}]}}}"));
        new GetCategorySearchOperation("pla", "token-1").attachContext(listener);
        await(listener);

        assertEquals("pla", listener.search.getQuery());
        // The search term is sent in the body as input.
        assertEquals("pla", new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8()).getString("input"));
    }

    /**
     * Waits until the answer count moves past its value on entry, so one listener can serve
     * successive calls. It does not assert, so a timeout shows up as a null model below.
     */
    private static void await(Listener listener) throws InterruptedException {
        int before = listener.answers;
        long deadline = System.currentTimeMillis() + 10_000;
        while (listener.answers == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Counts every answer from both operations, errors included, so the wait ends on failure too.
     */
    private static final class Listener implements GetCategoryListOperation.IGetCategoryListOperation,
            GetCategorySearchOperation.IGetCategorySearchOperation {
        int answers;
        CategoryListModel list;
        CategorySearchListModel search;

        @Override
        public void onErrorGetCategoryListOperation() {
            answers++;
        }

        @Override
        public void onSuccessGetCategoryListOperation(CategoryListModel categoryListModel) {
            list = categoryListModel;
            answers++;
        }

        @Override
        public void onErrorGetCategorySearchOperation() {
            answers++;
        }

        @Override
        public void onSuccessGetCategorySearchOperation(CategorySearchListModel categorySearchListModel) {
            search = categorySearchListModel;
            answers++;
        }
    }
}
