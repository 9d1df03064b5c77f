/*
 * Runs one Razorpay payment, either for credits or for a typed transaction. onCreate reads the
 * inputs from the launching Intent and starts a purchase operation, whose success callback opens
 * Razorpay checkout with the returned order id. Checkout answers through onPaymentSuccess,
 * onPaymentError or onExternalWalletSelected, and a successful payment starts a status update
 * whose callbacks set the final result. Whether transactionType was supplied picks the purchase
 * form, the status update form and the error path. Every place that sets an Activity result also
 * passes the same code to PaymentResultUtils under widgetCallbackId.
 */
package payment.externalgateways.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.BaseActivity;
import com.example.FragmentUtils;
import com.example.AppLogger;
import com.example.PaymentNavigationUtils;
import com.example.PaymentResultUtils;
import com.example.R;
import com.example.RazorpayCheckout;
import com.example.RazorpayInitiatePurchaseOperation;
import com.example.RazorpayWalletSelectOperation;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import payment.externalgateways.razorpay.operations.RazorPayStatusUpdateOperation;

public class RazorpayPaymentActivity extends BaseActivity implements RazorpayInitiatePurchaseOperation.IRazorpayInitiatePurchaseOperation,
        ExternalWalletListener, PaymentResultListener, RazorPayStatusUpdateOperation.IRazorPayStatusUpdateOperation {
    /**
     * Razorpay order id from the purchase operation; it stays null until
     * onSuccessRazorpayInitiatePurchaseOperation runs, so the status update and wallet paths rely
     * on that callback having fired.
     */
    private String orderId;
    private String currency;
    private String amount;
    private String credits;
    private String coupon;
    private String source;
    private String transactionType;
    private JSONObject meta;
    /**
     * Key under which the outcome is reported to PaymentResultUtils; it is -1 when the Intent
     * lacks the extra.
     */
    private Long widgetCallbackId;

    @Override
    public void inflateUI() {
        setContentView(R.layout.loader);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields must be filled before initiateCheckout reads transactionType and the amounts.
        parseIntent();
        initiateCheckout();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            source = intent.getStringExtra("rp-source");
            amount = intent.getStringExtra("amount");
            credits = intent.getStringExtra("credits");
            coupon = intent.getStringExtra("coupon");
            currency = intent.getStringExtra("currency");
            transactionType = intent.getStringExtra("transactionType");
            widgetCallbackId = intent.getLongExtra("widgetCallbackId", -1);
            // A malformed meta string is only logged and leaves meta null, which is then passed on
            // to the typed purchase.
            if (intent.hasExtra("meta")) {
                try {
                    meta = new JSONObject(intent.getStringExtra("meta"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initiateCheckout() {
        showProgress();
        // No transactionType means a credits purchase fixed to INR with credits and coupon;
        // otherwise the Intent's currency and meta are sent instead.
        if (transactionType == null) {
            new RazorpayInitiatePurchaseOperation("INR", amount, credits, coupon, source).execute(this);
        } else {
            new RazorpayInitiatePurchaseOperation(transactionType, amount, currency, meta, source).execute(this);
        }
    }

    @Override
    public void onErrorRazorpayInitiatePurchaseOperation() {
        // Returns early when the activity is finishing, since the operation's callback can arrive
        // after the user has left.
        if (FragmentUtils.isActivityFinishing(this)) return;
        hideProgress();
        FragmentUtils.showToast(this, "Some error occurred, Please try again");
        setResult(Activity.RESULT_CANCELED);
        PaymentResultUtils.setPaymentResult(widgetCallbackId, RESULT_CANCELED);
        finish();
    }

    @Override
    public void onSuccessRazorpayInitiatePurchaseOperation(String orderId, String transactionId, double amount, String razorPayKey) {
        if (FragmentUtils.isActivityFinishing(this)) return;
        hideProgress();
        // Kept for the status update, the error status screen and the wallet path.
        this.orderId = orderId;
        RazorpayCheckout.startCheckout(orderId, transactionId, amount, this, razorPayKey);
    }

    @Override
    public void onPaymentSuccess(String s) {
        /*
         *   s  --> contains payment id

         */
        FragmentUtils.showToast(this, "Payment successful");
        // The credits path sends the order id alone, while typed transactions use the form that
        // adds true.
        if (transactionType == null) {
            new RazorPayStatusUpdateOperation(this.orderId).execute(this);
        } else {
            new RazorPayStatusUpdateOperation(this.orderId, true).execute(this);
        }
        // If the activity is already finishing, OK is recorded at once, because both status update
        // callbacks would return early and never set it.
        if (FragmentUtils.isActivityFinishing(this)) {
            setResult(Activity.RESULT_OK);
            PaymentResultUtils.setPaymentResult(widgetCallbackId, Activity.RESULT_OK);
            return;
        }
        // getCallingActivity is null when the activity was not started for a result, so the user
        // goes to credits history with the original amount and credits strings; a caller for a
        // result instead waits for the status update to set the result.
        if (null == this.getCallingActivity()) {
            hideProgress();
            PaymentNavigationUtils.openCreditsHistoryAfterPayment(this, amount, credits);
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        /*
         *   s   :   contains error message
         */
        FragmentUtils.showToast(this, "Payment failure, please try again");
        AppLogger.logError("Razorpay error ", s);
        setResult(Activity.RESULT_CANCELED);
        PaymentResultUtils.setPaymentResult(widgetCallbackId, RESULT_CANCELED);
        // Typed transactions open the loading payment status screen for the order before closing;
        // credits purchases just close.
        if (transactionType == null) {
            finish();
        } else {
            PaymentNavigationUtils.openPaymentStatus(this, "order_loading", orderId, "loading_redirect_type_loan");
            finish();
        }
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {

    }

    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {
        /*
         *     s  -> contains external wallet name
         */
        if ("paytm".equalsIgnoreCase(s)) {
            // Paytm is matched case-insensitively. amount and credits must parse as numbers or
            // parsing throws, and request code 1 is the one checked in onActivityResult.
            new RazorpayWalletSelectOperation(orderId).execute();
            PaymentNavigationUtils.startPaytmRecharge(this, 1, Double.parseDouble(amount), Integer.parseInt(credits), coupon);
        }
    }

    @Override
    public void onErrorRazorPayStatusUpdateOperation() {
        if (FragmentUtils.isActivityFinishing(this)) return;
        setResult(Activity.RESULT_CANCELED);
        PaymentResultUtils.setPaymentResult(widgetCallbackId, RESULT_CANCELED);
        finish();

    }

    @Override
    public void onSuccessRazorPayStatusUpdateOperation(boolean isPaymentSuccess, RazorPayStatusUpdateOperation.PAYMENT_STATUS paymentStatus) {
        if (FragmentUtils.isActivityFinishing(this)) return;
        // Only a failed status maps to RESULT_CANCELED; every other status counts as OK, whatever
        // isPaymentSuccess says.
        int result = paymentStatus == RazorPayStatusUpdateOperation.PAYMENT_STATUS.failed ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        setResult(result);
        PaymentResultUtils.setPaymentResult(widgetCallbackId, result);
        finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // When there is no result caller, a successful Paytm payment opens credits
                // history; otherwise RESULT_OK goes back to the caller.
                if (null == this.getCallingActivity()) {
                    PaymentNavigationUtils.openCreditsHistoryAfterPayment(this, amount, credits);
                    finish();
                } else {
                    setResult(Activity.RESULT_OK);
                    PaymentResultUtils.setPaymentResult(widgetCallbackId, Activity.RESULT_OK);
                    finish();
                }
            } else {
                setResult(Activity.RESULT_CANCELED);
                PaymentResultUtils.setPaymentResult(widgetCallbackId, RESULT_CANCELED);
                finish();
            }
        }
    }
}
