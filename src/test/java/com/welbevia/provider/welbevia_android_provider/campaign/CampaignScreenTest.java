package com.welbevia.provider.welbevia_android_provider.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.NavigationTrainingUtils;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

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

/** A campaign opened by its id shows the components of its first page. */
@RunWith(RobolectricTestRunner.class)
public class CampaignScreenTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before the screen is built, so the campaign fetch reaches the mock server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theCampaignsFirstPageIsShown() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"campaign\":{\"id\":\"c-1\",\"is_educative\":true,\"pages\":["
                + "{\"id\":\"p1\",\"components\":[{\"id\":\"t1\",\"type\":\"text\",\"data\":{}},{\"id\":\"t2\",\"type\":\"text\",\"data\":{}}]},"
                + "{\"id\":\"p2\",\"components\":[{\"id\":\"t3\",\"type\":\"text\",\"data\":{}}]}]}}}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        // Starts the wrapper screen with a plain start, which is read back on the next line.
        NavigationTrainingUtils.routeToCampaignScreen(home, "c-1", "edu-1", false, -1);

        Intent started = shadowOf(home).getNextStartedActivity();
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, started).setup().get();
        // Building the screen sends the fetch. takeRequest waits up to 5 s and gives null if
        // nothing arrived.
        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(fetch);
        assertEquals("/providers/campaign/getCampaign", fetch.getPath());
        // The id travels in the JSON body as campaign_id, not in the path.
        assertEquals("c-1", new JSONObject(fetch.getBody().readUtf8()).getString("campaign_id"));
        RecyclerView widgets = screen.findViewById(R.id.rv_composable_widgets);
        // The adapter is set or filled only after the response is handled, so the main looper is
        // idled until items appear or 10 s pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while ((widgets.getAdapter() == null || widgets.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Two items, because only page p1's components are shown. Page p2's component is not.
        assertEquals(2, widgets.getAdapter().getItemCount());
    }
}
