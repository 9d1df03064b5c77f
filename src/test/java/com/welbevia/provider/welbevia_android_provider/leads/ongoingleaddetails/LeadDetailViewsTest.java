package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.google.android.gms.maps.MapView;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.OngoingBookingBottomFragment;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadStateModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.UpdateStatusBottomSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A lead's widget cards and its customer-unreachable dialog, each shown from where the app shows it. */
@RunWith(RobolectricTestRunner.class)
public class LeadDetailViewsTest {
    private MockWebServer server;
    /**
     * Canned bodies keyed by request path with the query string removed. Tests fill this before
     * opening a screen.
     */
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = answers.get(request.getPath().replaceAll("\\?.*", ""));
                // Unknown paths get empty data, so incidental calls are answered and do not hang.
                return new MockResponse().setBody(body != null ? body : "{\"success\":{\"data\":{}}}");
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Drains main-thread work for about half a second before the server goes away.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        server.shutdown();
    }

    /**
     * Collects the texts of visible, non-empty TextViews, depth-first in child order. Only the
     * TextView's own visibility is checked, so a visible TextView inside a hidden parent is still
     * collected.
     */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Skips requests whose path does not start with the given prefix. The result is null once 5 s
     * pass with no request.
     */
    private RecordedRequest next(String path) throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().startsWith(path)) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        return request;
    }

    @Test
    public void theOngoingLeadsWidgetListDrawsItsLocationInvoiceInfoAndScanCards() throws Exception {
        // Four widgets, in the order the rows are expected.
        answers.put("/marketplace/leadDetail/ongoing", "{\"success\":{\"data\":{\"widgets\":["
                + "{\"type\":\"location_view\",\"title\":{\"text\":\"Job address\"},\"display_address\":{\"text\":\"12 Park Road\"},"
                + "\"latitude\":12.9,\"longitude\":77.6,\"distance\":2500},"
                + "{\"type\":\"invoice_card\",\"title\":{\"text\":\"Bill\"},\"sections\":[[{\"left_text\":{\"text\":\"Visit\"},"
                + "\"right_text\":{\"text\":\"199\"}}],[{\"left_text\":{\"text\":\"Total\"},\"right_text\":{\"text\":\"249\"}}]]},"
                + "{\"type\":\"info_card\",\"title\":{\"text\":\"Before you go\"},\"info_card_data\":{\"text_stack\":[{\"text\":\"Carry the kit\"}]}},"
                + "{\"type\":\"scan_product_view\",\"title\":{\"text\":\"Products\"},\"total_count\":5,"
                + "\"default_action_card\":{\"header\":[{\"text\":\"{{count}} to scan\"}]}}]}}}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LeadScreenLauncher.openLeadDetailWidgetList(home, "ongoing_lead_page", "R1", null);
        Intent opened = shadowOf(home).getNextStartedActivity();
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, opened).setup().get();

        assertNotNull(next("/marketplace/leadDetail/ongoing"));
        RecyclerView list = screen.findViewById(R.id.rv_lead_widgets);
        // Waits until the adapter holds all four widgets, up to 1000 passes.
        for (int i = 0; i < 1000 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 4); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // AT_MOST with 20000 leaves room for all four rows to be laid out, not just those that fit
        // a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);

        assertEquals(4, list.getChildCount());
        // then the map's own note that there are no Play services here
        assertEquals("[Job address, 12 Park Road]", texts(list.getChildAt(0)).subList(0, 2).toString());
        MapView map = list.getChildAt(0).findViewById(R.id.fl_map_container);
        assertEquals(View.VISIBLE, map.getVisibility());
        assertEquals("[Bill, Visit, 199, Total, 249]", texts(list.getChildAt(1)).toString());
        assertEquals("[Before you go, Carry the kit]", texts(list.getChildAt(2)).toString());
        // The header template "{{count}} to scan" with total_count 5 renders as "5/5 to scan".
        assertEquals("[Products, 5/5 to scan]", texts(list.getChildAt(3)).toString());
    }

    @Test
    public void theScanCardWithoutHeaderTextsStillShowsItsTitle() throws Exception {
        // The header list is empty, so the card has no header text to render.
        answers.put("/marketplace/leadDetail/ongoing", "{\"success\":{\"data\":{\"widgets\":["
                + "{\"type\":\"scan_product_view\",\"title\":{\"text\":\"Products\"},\"total_count\":5,"
                + "\"default_action_card\":{\"header\":[]}}]}}}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LeadScreenLauncher.openLeadDetailWidgetList(home, "ongoing_lead_page", "R1", null);
        FragmentWrapperActivity screen = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        assertNotNull(next("/marketplace/leadDetail/ongoing"));
        RecyclerView list = screen.findViewById(R.id.rv_lead_widgets);
        for (int i = 0; i < 1000 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);

        assertEquals(1, list.getChildCount());
        // Only the title is left when the header list is empty.
        assertEquals("[Products]", texts(list.getChildAt(0)).toString());
    }

    @Test
    public void anUnreachableCustomerWithAnAlternateNumberGetsTheDialogAndCanBeMarkedUnreachable() throws Exception {
        answers.put("/marketplace/lead/action/list", "{\"success\":{\"data\":{\"actions\":[{\"key\":\"cust_unreachable\","
                + "\"name\":\"Customer unreachable\",\"alternate_number\":\"9000000001\",\"show_customer_unreachable_button\":true,"
                + "\"description_text_for_customer_unreachable\":\"Try the other number first\","
                + "\"alternate_number_button_text\":\"Call other number\",\"customer_unreachable_button_text\":\"Mark unreachable\"}]}}}");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is added straight into a bare activity with its state parceled in the
        // arguments, as the lead screen would pass it.
        OngoingBookingBottomFragment bottom = new OngoingBookingBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("request_id", "R1");
        // The state has one button action, update_status, which gives the update_status button its
        // action.
        bundle.putParcelable("ongoing_state", new Gson().fromJson("{\"button_actions\":[{\"key\":\"update_status\","
                + "\"title\":\"Update status\"}],\"status_info\":{\"current_status\":\"on_the_way\"}}", OngoingLeadStateModel.class));
        bottom.setArguments(bundle);
        // commitNow makes the view exist before the click on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bottom, "bottom_tag").commitNow();
        bottom.requireView().findViewById(R.id.update_status).performClick();

        UpdateStatusBottomSheet sheet = null;
        // The sheet appears under the tag "bottom_sheet" in the child manager only after the
        // action list is fetched. Each pass moves the looper on 20 ms, for up to 3000 passes.
        for (int i = 0; i < 3000 && sheet == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            sheet = (UpdateStatusBottomSheet) bottom.getChildFragmentManager().findFragmentByTag("bottom_sheet");
        }
        ListView actions = sheet.requireView().findViewById(R.id.list_view);
        // The ListView creates its rows only when laid out, so it is measured and laid out first.
        actions.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        actions.layout(0, 0, 1000, 2000);
        // The first row is the cust_unreachable action, the only one the action list sends.
        actions.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Starts from the dialog's root view so every text in the dialog is collected.
        List<String> shown = texts(dialog.findViewById(R.id.description).getRootView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Try the other number first", "Call other number", "Mark unreachable")));
        dialog.findViewById(R.id.mark_customer_unreachable).performClick();

        // Marking the customer unreachable posts to /providers/feedback/action. The body must
        // carry both the action key and the request ID.
        RecordedRequest fulfil = next("/providers/feedback/action");
        String body = fulfil.getBody().readUtf8();
        assertTrue(body, body.contains("cust_unreachable") && body.contains("R1"));
    }
}
