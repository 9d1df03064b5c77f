/*
 * Checks card payment through the "checkout" method in two ways. The first starts the payment as a
 * caller would, through PaymentNavigationUtils, then builds AddCardDetailActivity from the intent
 * Robolectric recorded, fills the form and waits for a toast. The second runs CardTokenTask
 * directly, with a listener that records which thread each failure arrives on.
 */
package com.welbevia.provider.welbevia_android_provider.payment.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.checkout.models.Card;
import com.example.CardTokenTask;
import com.example.PaymentNavigationUtils;
import com.example.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A card payment ("checkout" method): the form refuses an empty card, and a card the gateway refuses ends in the failure message, unpaid. */
@RunWith(RobolectricTestRunner.class)
public class AddCardDetailActivityTest {

    @Test
    public void aRefusedCardShowsTheFailureAndPaysNothing() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the method "checkout" and the key "pk_key" matter here. The call records a
        // start-for-result on the caller, and the next line replays it to build the card screen
        // with the same extras.
        PaymentNavigationUtils.startPaymentForResult(caller, "100", "10", null, "checkout", "AED", "pk_key", 3, 7, null);
        AddCardDetailActivity card = Robolectric.buildActivity(AddCardDetailActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();

        // Paying with an empty form must put an error on the card-number field and show no toast
        // yet.
        card.findViewById(R.id.btn_pay).performClick();
        assertNotNull(((EditText) card.findViewById(R.id.et_card_number)).getError());
        assertNull(ShadowToast.getLatestToast());

        ((EditText) card.findViewById(R.id.et_card_number)).setText("4242 4242 4242 4242");
        // The expiry comes from a dialog, and the test confirms it with the positive button
        // without changing its selection.
        card.findViewById(R.id.tv_card_expiry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's result reach the form before the CVV is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) card.findViewById(R.id.et_card_cvv)).setText("123");
        // Pays with a filled form. The token request answers off the test thread, so the looper is
        // drained for at most about 5 seconds (500 times 10 ms) until a toast appears.
        card.findViewById(R.id.btn_pay).performClick();
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(card.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        // The screen stays open and keeps RESULT_CANCELED, so the caller gets no payment result.
        assertFalse(card.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(card).getResultCode());
    }

    @Test
    public void aRefusedCardIsReportedOnceOnTheMainThread() throws Exception {
        // A thread-safe list, because the callback may run on another thread while the test reads
        // it.
        List<Thread> failures = new CopyOnWriteArrayList<>();
        CardTokenTask.TokenGenerationListener listener = new CardTokenTask.TokenGenerationListener() {
            @Override
            public void onTokenReceived(String cardToken) {
            }

            @Override
            public void onTokenFailed() {
                failures.add(Thread.currentThread());
            }

            @Override
            public void onTokenStarted() {
            }
        };
        // The card uses expiry month "7" and year "2030" with the key "pk_key". A refusal must
        // arrive through onTokenFailed.
        new CardTokenTask(new Card("4242424242424242", "Asha", "7", "2030", "123"), listener, "pk_key").execute();
        for (int i = 0; i < 500 && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A short extra wait and idle give a late, second failure callback the chance to arrive,
        // so the size check can catch a duplicate report.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, failures.size());
        // An identity check against the main looper's thread proves the callback ran on the main
        // thread and not on the worker.
        assertTrue(failures.get(0) == Looper.getMainLooper().getThread());
    }
}
