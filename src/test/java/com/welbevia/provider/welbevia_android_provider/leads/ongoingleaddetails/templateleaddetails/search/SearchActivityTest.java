package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;
import com.example.ClosableViewModel;
import com.example.LeadSummaryItemVm;
import com.example.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import widget.UCSearchView;

/** Typing a query searches the server's leads and lists those found. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Point the app at the mock server before the activity is built, so the search request
        // reaches it.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aQueryListsTheLeadsFound() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"lead_details\":["
                + "{\"presentation_info\":{\"type\":\"moved\"},\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"}},"
                + "{\"presentation_info\":{\"type\":\"moved\"},\"lead_meta_data\":{\"id\":\"L2\",\"request_id\":\"R2\"}}]}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", "all");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        ((UCSearchView) screen.findViewById(R.id.search_view)).setText("Ram");
        List<ClosableViewModel> results = null;
        // The answer arrives off the main thread, so poll up to 3000 rounds of 10 ms (about 30 s),
        // idling the main looper each round so the posted result reaches the view model.
        for (int i = 0; i < 3000 && results == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            results = screen.getViewModel().getLeadsList().getValue();
            Thread.sleep(10);
        }
        // The request was already made once results arrived, so a one second wait is enough to
        // read its body.
        JSONObject body = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("Ram", body.getString("query"));
        assertEquals(2, results.size());
        assertEquals(2, screen.getBinding().leadsList.getAdapter().getItemCount());
        // Results keep the server's order: the second lead sent, R2, is the second in the list.
        assertEquals("R2", ((LeadSummaryItemVm) results.get(1)).getModel().requestId);
    }
}
