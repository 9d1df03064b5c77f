/*
 * Runs the create-invoice screen end to end under Robolectric. An empty Fragment added to a bare
 * FragmentActivity is handed to LeadScreenLauncher.openCreateInvoice, and the Intent it starts is
 * read from the host's shadow and used to build a FragmentWrapperActivity, whose fields are then
 * typed into and read. The first test follows the amount to collect as charges change and checks
 * the extras returned once the dialog is confirmed. The second stores a country config and
 * refreshes SessionManager2 before opening the screen, then clears both in a finally block so the
 * currency cannot reach later tests.
 */
package com.welbevia.provider.welbevia_android_provider.booking.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.AppConfigRecord;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.example.SessionManager2;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.utilities.internationalization.model.Country;

import launch.AppConfigDbManager;
import models.sugar.BookingPaymentInvoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import widget.KeyboardEditText;

/** Creating an invoice: the charges typed give the amount to collect, and confirming hands them back to the lead. */
@RunWith(RobolectricTestRunner.class)
public class CreateInvoiceFragmentTest {
    /**
     * Parsed by Gson into the invoice the screen opens with. The first assertion expects 490, not
     * the to_collect of 400 given here, so the shown amount comes from the total, tax and paid
     * fields.
     */
    private static final String INVOICE = "{\"booking_price_total\":500,\"user_paid\":100,\"to_collect\":400,"
            + "\"show_material_cost\":true,\"tax\":{\"label\":\"GST\",\"value\":18}}";

    @Test
    public void theChargesGiveTheAmountToCollectAndConfirmingReturnsThem() {
        FragmentActivity lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment leadPage = new Fragment();
        // commitNow attaches the fragment synchronously, so it is already added when the launcher
        // uses it to start the next screen.
        lead.getSupportFragmentManager().beginTransaction().add(leadPage, "lead").commitNow();
        // The "ongoing_lead_page" source passed here is expected back unchanged in the result
        // extras.
        LeadScreenLauncher.openCreateInvoice(leadPage, 1015, "ongoing_lead_page", "req1", null, false,
                new Gson().fromJson(INVOICE, BookingPaymentInvoice.class));
        // Robolectric records started activities on the host's shadow instead of launching them,
        // so the wrapper activity is built from the captured Intent.
        Intent started = shadowOf(lead).getNextStartedActivity();
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, started).setup().get();

        // The expected texts start with a space, so the comparison includes it.
        TextView toCollect = activity.findViewById(R.id.amount_to_collect);
        // 500 + 18% tax (90) - 100 already paid
        assertEquals(" 490", toCollect.getText().toString());
        assertEquals("GST", ((TextView) activity.findViewById(R.id.label_gst)).getText().toString());
        ((EditText) activity.findViewById(R.id.text_material_cost)).setText("50");
        // Material cost is added untaxed: 490 + 50 = 540.
        assertEquals(" 540", toCollect.getText().toString());

        // below what the customer already paid, the invoice and its button are hidden
        ((EditText) activity.findViewById(R.id.text_service_charges)).setText("50");
        // Typing into the field recomputes the amount at once; no looper idling is needed before
        // reading the visibility.
        assertEquals(View.GONE, activity.findViewById(R.id.button_action).getVisibility());
        ((EditText) activity.findViewById(R.id.text_service_charges)).setText("600");

        // The button opens a confirmation AlertDialog instead of finishing directly;
        // getLatestDialog picks it up.
        activity.findViewById(R.id.button_action).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper, so the result is set before it is read.
        ShadowLooper.idleMainLooper();

        // The returned extras hold the typed charges (600 and 50), not the computed total.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(600, result.getIntExtra("service_charges", 0));
        assertEquals(50, result.getIntExtra("material_cost", 0));
        assertEquals("ongoing_lead_page", result.getStringExtra("source"));
    }

    @Test
    public void theChargeFieldsArePrefixedWithTheCurrencySymbol() {
        // Country parsed from JSON with only a code and a currency symbol.
        AppConfigRecord config = new AppConfigRecord();
        config.setCountry(new Gson().fromJson("{\"country_code\":\"IN\",\"currency_symbol\":\"Rs\"}", Country.class));
        AppConfigDbManager.saveProviderConfig(config);
        // Tells the session the stored config changed, so the screen opened next reads the new
        // currency symbol.
        SessionManager2.getInstance().onAppConfigSaved();
        try {
            FragmentActivity lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment leadPage = new Fragment();
            lead.getSupportFragmentManager().beginTransaction().add(leadPage, "lead").commitNow();
            LeadScreenLauncher.openCreateInvoice(leadPage, 1015, "ongoing_lead_page", "req1", null, false,
                    new Gson().fromJson(INVOICE, BookingPaymentInvoice.class));
            FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, shadowOf(lead).getNextStartedActivity()).setup().get();

            // The prefix is the symbol followed by one space.
            assertEquals("Rs ", ((KeyboardEditText) activity.findViewById(R.id.text_service_charges)).getPrefix());
            assertEquals("Rs ", ((KeyboardEditText) activity.findViewById(R.id.text_material_cost)).getPrefix());
        } finally {
            // Runs even when an assertion fails, so the stored country never survives the test.
            AppConfigDbManager.clearTable();
            SessionManager2.getInstance().onAppConfigSaved();
        }
    }
}
