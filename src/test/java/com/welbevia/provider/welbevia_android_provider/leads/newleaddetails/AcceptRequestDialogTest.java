package com.welbevia.provider.welbevia_android_provider.leads.newleaddetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.IFreezeDialog;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.fragments.AcceptRequestDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A new lead is accepted through its confirmation dialog, shown as the new lead's bottom shows it:
 * the texts come from the arguments, and agreeing reports the dialog's tag to the screen's
 * callback and closes the dialog; cancelling reports the tag as a cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptRequestDialogTest {
    /**
     * The tag passed to show() is the one both callbacks must report.
     */
    private static final String TAG = "non_booking_accept_request";
    private final List<String> calls = new ArrayList<>();
    /**
     * Calls are recorded in order, so each test can check that exactly one callback fired, with
     * the tag.
     */
    private final IFreezeDialog callback = new IFreezeDialog() {
        @Override
        public void onFreezeDialogAction(String tag) {
            calls.add("action " + tag);
        }

        @Override
        public void onFreezeDialogCancel(String tag) {
            calls.add("cancel " + tag);
        }
    };

    /**
     * Arguments are set before show() so the texts are there when the view is built. show()
     * commits asynchronously, so the looper runs before the view is used.
     */
    private AcceptRequestDialog show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AcceptRequestDialog dialog = AcceptRequestDialog.newInstance(callback);
        Bundle args = new Bundle();
        args.putString("text_title", "Read carefully");
        args.putString("text_main", "The customer pays after the job.");
        args.putString("text_action", "Agree");
        args.putString("text_cancel", "Cancel");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), TAG);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void agreeingReportsTheTagAndCloses() {
        AcceptRequestDialog dialog = show();
        assertEquals("The customer pays after the job.", ((TextView) dialog.requireView().findViewById(R.id.text_main)).getText().toString());
        TextView agree = dialog.requireView().findViewById(R.id.button_action);
        assertEquals("Agree", agree.getText().toString());

        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("action " + TAG), calls);
        // No longer added means the dialog dismissed itself after reporting.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cancellingReportsACancel() {
        AcceptRequestDialog dialog = show();
        dialog.requireView().findViewById(R.id.button_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel " + TAG), calls);
        // A null dialog shows the fragment was dismissed after the cancel.
        assertNull(dialog.getDialog());
    }
}
