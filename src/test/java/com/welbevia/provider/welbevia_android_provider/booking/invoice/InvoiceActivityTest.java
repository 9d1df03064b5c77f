package com.welbevia.provider.welbevia_android_provider.booking.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.DeepLinkRouter;
import com.example.ItemInvoiceDialogValueInputBinding;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.components.ValueInputDialog;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceDetail;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.AddSparePartsActivity;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertFalse;

/** The invoice of a booking, as its deep link opens it: the server's components and summary, then raising it. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {
    /**
     * Labour 300 and material 200 make the total of 500. There is no visitation_charge block, so
     * raising finishes straight away.
     */
    private static final String INVOICE = "{\"success\":{\"data\":{\"invoice_type\":\"invoice\","
            + "\"invoice_components\":[{\"key\":\"labor_cost\",\"invoice_text\":\"Labour\",\"amount\":300,\"display_value\":\"300\",\"priority\":1},"
            + "{\"key\":\"material_cost\",\"invoice_text\":\"Material\",\"amount\":200,\"display_value\":\"200\",\"priority\":2}],"
            + "\"summary\":{\"items\":[{\"key\":\"Labour\",\"value\":\"300\"},{\"key\":\"Material\",\"value\":\"200\"}],\"total\":500},"
            + "\"invoice_detail\":{\"amount\":500,\"service_charges\":300,\"material_cost\":200,\"total_amount\":500},"
            + "\"action_button\":{\"title\":\"Raise invoice\"}}}}";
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
    public void theInvoiceShowsItsComponentsAndRaisingItHandsTheAmountsBack() throws Exception {
        server.enqueue(new MockResponse().setBody(INVOICE));
        InvoiceActivity activity = openInvoice();
        ViewGroup components = activity.findViewById(R.id.invoice_components);
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/marketplace/delivery/tasks/getInvoiceSummary", request.getPath());
        // The request id comes from the deep link opened in openInvoice.
        assertEquals("req1", new JSONObject(request.getBody().readUtf8()).getString("requestId"));
        assertEquals(2, components.getChildCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.invoice_summary)).getChildCount());
        String cta = ((TextView) activity.findViewById(R.id.action_button)).getText().toString();
        // The button reads the action title, then " : ", then the total.
        assertTrue(cta, cta.startsWith("Raise invoice : ") && cta.contains("500"));

        activity.findViewById(R.id.action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        InvoiceDetail invoice = result.getParcelableExtra("invoice");
        assertEquals(300, invoice.getServiceCharges().intValue());
        assertEquals(200, invoice.getMaterialCost().intValue());
        // With no visitation_charge block the result still asks for the visit charge.
        assertTrue(result.getBooleanExtra("visitation_charge_required", false));
    }

    @Test
    public void aValueAboveItsMaximumIsRefusedAndAnAcceptedOneIsSentAndTheInvoiceReloads() throws Exception {
        // Labour gets a max_amount of 400. The responses are: load, update reply, then a reload
        // whose total is 550.
        server.enqueue(new MockResponse().setBody(INVOICE.replace("\"priority\":1", "\"priority\":1,\"max_amount\":400")));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        server.enqueue(new MockResponse().setBody(INVOICE.replace("\"total\":500", "\"total\":550")));
        InvoiceActivity activity = openInvoice();
        server.takeRequest(1, TimeUnit.SECONDS);
        ViewGroup labour = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.invoice_components)).getChildAt(0);
        // Child 1 of a component row opens the value dialog for that component.
        labour.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment invoice = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        ValueInputDialog dialog = (ValueInputDialog) invoice.getChildFragmentManager().findFragmentByTag("value_input_dialog");
        ItemInvoiceDialogValueInputBinding input = DataBindingUtil.bind(dialog.requireView());

        // 500 is over the 400 maximum. The label shows and no request beyond the load is made.
        input.inputField.setText("500");
        input.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, input.labelText.getVisibility());
        assertEquals(1, server.getRequestCount());

        // 350 is within 400, so the update is sent with labour first among invoiceComponents.
        input.inputField.setText("350");
        input.actionButton.performClick();
        RecordedRequest update = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/marketplace/delivery/tasks/updateInvoice", update.getPath());
        JSONObject labourSent = new JSONObject(update.getBody().readUtf8()).getJSONArray("invoiceComponents").getJSONObject(0);
        assertEquals("labor_cost", labourSent.getString("key"));
        assertEquals(350, labourSent.getInt("amount"));

        TextView cta = activity.findViewById(R.id.action_button);
        long deadline = System.currentTimeMillis() + 10_000;
        while (!cta.getText().toString().contains("550") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The request after the update is the reload of the summary.
        assertEquals("/marketplace/delivery/tasks/getInvoiceSummary", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertTrue(cta.getText().toString(), cta.getText().toString().contains("550"));
    }

    @Test
    public void sparePartsChosenOnThePartsScreenReachTheInvoice() throws Exception {
        // spare_parts comes first in the array but has priority 3. Rows are ordered by priority,
        // so it is child 2.
        String withParts = INVOICE.replace("\"invoice_components\":[", "\"invoice_components\":[{\"key\":\"spare_parts\",\"invoice_text\":\"Spare parts\",\"priority\":3},");
        server.enqueue(new MockResponse().setBody(withParts));
        // The responses are: load, the parts list, then the reload after parts are chosen.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"spare_parts\":[{\"heading\":\"Taps\",\"data\":[{\"id\":\"p1\",\"title\":\"Washer\",\"price\":40,\"quantity\":0}]}]}}}"));
        server.enqueue(new MockResponse().setBody(withParts));
        InvoiceActivity activity = openInvoice();
        server.takeRequest(1, TimeUnit.SECONDS);
        ViewGroup components = activity.findViewById(R.id.invoice_components);
        assertEquals(3, components.getChildCount());

        components.getChildAt(2).performClick();
        long deadline = System.currentTimeMillis() + 10_000;
        while (shadowOf(activity).peekNextStartedActivityForResult() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("/marketplace/delivery/tasks/getSpareParts?request_id=req1&type=0", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        ShadowActivity.IntentForResult partsScreen = shadowOf(activity).getNextStartedActivityForResult();
        AddSparePartsActivity parts = Robolectric.buildActivity(AddSparePartsActivity.class, partsScreen.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = parts.findViewById(R.id.recycler_view);
        View add = parts.findViewById(R.id.button_add);
        // The parts screen must be laid out, with its one part row, before its buttons are
        // pressed.
        assertTrue(list.getHeight() > 0 && add.getHeight() > 0 && list.getChildCount() == 1);
        // Two taps on plus give a quantity of 2 for part p1.
        list.getChildAt(0).findViewById(R.id.spare_part_plus).performClick();
        list.getChildAt(0).findViewById(R.id.spare_part_plus).performClick();
        add.performClick();
        // The parts screen's result is handed back to the invoice as if that screen had closed.
        shadowOf(activity).receiveResult(partsScreen.intent, Activity.RESULT_OK, shadowOf(parts).getResultIntent());

        RecordedRequest refetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/marketplace/delivery/tasks/getInvoiceSummary", refetch.getPath());
        JSONObject part = new JSONObject(refetch.getBody().readUtf8()).getJSONArray("spareParts").getJSONObject(0);
        assertEquals("p1", part.getString("id"));
        assertEquals(2, part.getInt("quantity"));
        // the answer ends the wait
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void belowTheVisitationChargeTheProMayRaiseNothing() throws Exception {
        // With a visitation_charge block, raising opens the lower-invoice dialog instead of
        // finishing.
        server.enqueue(new MockResponse().setBody(INVOICE.replace("\"action_button\"",
                "\"visitation_charge\":{\"title\":\"Below the visit charge\",\"amount\":199,\"zero_cta\":\"Raise nothing\"},\"action_button\"")));
        InvoiceActivity activity = openInvoice();
        activity.findViewById(R.id.action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment invoice = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        View lower = invoice.getChildFragmentManager().findFragmentByTag("lower_invoice_dialog").requireView();
        assertEquals("Below the visit charge", ((TextView) lower.findViewById(R.id.title)).getText().toString());

        lower.findViewById(R.id.button_zero).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The default is true, so a missing extra would fail here as well.
        assertEquals(false, shadowOf(activity).getResultIntent().getBooleanExtra("visitation_charge_required", true));
    }

    /**
     * Opens the invoice the way a notification does, started for a result so the booking gets the
     * amounts back.
     */
    private InvoiceActivity openInvoice() throws InterruptedException {
        FragmentActivity booking = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeepLinkRouter.routeJobHistoryOrInvoice(booking, booking, "notification", "invoice", "req1");
        ShadowActivity.IntentForResult started = shadowOf(booking).getNextStartedActivityForResult();
        assertEquals(3456, started.requestCode);
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, started.intent).setup().get();
        ViewGroup components = activity.findViewById(R.id.invoice_components);
        long deadline = System.currentTimeMillis() + 10_000;
        // Component rows appear only after the load is answered, so their count tells when the
        // screen is ready.
        while (components.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }
}
