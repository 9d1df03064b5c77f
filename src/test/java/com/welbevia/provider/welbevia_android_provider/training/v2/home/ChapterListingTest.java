package com.welbevia.provider.welbevia_android_provider.training.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.example.AppManager;
import com.example.ChapterListingViewModel;
import com.example.ClosableViewModel;
import com.example.TrainingChapterItemVm;
import com.example.ViewProvider2;
import com.welbevia.provider.welbevia_android_provider.training.v2.models.ToastMessageDataModel;

import java.util.ArrayList;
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

/**
 * The chapters of a training home tab: listed from the server; an open chapter is fetched, a
 * locked one only shows the lock message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterListingTest {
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
    public void anOpenChapterIsFetchedAndALockedOneShowsTheLockMessage() throws Exception {
        // Only the open chapter carries a source; the locked one gets the shared lock message from
        // the data level.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"chapters\":["
                + "{\"chapterKey\":\"c1\",\"isLocked\":false,\"sourceId\":\"s1\",\"sourceType\":\"training_home\"},"
                + "{\"chapterKey\":\"c2\",\"isLocked\":true}],"
                + "\"lockMessageDataModel\":{\"type\":\"danger_dark\",\"title\":\"Finish chapter 1 first\"}}}}"));
        Screen screen = new Screen();
        // The test reads only LiveData values, so the stub needs no layout (0) and no lifecycle
        // owner (null).
        ChapterListingViewModel viewModel = new ChapterListingViewModel("all", new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                return 0;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return null;
            }
        }, screen);
        // Nothing but the constructor is called, so the fetch starts there. This polls up to 1000
        // × 10 ms for the items that the response produces.
        for (int i = 0; i < 1000 && viewModel.getMutableChapterItemsVm().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // One second is enough here, since the items only exist once the request has been
        // answered.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/training/getTrainingCenterChapters", request.getPath());
        assertEquals("all", new JSONObject(request.getBody().readUtf8()).getString("filter_key"));
        assertEquals(Boolean.FALSE, viewModel.getShowProgressBar().getValue());
        assertEquals(Boolean.FALSE, viewModel.getEmptyState().getValue());
        ArrayList<TrainingChapterItemVm> chapters = viewModel.getMutableChapterItemsVm().getValue();
        assertEquals(2, chapters.size());

        // Clicking the locked chapter must not fetch, and it shows the lock message as a toast.
        chapters.get(1).getOnItemClick().invoke();
        assertNull(screen.fetched);
        assertEquals("Finish chapter 1 first", screen.toast.getTitle());

        chapters.get(0).getOnItemClick().invoke();
        // The open chapter fetches with its key, source id and source type, which Screen joins
        // with "/".
        assertEquals("c1/s1/training_home", screen.fetched);
    }

    /**
     * Records the last call of each kind. fetched stays null until fetchChapter is called.
     */
    private static final class Screen implements ChapterListingViewModel.ITrainingListingFragmentVm {
        String fetched;
        ToastMessageDataModel toast;

        @Override
        public void fetchChapter(String chapterKey, String sourceId, String sourceType) {
            fetched = chapterKey + "/" + sourceId + "/" + sourceType;
        }

        @Override
        public void showToastMessage(ToastMessageDataModel toastMessageDataModel) {
            toast = toastMessageDataModel;
        }
    }
}
