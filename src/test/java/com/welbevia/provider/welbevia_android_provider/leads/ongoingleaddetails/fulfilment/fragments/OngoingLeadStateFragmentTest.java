package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.AppManager;
import com.example.AppResources;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;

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
import static org.junit.Assert.assertFalse;

/**
 * An ongoing lead's state card (added with the arguments its getInstance gives): "yes" on the current
 * state asks for confirmation, and the confirmed state is completed on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OngoingLeadStateFragmentTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Every request the card makes goes to the mock server, which answers from the queue in
        // the order the responses were enqueued.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aConfirmedYesCompletesTheState() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // Two states give the card two rows. The current state "reached" uses the two-button mode
        // and has a confirmation title, so "yes" opens a confirmation instead of acting at once.
        OngoingLeadStateModel state = new Gson().fromJson("{\"current_state\":{\"key\":\"reached\",\"buttons\":{\"mode\":\"two_button\"},"
                + "\"confirmation_texts\":{\"title\":\"Reached the customer?\"}},\"states\":[{\"key\":\"on_the_way\"},{\"key\":\"reached\"}]}",
                OngoingLeadStateModel.class);
        FragmentActivity lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OngoingLeadStateFragment card = OngoingLeadStateFragment.Companion.getInstance(state, false, false, "ongoing_leads_listing", "R1");
        lead.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        // The states container holds one child per entry of "states". A -1 here means the
        // container was not found, and the test fails on a mismatch instead of a cast or null
        // error.
        assertEquals(2, card.requireView().findViewById(com.example.R.id.states) == null ? -1
                : ((android.view.ViewGroup) card.requireView().findViewById(com.example.R.id.states)).getChildCount());

        com.example.LayoutOngoingLeadStateBinding binding = androidx.databinding.DataBindingUtil.bind(card.requireView());
        binding.yesContainer.performClick();
        Fragment dialog = null;
        // The dialog is added by posted work, so the main looper is drained up to 200 times until
        // the tag shows up.
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = card.getChildFragmentManager().findFragmentByTag("confirmation_dialog");
        }
        assertNotNull(dialog);
        dialog.requireView().findViewById(AppResources.ViewIds.button_positive).performClick();

        RecordedRequest complete = server.takeRequest(5, TimeUnit.SECONDS);
        // Log uploads can come before the action and are skipped. takeRequest gives null when
        // nothing arrives within 5 s.
        while (complete != null && complete.getPath().startsWith("/marketplace/log")) {
            complete = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertEquals("/providers/feedback/action", complete.getPath());
        JSONObject body = new JSONObject(complete.getBody().readUtf8());
        assertEquals("R1", body.getString("request_id"));
        assertEquals("reached", body.getString("state_key"));
        assertEquals("complete", body.getString("state_option"));
        // the answer ends the wait
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
