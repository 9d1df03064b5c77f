package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.TemplateLeadDb;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.FetchNewLeadService;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A lead's detail screen fetches the lead afresh from the server and keeps its card. */
@RunWith(RobolectricTestRunner.class)
public class TemplateLeadDetailFragmentTest {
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
    public void theDetailFetchesTheLeadAndKeepsItsCard() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"lead_meta_model\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"presentation_information\":[],\"customer_model\":{\"model_type\":\"customer\",\"name\":\"Asha\"},"
                + "\"lead_card_template\":{\"presentation_info\":{\"type\":\"others\"},\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"card_data\":{\"customer_name\":\"Asha\"}}}}}"));
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        LeadScreenLauncher.openTemplateLeadDetail(list, "ongoing_leads_listing", "R1");
        Intent intent = shadowOf(list).getNextStartedActivity();
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();

        Intent fetch = shadowOf(screen.getApplication()).getNextStartedService();
        assertEquals(FetchNewLeadService.class.getName(), fetch.getComponent().getClassName());
        assertEquals("R1", fetch.getStringExtra("request_id"));
        Robolectric.buildService(FetchNewLeadService.class, fetch).create().startCommand(0, 1);

        assertEquals("/providers/newLeadDetails/R1?update_seen_status=false", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        SingleLeadListModel saved = null;
        for (int i = 0; i < 3000 && saved == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            saved = TemplateLeadDb.getLeadByRequestId("R1");
        }
        assertNotNull(saved);
        assertEquals("Asha", saved.getCardData().getCustomerName());
    }
}
