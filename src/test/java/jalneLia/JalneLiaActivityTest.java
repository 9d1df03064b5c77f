/*
 * Robolectric tests for the refund-request screen. A MockWebServer serves queued responses in
 * order: the first answers the data fetch, and the second, where there is one, answers the submit.
 * Instead of tapping bottom sheets, the tests call SelectItemsFragment.onSelection directly with a
 * sheet tag, then wait for the next fragment to appear by its tag. The helpers find fragments by
 * tag and search their view trees depth-first for the first RecyclerView or the first view of a
 * given type. await idles the main looper until a condition holds or about 30 seconds pass.
 */
package jalneLia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.ItemInfoModel;
import com.example.SingleSelectBottomSheetModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiFooter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import jalneLia.addDetailScreen.AddItemsDetailFragment;
import jalneLia.bottomSheet.SingleSelectBottomSheetFragment;
import jalneLia.refundRequestSubmitted.RefundRequestSubmittedActivity;
import jalneLia.selectItemsScreen.SelectItemsFragment;
import jalneLia.selectRefundTypeScreen.SelectRefundTypeFragment;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The refund request: opened from the "order_refund" notification, the order's items are fetched and listed, one is chosen and the flow moves on. */
@RunWith(RobolectricTestRunner.class)
public class JalneLiaActivityTest {
    /**
     * A new server is made for each test, and it returns queued responses first in, first out, so
     * the enqueue order must match the order of requests.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base URL must be set before the activity is built, because its first fetch happens
        // during setup.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void anItemIsChosenAndTheDetailScreenFollows() throws Exception {
        // This gives two items, one "sku" and one "package", plus a quantity sheet and a
        // selected-items sheet, each with a header and options.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"select_items_screen\":{\"items\":[{\"id\":\"i1\",\"type\":\"sku\",\"selectedQuantity\":\"2\","
                + "\"itemDetail\":{\"firstTextModel\":{\"text\":\"Soap\"}}},{\"id\":\"p1\",\"type\":\"package\"}],"
                + "\"quantity_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[{\"title\":{\"text\":\"{{count}} units\"}}]},"
                + "\"selected_items_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[]}},"
                + "\"add_detail_screen\":{\"item\":{\"itemDetail\":{}},\"items\":[]}}}}"));
        // the extras NotificationActionHelper puts for an "order_refund" notification
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JalneLiaActivity.class)
                .putExtra("source", "notification").putExtra("order_id", "o-7").putExtra("refund_type", "damage");
        JalneLiaActivity activity = Robolectric.buildActivity(JalneLiaActivity.class, intent).setup().get();

        // takeRequest waits up to 15 seconds and returns null if nothing arrived, which the
        // assertNotNull catches.
        RecordedRequest fetch = server.takeRequest(15, TimeUnit.SECONDS);
        assertNotNull(fetch);
        assertEquals("/supply/inventory/helpCentre/getJalneLiaData", fetch.getPath());
        // The order id from the intent extra is expected in the JSON request body.
        assertEquals("o-7", new JSONObject(fetch.getBody().readUtf8()).getString("order_id"));
        // The list should have one row per item in select_items_screen.items, here 2.
        await(() -> rows(activity) != null && rows(activity).getChildCount() == 2);
        assertEquals(2, rows(activity).getChildCount());
        // each row comes from its own layout's binding (sku row, package row)
        assertTrue(rows(activity).getChildAt(0) instanceof CardView);
        assertTrue(rows(activity).getChildAt(1) instanceof LokiTextView);

        // the quantity sheet's answer for the first item marks it chosen and adds it to the detail screen
        SelectItemsFragment select = (SelectItemsFragment) activity.getSupportFragmentManager().findFragmentByTag("select_items_fragment");
        // This stands in for the quantity sheet's answer: the id names the item and the value is
        // the quantity picked, here "1" of item i1.
        ItemInfoModel quantity = new ItemInfoModel();
        quantity.setId("i1");
        quantity.setValue("1");
        select.onSelection(quantity, SelectItemsFragment.SELECT_QUANTITY_BOTTOM_SHEET);
        // After a single quantity pick, the add-detail data holds exactly one item.
        assertEquals(1, activity.getViewModel().getMJalneLiaDataManager().getAddDetailLiveData().getValue().getItems().size());

        // The other sheet tag moves the flow forward. The model is empty because only the tag
        // matters for this step.
        select.onSelection(new ItemInfoModel(), SelectItemsFragment.SELECT_DAMAGE_PACKAGING_ISSUE_BOTTOM_SHEET);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("add_items_detail_fragment") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("add_items_detail_fragment") instanceof AddItemsDetailFragment);
    }

    @Test
    public void eachItemIsPhotographedAndTheRequestSubmitted() throws Exception {
        // Compared with the first test, this adds an action button on each detail item, a footer
        // with a Submit button, and the submit sheet and submitted-screen keys.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"select_items_screen\":{\"items\":[{\"id\":\"i1\",\"type\":\"sku\",\"itemDetail\":{\"firstTextModel\":{\"text\":\"Soap\"}}},"
                + "{\"id\":\"i2\",\"type\":\"sku\",\"itemDetail\":{}}],"
                + "\"quantity_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[]},\"selected_items_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[]}},"
                + "\"add_detail_screen\":{\"item\":{\"itemDetail\":{\"actionButton\":{\"title\":\"Add photo\"}}},\"items\":[],"
                + "\"footer_data\":{\"buttonGroup\":{\"primaryButton\":{\"text\":\"Submit\"}}}},"
                + "\"submit_request_bottom_sheet\":{},\"request_submitted_screen\":{}}}}"));
        // This second queued response answers the submit request.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JalneLiaActivity.class)
                .putExtra("source", "notification").putExtra("order_id", "o-7").putExtra("refund_type", "damage");
        JalneLiaActivity activity = Robolectric.buildActivity(JalneLiaActivity.class, intent).setup().get();
        // Taking the fetch here means the next takeRequest returns the submit and not the fetch.
        server.takeRequest(15, TimeUnit.SECONDS);
        await(() -> rows(activity) != null && rows(activity).getChildCount() == 2);
        SelectItemsFragment select = (SelectItemsFragment) activity.getSupportFragmentManager().findFragmentByTag("select_items_fragment");
        // Both items get quantity 1, so the detail screen should list 2 rows.
        for (String id : new String[] {"i1", "i2"}) {
            ItemInfoModel quantity = new ItemInfoModel();
            quantity.setId(id);
            quantity.setValue("1");
            select.onSelection(quantity, SelectItemsFragment.SELECT_QUANTITY_BOTTOM_SHEET);
        }
        select.onSelection(new ItemInfoModel(), SelectItemsFragment.SELECT_DAMAGE_PACKAGING_ISSUE_BOTTOM_SHEET);
        await(() -> detailRows(activity) != null && detailRows(activity).getChildCount() == 2);

        // each item card's own button opens the camera; the uploaded photo comes back to that item
        for (int i = 0; i < 2; i++) {
            // The first LokiButtonView found inside the i-th card is that card's action button.
            find(detailRows(activity).getChildAt(i), LokiButtonView.class).performClick();
            Intent camera = shadowOf(activity).getNextStartedActivity();
            shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("uploaded_img_url", "http://img/" + (i + 1) + ".jpg"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        AddItemsDetailFragment detail = (AddItemsDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("add_items_detail_fragment");
        // The footer's primary button sends the refund request.
        find(detail.getView(), LokiFooter.class).getPrimaryButton().performClick();

        RecordedRequest submit = server.takeRequest(15, TimeUnit.SECONDS);
        assertEquals("/supply/inventory/helpCentre/submitOrderRefundDetails", submit.getPath());
        JSONObject body = new JSONObject(submit.getBody().readUtf8());
        assertEquals("o-7", body.getString("order_id"));
        assertEquals("damage", body.getString("refund_type"));
        // selected_items follows item order: index 0 is i1 with photo 1.jpg, and index 1 is i2
        // with 2.jpg.
        assertEquals("i1", body.getJSONArray("selected_items").getJSONObject(0).getString("sku_id"));
        assertEquals("http://img/1.jpg", body.getJSONArray("selected_items").getJSONObject(0).getString("url"));
        assertEquals("i2", body.getJSONArray("selected_items").getJSONObject(1).getString("sku_id"));
        assertEquals("http://img/2.jpg", body.getJSONArray("selected_items").getJSONObject(1).getString("url"));
        // peekNextStartedActivity does not remove the intent, so getNextStartedActivity on the
        // next line can still read it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(RefundRequestSubmittedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingItemsRefundSendsTheChosenRefundType() throws Exception {
        // The "missing" case adds select_refund_type_screen with two types, refund then replace,
        // and a footer.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"select_items_screen\":{\"items\":[{\"id\":\"i1\",\"type\":\"sku\",\"itemDetail\":{}}],"
                + "\"quantity_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[]},\"selected_items_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[]}},"
                + "\"add_detail_screen\":{\"item\":{\"itemDetail\":{}},\"items\":[]},"
                + "\"select_refund_type_screen\":{\"refund_types\":[{\"type\":\"refund\",\"item_info\":{}},{\"type\":\"replace\",\"item_info\":{}}],"
                + "\"footer_data\":{\"buttonGroup\":{\"primaryButton\":{\"text\":\"Submit\"}}}},"
                + "\"submit_request_bottom_sheet\":{},\"request_submitted_screen\":{}}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // Source order_details and refund_type "missing" take the flow to the refund-type list
        // instead of the photo screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JalneLiaActivity.class)
                .putExtra("source", "order_details").putExtra("order_id", "o-8").putExtra("refund_type", "missing");
        JalneLiaActivity activity = Robolectric.buildActivity(JalneLiaActivity.class, intent).setup().get();
        server.takeRequest(15, TimeUnit.SECONDS);
        await(() -> rows(activity) != null && rows(activity).getChildCount() == 1);
        SelectItemsFragment select = (SelectItemsFragment) activity.getSupportFragmentManager().findFragmentByTag("select_items_fragment");
        ItemInfoModel quantity = new ItemInfoModel();
        quantity.setId("i1");
        // Quantity "3" is expected to come back unchanged as selected_quantity in the submit body.
        quantity.setValue("3");
        select.onSelection(quantity, SelectItemsFragment.SELECT_QUANTITY_BOTTOM_SHEET);
        select.onSelection(new ItemInfoModel(), SelectItemsFragment.SELECT_DAMAGE_PACKAGING_ISSUE_BOTTOM_SHEET);
        await(() -> refundTypes(activity) != null && refundTypes(activity).getChildCount() == 2);

        // Row 1 is "replace", so action_type in the body should be "replace".
        refundTypes(activity).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectRefundTypeFragment types = (SelectRefundTypeFragment) activity.getSupportFragmentManager().findFragmentByTag("select_refund_type_fragment");
        // The footer is found by id, and its first LokiButtonView is the Submit button.
        find(types.getView().findViewById(com.example.R.id.footer), LokiButtonView.class).performClick();

        RecordedRequest submit = server.takeRequest(15, TimeUnit.SECONDS);
        assertEquals("/supply/inventory/helpCentre/submitOrderRefundDetails", submit.getPath());
        JSONObject body = new JSONObject(submit.getBody().readUtf8());
        assertEquals("replace", body.getString("action_type"));
        assertEquals("missing", body.getString("refund_type"));
        assertEquals("3", body.getJSONArray("selected_items").getJSONObject(0).getString("selected_quantity"));
    }

    @Test
    public void aMissingItemsRefundSendsNoProblemTextForAnItemWithoutOne() throws Exception {
        // There is only one refund type here, and the item carries no problem text anywhere in the
        // data.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"select_items_screen\":{\"items\":[{\"id\":\"i1\",\"type\":\"sku\",\"itemDetail\":{}}],"
                + "\"quantity_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[]},\"selected_items_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[]}},"
                + "\"add_detail_screen\":{\"item\":{\"itemDetail\":{}},\"items\":[]},"
                + "\"select_refund_type_screen\":{\"refund_types\":[{\"type\":\"refund\",\"item_info\":{}}],"
                + "\"footer_data\":{\"buttonGroup\":{\"primaryButton\":{\"text\":\"Submit\"}}}},"
                + "\"submit_request_bottom_sheet\":{},\"request_submitted_screen\":{}}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JalneLiaActivity.class)
                .putExtra("source", "order_details").putExtra("order_id", "o-8").putExtra("refund_type", "missing");
        JalneLiaActivity activity = Robolectric.buildActivity(JalneLiaActivity.class, intent).setup().get();
        server.takeRequest(15, TimeUnit.SECONDS);
        await(() -> rows(activity) != null && rows(activity).getChildCount() == 1);
        SelectItemsFragment select = (SelectItemsFragment) activity.getSupportFragmentManager().findFragmentByTag("select_items_fragment");
        ItemInfoModel quantity = new ItemInfoModel();
        quantity.setId("i1");
        quantity.setValue("1");
        select.onSelection(quantity, SelectItemsFragment.SELECT_QUANTITY_BOTTOM_SHEET);
        select.onSelection(new ItemInfoModel(), SelectItemsFragment.SELECT_DAMAGE_PACKAGING_ISSUE_BOTTOM_SHEET);
        await(() -> refundTypes(activity) != null && refundTypes(activity).getChildCount() == 1);

        refundTypes(activity).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectRefundTypeFragment types = (SelectRefundTypeFragment) activity.getSupportFragmentManager().findFragmentByTag("select_refund_type_fragment");
        find(types.getView().findViewById(com.example.R.id.footer), LokiButtonView.class).performClick();

        RecordedRequest submit = server.takeRequest(15, TimeUnit.SECONDS);
        JSONObject item = new JSONObject(submit.getBody().readUtf8()).getJSONArray("selected_items").getJSONObject(0);
        assertEquals("i1", item.getString("sku_id"));
        // optString returns "" both when the key is absent and when it is empty, so either form
        // passes.
        assertEquals("", item.optString("problem_text"));
    }

    @Test
    public void aQuantitySheetRecreatedWithTheScreenIsClosed() throws Exception {
        String data = "{\"success\":{\"data\":{"
                + "\"select_items_screen\":{\"items\":[{\"id\":\"i1\",\"type\":\"sku\",\"itemDetail\":{}}],"
                + "\"quantity_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[]},\"selected_items_bottom_sheet\":{\"headerModel\":{},\"itemsList\":[]}},"
                + "\"add_detail_screen\":{\"item\":{\"itemDetail\":{}},\"items\":[]}}}}";
        server.enqueue(new MockResponse().setBody(data));
        // The same data is queued twice, so a second fetch is also answered if the recreated
        // screen makes one.
        server.enqueue(new MockResponse().setBody(data));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JalneLiaActivity.class)
                .putExtra("source", "notification").putExtra("order_id", "o-7").putExtra("refund_type", "damage");
        ActivityController<JalneLiaActivity> controller = Robolectric.buildActivity(JalneLiaActivity.class, intent).setup();
        await(() -> rows(controller.get()) != null && rows(controller.get()).getChildCount() == 1);
        SelectItemsFragment select = (SelectItemsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("select_items_fragment");
        ItemInfoModel one = new ItemInfoModel();
        one.setId("i1");
        one.setValue("1");
        // The quantity sheet is shown directly with one option, and the select-items fragment is
        // its listener.
        SingleSelectBottomSheetFragment.show(controller.get(), SelectItemsFragment.SELECT_QUANTITY_BOTTOM_SHEET,
                new SingleSelectBottomSheetModel(new ItemInfoModel(), new ArrayList<>(Collections.singletonList(one))), select);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet must be present before the recreate, or the later null check would prove
        // nothing.
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(SelectItemsFragment.SELECT_QUANTITY_BOTTOM_SHEET));

        // recreate destroys and rebuilds the activity, and the fragment manager restores its
        // fragments. After that the sheet is expected to be gone.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(SelectItemsFragment.SELECT_QUANTITY_BOTTOM_SHEET));
    }

    /**
     * This returns null until the refund-type fragment exists and has a view, so await conditions
     * can call it before that screen appears.
     */
    private static RecyclerView refundTypes(JalneLiaActivity activity) {
        SelectRefundTypeFragment f = (SelectRefundTypeFragment) activity.getSupportFragmentManager().findFragmentByTag("select_refund_type_fragment");
        return f == null || f.getView() == null ? null : findRecycler(f.getView());
    }

    /**
     * Like refundTypes, this returns null until the add-detail fragment and its view exist.
     */
    private static RecyclerView detailRows(JalneLiaActivity activity) {
        AddItemsDetailFragment f = (AddItemsDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("add_items_detail_fragment");
        return f == null || f.getView() == null ? null : findRecycler(f.getView());
    }

    /**
     * The search is depth-first and pre-order: v itself wins if it matches, then the first match
     * in child order. It returns null when the tree holds none.
     */
    private static <T extends android.view.View> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * This returns null until the select-items fragment and its view exist, which lets the await
     * conditions poll it during setup.
     */
    private static RecyclerView rows(JalneLiaActivity activity) {
        SelectItemsFragment f = (SelectItemsFragment) activity.getSupportFragmentManager().findFragmentByTag("select_items_fragment");
        return f == null || f.getView() == null ? null : findRecycler(f.getView());
    }

    /**
     * The search stops at the first RecyclerView and does not look inside it for nested ones.
     */
    private static RecyclerView findRecycler(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * This runs at most 3000 rounds of idling the main looper and sleeping 10 ms, about 30
     * seconds. It returns quietly on timeout, so callers follow it with their own assertion.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
