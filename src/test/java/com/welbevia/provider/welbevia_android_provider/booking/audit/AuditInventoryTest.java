/*
 * Runs the inventory audit activity, opened with source "deeplink", against a local HTTP server.
 * Each test queues the question list and a save reply, waits for the pager adapter, and lays the
 * item list out by hand so its rows get view holders. It then types a count into the first row,
 * presses add, confirms the dialog tagged "cnf", and reads the body of the save request. The first
 * test also checks which collections and items the provider sees and that an "ack" dialog follows
 * the save. The second checks that an optional item left untouched is still in the saved list.
 */
package com.welbevia.provider.welbevia_android_provider.booking.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.AppManager;
import com.example.R;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/**
 * The inventory audit, as the audit deep link opens it: the provider's items of each collection,
 * a count typed in, then the audit confirmed and saved on a server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditInventoryTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before the activity is built, so the question fetch and the save both go to this
        // server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theProviderCountsTheirItemsAndTheAuditIsSaved() throws Exception {
        // c1 holds one provider item and one auditor item, while c2 holds only an auditor item.
        // The provider should therefore see one tab with one row.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"collections\":["
                + "{\"collection_id\":\"c1\",\"collection_name\":\"Chemicals\",\"items\":["
                + item("i1", "Floor cleaner", "provider", "quantity") + "," + item("i2", "Seal", "auditor", "boolean") + "]},"
                + "{\"collection_id\":\"c2\",\"collection_name\":\"Tools\",\"items\":[" + item("i3", "Drill", "auditor", "quantity") + "]}]}}}"));
        // An empty success answers the save call.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditInventoryActivity.class).putExtra("source", "deeplink");
        AuditInventoryActivity activity = Robolectric.buildActivity(AuditInventoryActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // The pager gets its adapter only once the question reply has been handled on the main
        // looper.
        await(() -> pager.getAdapter() != null);

        assertEquals("/supply/inventory/inventoryManagement/getAuditQuestions", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // The provider sees only their own items, so the auditor's collection has no tab.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Chemicals", pager.getAdapter().getPageTitle(0).toString());
        RecyclerView items = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Measuring and laying out at 1080 by 2000 pixels creates the row view holders. Without
        // that, findViewHolderForAdapterPosition(0) returns null.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 2000);
        // A single row is left once the auditor's Seal item is filtered out of Chemicals.
        assertEquals(1, items.getAdapter().getItemCount());
        View row = items.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Floor cleaner", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        ((EditText) row.findViewById(R.id.item_count)).setText("4");

        // Add is expected to show the confirm dialog tagged "cnf". Idling commits that dialog so
        // click() can find it by tag.
        activity.findViewById(R.id.button_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, "cnf");
        // takeRequest returns null after five seconds with no request, and assertNotNull turns
        // that into a readable failure.
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("the audit was not sent", save);
        assertEquals("/supply/inventory/inventoryManagement/saveAudit", save.getPath());
        JSONObject body = new JSONObject(save.getBody().readUtf8());
        // The saved audit names the provider as the auditor type.
        assertEquals("provider", body.getString("auditor_type"));
        JSONObject counted = body.getJSONArray("item_details").getJSONObject(0);
        assertEquals("i1", counted.getString("item_id"));
        // The "4" typed into the row is sent as the number 4.0, keyed by that row's item id.
        assertEquals(4.0, counted.getDouble("item_quantity"), 0);

        // Once saved, the provider is told to hand over to the auditor.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("ack") != null);
    }

    @Test
    public void anAuditWithAnOptionalItemLeftAsItIsIsStillSaved() throws Exception {
        // Both items are the provider's. Gloves has its mandatory flag switched to false, and only
        // Floor cleaner gets a count.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"collections\":["
                + "{\"collection_id\":\"c1\",\"collection_name\":\"Chemicals\",\"items\":["
                + item("i1", "Floor cleaner", "provider", "quantity") + ","
                + item("i2", "Gloves", "provider", "quantity").replace("\"is_mandatory\":true", "\"is_mandatory\":false") + "]}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditInventoryActivity.class).putExtra("source", "deeplink");
        AuditInventoryActivity activity = Robolectric.buildActivity(AuditInventoryActivity.class, intent).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null);
        // The question fetch is taken and discarded, so the next takeRequest returns the save.
        server.takeRequest(1, TimeUnit.SECONDS);
        RecyclerView items = (RecyclerView) activity.findViewById(R.id.recycler_view);
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 2000);
        ((EditText) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_count)).setText("4");

        activity.findViewById(R.id.button_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, "cnf");
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("the audit was not sent", save);
        assertEquals("/supply/inventory/inventoryManagement/saveAudit", save.getPath());
        // Both items are expected in item_details, the untouched optional one included.
        assertEquals(2, new JSONObject(save.getBody().readUtf8()).getJSONArray("item_details").length());
    }

    /**
     * Builds one item's JSON, always mandatory and with quantity 0. Callers flip the flag by
     * replacing the exact text "\"is_mandatory\":true", so changing the format here would break
     * that replace.
     */
    private static String item(String id, String name, String role, String inputType) {
        return "{\"item_id\":\"" + id + "\",\"name\":\"" + name + "\",\"role\":\"" + role + "\",\"input_type\":\""
                + inputType + "\",\"is_mandatory\":true,\"quantity\":0}";
    }

    /**
     * Fails with the tag in the message when the dialog is missing. Otherwise it presses the
     * dialog's positive button and idles so the click's posted work runs.
     */
    private static void click(AuditInventoryActivity activity, String dialogTag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        assertNotNull(dialogTag + " dialog", dialog);
        dialog.getDialog().findViewById(R.id.button_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Volley answers on the main looper, so it is run until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Uses a ten-second wall-clock deadline rather than a count of tries, and asserts at the
        // end so a timeout fails the test.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
