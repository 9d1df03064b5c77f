package com.welbevia.provider.welbevia_android_provider.leads.templatelisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.leads.leadCard.LeadCardView;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.template.TemplateLeadDetailFragment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A moved lead in the lead list shows as a lead card with its summary; tapping the card opens the lead. */
@RunWith(RobolectricTestRunner.class)
public class LeadCardTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        // Drops a config another test left cached, so the lead opens in the template detail.
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aLeadCardShowsItsSummaryAndOpensItsLeadOnTap() throws Exception {
        // A "moved" lead carrying display_data is drawn as a lead card. is_no_more_leads true
        // means no second page is requested.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"count\":1,\"timestamp\":1700,\"is_no_more_leads\":true,\"lead_details\":["
                + "{\"presentation_info\":{\"type\":\"moved\"},\"lead_meta_data\":{\"id\":\"L1\",\"request_id\":\"R1\"},"
                + "\"display_data\":{\"header\":[{\"text\":\"Deep cleaning\"}],\"primary_text_stack\":[{\"text\":\"Asha, Indiranagar\"}],"
                + "\"status_text\":{\"text\":\"Job starts today\"}}}]}}}"));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher only starts an intent; Robolectric does not run it, so the started activity
        // is built from that intent by hand.
        LeadScreenLauncher.openArchivedLeads(menu, "menu", "Archived");
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        RecyclerView rows = find(screen.findViewById(R.id.paginated_list), RecyclerView.class);
        // Waits up to 3000 × 10 ms, about 30 s, for the first row to reach the adapter.
        for (int i = 0; i < 3000 && rows.getAdapter().getItemCount() < 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The row as the list makes it (the screen's layout leaves the list no height to lay rows in).
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(row, 0);
        LeadCardView card = find(row.itemView, LeadCardView.class);
        assertNotNull(card);
        // Each visible text adds itself and "|", hence the trailing "|". Hidden views add nothing,
        // so any extra hidden text would not change this string.
        assertEquals("Deep cleaning|Asha, Indiranagar|Job starts today|", texts(card));

        card.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(TemplateLeadDetailFragment.class.getCanonicalName(), detail.getStringExtra("fragment"));
        // The detail is keyed by request_id (R1), not by the lead id (L1).
        assertEquals("R1", detail.getStringExtra("request_id"));
    }

    /**
     * Depth-first search that returns the view itself when it matches, the first match among
     * children otherwise, or null if none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown texts of the card, in order, each followed by "|". */
    private static String texts(View view) {
        // An invisible or gone view hides its whole subtree, so none of its texts count.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView, buttons included, counts as one text; its children are not searched.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
