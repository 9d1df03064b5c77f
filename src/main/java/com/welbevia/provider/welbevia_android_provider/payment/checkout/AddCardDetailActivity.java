package com.welbevia.provider.welbevia_android_provider.payment.checkout;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.checkout.models.Card;
import com.example.BaseActivity;
import com.example.CardTokenTask;
import com.example.DeepLinkRouter;
import com.example.FragmentUtils;
import com.example.InitiateCheckoutOperation;
import com.example.PaymentNavigationUtils;
import com.example.R;

import java.util.Locale;

/**
 * Card payment through the checkout gateway (payment methods "checkout" and "checkout_apm"): a card
 * form (number, expiry picked in MonthYearPickerDialog, CVV, name) whose pay button turns the card
 * into a token with the gateway key, then starts the payment with the token. The payment page the
 * server names opens, and the caller gets RESULT_OK with the transaction id; a refused card or
 * payment shows the failure and leaves the form open, so the caller gets RESULT_CANCELED on back.
 */
public class AddCardDetailActivity extends BaseActivity implements CardTokenTask.TokenGenerationListener,
        InitiateCheckoutOperation.InitiateCheckoutListener {
    private EditText cardNumber;
    private TextView expiry;
    private EditText cvv;
    private EditText cardName;
    private int expiryMonth;
    private int expiryYear;
    private boolean paying;

    @Override
    public void inflateUI() {
        setContentView(R.layout.activity_add_card_detail);
        cardNumber = findViewById(R.id.et_card_number);
        expiry = findViewById(R.id.tv_card_expiry);
        cvv = findViewById(R.id.et_card_cvv);
        cardName = findViewById(R.id.et_card_name);
        expiry.setOnClickListener(v -> {
            MonthYearPickerDialog picker = new MonthYearPickerDialog();
            picker.setListener((view, year, month, day) -> {
                expiryMonth = month;
                expiryYear = year;
                expiry.setText(String.format(Locale.US, "%02d/%d", month, year));
                expiry.setError(null);
            });
            picker.show(getSupportFragmentManager(), "expiry");
        });
        findViewById(R.id.btn_pay).setOnClickListener(v -> pay());
    }

    private void pay() {
        String number = cardNumber.getText().toString().replace(" ", "");
        if (number.isEmpty()) {
            cardNumber.setError(getString(R.string.card_details_invalid));
        } else if (expiryYear == 0) {
            expiry.setError(getString(R.string.card_details_invalid));
        } else if (cvv.getText().length() == 0) {
            cvv.setError(getString(R.string.card_details_invalid));
        } else {
            paying = true;
            Card card = new Card(number, cardName.getText().toString(), String.valueOf(expiryMonth), String.valueOf(expiryYear), cvv.getText().toString());
            new CardTokenTask(card, this, getIntent().getStringExtra("gateway_key")).execute();
        }
    }

    @Override
    public void onTokenStarted() {
        showProgress();
    }

    @Override
    public void onTokenReceived(String cardToken) {
        Intent intent = getIntent();
        new InitiateCheckoutOperation(intent.getStringExtra("amount"), cardToken, intent.getStringExtra("currency"),
                intent.getStringExtra("credits"), intent.getIntExtra("gateway_id", 0)).execute(this);
    }

    /** Told from the token task on the main thread once the gateway refuses the card. */
    @Override
    public void onTokenFailed() {
        runOnUiThread(() -> {
            if (paying) {
                onErrorInitiateCheckout(null);
            }
        });
    }

    @Override
    public void onSuccessInitiateCheckout(String id, String amount, String credits, String pgName, String paymentUrl) {
        if (FragmentUtils.isActivityFinishing(this)) return;
        hideProgress();
        paying = false;
        DeepLinkRouter.openWebView(this, pgName, paymentUrl, getString(R.string.pay));
        if (getCallingActivity() == null) {
            PaymentNavigationUtils.openCreditsHistoryAfterPayment(this, amount, credits);
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra("transaction_id", id));
        finish();
    }

    @Override
    public void onErrorInitiateCheckout(String message) {
        if (FragmentUtils.isActivityFinishing(this)) return;
        hideProgress();
        paying = false;
        FragmentUtils.showToast(this, TextUtils.isEmpty(message) ? getString(R.string.payment_failed) : message);
    }
}
