package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.selecthelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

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

/** An ongoing lead's helper: the list of the pro's helpers comes from the lead's section endpoint and choosing one hands it back to the lead. */
@RunWith(RobolectricTestRunner.class)
public class SelectHelperListingTest {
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

    /** Lays the composer's list out, as a frame would. */
    private static View laidOut(android.app.Activity screen) {
        View list = screen.findViewById(com.example.R.id.rv_composable_widgets);
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
        }
        return screen.getWindow().getDecorView();
    }

    /**
     * Depth-first search that returns the first card found, or null when there is none.
     */
    private static FlatBoldCardView findCard(View view) {
        if (view instanceof FlatBoldCardView) {
            return (FlatBoldCardView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FlatBoldCardView card = findCard(((ViewGroup) view).getChildAt(i));
                if (card != null) {
                    return card;
                }
            }
        }
        return null;
    }

    @Test
    public void choosingAHelperHandsItBackToTheLead() throws Exception {
        // There is one helper card. The metaData of its button's click data is what comes back to
        // the lead as the result.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[{\"widget_type\":\"helper_card\",\"widget_data\":"
                + "{\"textModels\":[{\"text\":\"Ravi\"}],\"primaryButton\":{\"text\":\"Choose\",\"clickData\":"
                + "{\"actionType\":\"take_photo\",\"metaData\":{\"helper_id\":\"H7\"}}}}}]}}}"));
        FragmentActivity lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        // The host fragment gives openSelectHelper a fragment to start from. The started intent is
        // still recorded on the activity.
        lead.getSupportFragmentManager().beginTransaction().add(host, "lead").commitNow();
        LeadScreenLauncher.openSelectHelper(host, "R1", "providers/helpers/section", 5);
        Intent intent = shadowOf(lead).getNextStartedActivityForResult().intent;
        // visible() attaches the window, so the decor view holds the laid-out list.
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().visible().get();

        // The section endpoint is requested with a leading slash added.
        assertEquals("/providers/helpers/section", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        FlatBoldCardView card = null;
        for (int i = 0; i < 3000 && card == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            card = findCard(laidOut(screen));
        }
        RecyclerView list = screen.findViewById(com.example.R.id.rv_composable_widgets);
        // The failure message separates the likely causes: no adapter (-1), items without children
        // (layout), or an error toast.
        assertNotNull("items " + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + " children " + list.getChildCount()
                + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), card);
        card.getLeftButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries the chosen card's metaData as a JSON string under "meta_data".
        assertEquals("H7", new JSONObject(shadowOf(screen).getResultIntent().getStringExtra("meta_data")).getString("helper_id"));
    }
}
