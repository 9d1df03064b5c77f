package com.welbevia.provider.welbevia_android_provider.leads.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.extensions.UCPaginatedList;
import android.os.Bundle;
import android.os.Looper;

import com.example.AppManager;
import com.example.BindingAdapters;
import com.example.ClosableViewModel;
import com.example.LeadSummaryItemVm;
import com.example.LeadsSummaryFragmentVm;
import com.example.MarginItemModel;
import com.example.ResourceProvider;
import com.example.ViewProvider2;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The leads summary screen loads its page of leads from the server and shows them with its title. */
@RunWith(RobolectricTestRunner.class)
public class LeadsSummaryFragmentTest {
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
    public void aPageOfLeadsIsShownUnderTheServersTitle() throws Exception {
        // Three server items, but the list expects two entries. The nav_bar item supplies the
        // screen title (checked at the end) rather than a lead row.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"has_next\":false,\"items\":["
                + "{\"template_type\":\"nav_bar\",\"title\":\"This week\"},"
                + "{\"template_type\":\"lead_item_model\",\"id\":\"L1\",\"title\":\"Sofa cleaning\"},"
                + "{\"template_type\":\"unknown\"}]}}}"));
        // The screen's data binding (fragment_leads_summary) joins the list to its view model;
        // its two bindings are made here as the binding does.
        LeadsSummaryFragment fragment = new LeadsSummaryFragment();
        Bundle arguments = new Bundle();
        // ARG_ORDERS becomes the request path and ARG_NEGOTIABLE the filter_key. These values give
        // "/leads/summary?page=0&filter_key=all".
        arguments.putString(LeadsSummaryFragment.ARG_ORDERS, "leads/summary");
        arguments.putString(LeadsSummaryFragment.ARG_NEGOTIABLE, "all");
        fragment.setArguments(arguments);
        // Layout 0 and a null lifecycle owner suffice, because the asserts read only item counts
        // and view models, never row views.
        final LeadsSummaryFragmentVm vm = new LeadsSummaryFragmentVm(fragment, ResourceProvider.instance, new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                return 0;
            }

            @Override
            public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
                return null;
            }
        });
        final UCPaginatedList list = new UCPaginatedList(RuntimeEnvironment.getApplication());
        // observeForever needs no lifecycle owner. Each page state reaches the list as the
        // binding's setPageState would deliver it.
        vm.getPaginatedUpdateModel().observeForever(state -> BindingAdapters.setPageState(list, state));
        BindingAdapters.setupList(list, vm.getListener(), vm.getViewProvider(), vm.getEmptyStateMsg());

        // Waits up to 10 s for the first page state. If none arrives, the getValue() reads below
        // fail with a null.
        long deadline = System.currentTimeMillis() + 10_000;
        while (vm.getPaginatedUpdateModel().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The first page is page=0.
        assertEquals("/leads/summary?page=0&filter_key=all", server.takeRequest().getPath());
        assertEquals(2, list.getItemCount());
        assertTrue(vm.getPaginatedUpdateModel().getValue().getItems().get(0) instanceof LeadSummaryItemVm);
        assertTrue(vm.getPaginatedUpdateModel().getValue().getItems().get(1) instanceof MarginItemModel);
        assertEquals("This week", vm.getScreenTitle().getValue());
    }
}
