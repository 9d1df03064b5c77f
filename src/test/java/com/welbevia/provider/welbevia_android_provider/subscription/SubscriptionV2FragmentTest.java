/*
 * Robolectric tests of the subscription page, opened through AppNavigator into a
 * FragmentWrapperActivity, with a MockWebServer dispatcher instead of a queue. The dispatcher
 * records each request's body and path and chooses its answer by the body. A body containing
 * "gold" gets a cancelable confirmation sheet model; any other body gets the page with two
 * widgets. The tests find the SubscriptionV2Fragment, call its click handlers directly, and poll
 * until the child fragment manager shows or drops the sheet tagged confirm_payment_bottomsheet.
 */
package com.welbevia.provider.welbevia_android_provider.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.AppNavigator;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheet;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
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

/**
 * The subscription page as the app opens it: its widgets come from the server, and choosing to buy
 * a plan asks the server for the plan's confirmation sheet and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionV2FragmentTest {
    private MockWebServer server;
    /**
     * Copy-on-write lists, because the dispatcher adds to them on the server's thread while the
     * test reads them on its own.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reading consumes the request body, so it is read once here and the text is kept.
                String body = request.getBody().readUtf8();
                bodies.add(body);
                paths.add(request.getPath());
                // The plan "gold" sent by the buy click gets the confirmation sheet; the page
                // fetch, whose body has no "gold", gets the widget list.
                String data = body.contains("gold")
                        ? "{\"mFlatBoldCardDataModel\":{},\"cancelable\":true}"
                        : "{\"app\":{\"heading\":\"Go Pro\"},\"widgets\":["
                        + "{\"widget_type\":\"flat_card\",\"widget_data\":{}},"
                        + "{\"widget_type\":\"empty\",\"widget_data\":{}}]}";
                return new MockResponse().setBody("{\"success\":{\"data\":" + data + "}}");
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void thePageShowsItsWidgetsAndBuyingAPlanShowsItsConfirmation() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.openSubscription(home, "menu");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(FragmentWrapperActivity.class.getName(), started.getComponent().getClassName());
        FragmentWrapperActivity page = Robolectric.buildActivity(FragmentWrapperActivity.class, started).setup().get();
        SubscriptionV2Fragment fragment = findSubscription(page);
        assertNotNull(fragment);

        waitFor(() -> fragment.getRecyclerView() != null && fragment.getRecyclerView().getAdapter() != null
                && fragment.getRecyclerView().getAdapter().getItemCount() >= 2);
        RecyclerView list = fragment.getRecyclerView();
        assertTrue(list.getAdapter().getItemCount() >= 2);
        // The first recorded body is taken as the page fetch, which must set is_subs_loki_enabled.
        assertTrue(new JSONObject(bodies.get(0)).getBoolean("is_subs_loki_enabled"));

        fragment.onWidgetClicked("buy_subs", new JSONObject("{\"widget_query_params\":{\"plan\":\"gold\"}}"));
        // Waits both for the sheet and for at least a second request after the page fetch.
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("confirm_payment_bottomsheet") != null
                && bodies.size() >= 2);
        // the buy request, among any the app's logging sends beside it
        assertTrue(bodies.toString(), bodies.stream().anyMatch(body -> body.contains("\"plan\":\"gold\"")));
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("confirm_payment_bottomsheet"));
    }

    @Test
    public void buyingWithCreditsWithoutMetadataSendsTheBuyAndHidesTheLoader() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppNavigator.openSubscription(home, "menu");
        FragmentWrapperActivity page = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SubscriptionV2Fragment fragment = findSubscription(page);
        fragment.onWidgetClicked("buy_subs", new JSONObject("{\"widget_query_params\":{\"plan\":\"gold\"}}"));
        // the plan's confirmation sheet (cancelable), not the loader shown while it loads
        waitFor(() -> {
            Fragment shown = fragment.getChildFragmentManager().findFragmentByTag("confirm_payment_bottomsheet");
            // The loader shown while the plan loads uses the same tag, so only a model marked
            // cancelable counts as the confirmation sheet.
            return shown != null && Boolean.TRUE.equals(((GenericVDLBottomSheetModel) shown.requireArguments()
                    .getParcelable("generic_VDL_bs_model")).getCancelable());
        });
        GenericVDLBottomSheet sheet = (GenericVDLBottomSheet) fragment.getChildFragmentManager().findFragmentByTag("confirm_payment_bottomsheet");

        // A "buy_with_credits" click whose JsonObject is empty.
        fragment.onBottomSheetButtonClicked(sheet, "confirm_payment_bottomsheet",
                new ClickData(null, null, "buy_with_credits", new JsonObject(), 0, null));
        // Waits for both the buy request and the sheet's removal, since the two happen
        // independently.
        waitFor(() -> paths.contains("/supply/subscription/triggerSubscriptionBuy")
                && fragment.getChildFragmentManager().findFragmentByTag("confirm_payment_bottomsheet") == null);
        assertTrue(paths.toString(), paths.contains("/supply/subscription/triggerSubscriptionBuy"));
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("confirm_payment_bottomsheet"));
    }

    /**
     * Returns the first SubscriptionV2Fragment in the activity, or null if there is none.
     */
    private static SubscriptionV2Fragment findSubscription(FragmentWrapperActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubscriptionV2Fragment) {
                return (SubscriptionV2Fragment) f;
            }
        }
        return null;
    }

    /**
     * Polls for up to 10 s, draining the main looper every 10 ms. It does not assert, so the
     * callers check the outcome afterwards.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
