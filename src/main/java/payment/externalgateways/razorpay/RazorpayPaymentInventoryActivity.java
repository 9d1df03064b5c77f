/*
 * Pays for an inventory order through Razorpay. onCreate reads the amount and the inventory order
 * id, a purchase operation creates the Razorpay order, and its success callback opens checkout. A
 * successful checkout starts a status update with the inventory order id and INVENTORY, and its
 * callbacks set the result and finish. A checkout error opens a payment status screen, and
 * choosing Paytm hands off to a Paytm flow whose result returns through onActivityResult.
 */
package payment.externalgateways.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.BaseActivity;
import com.example.FragmentUtils;
import com.example.AppLogger;
import com.example.PaymentNavigationUtils;
import com.example.R;
import com.example.RazorpayCheckout;
import com.example.RazorpayInitiatePurchaseOperation;
import com.example.RazorpayWalletSelectOperation;
import kotlin.text.StringsKt;
import com.razorpay.ExternalWalletListener;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultListener;

import payment.externalgateways.razorpay.operations.RazorPayStatusUpdateOperation;

/**
 * Inventory order payment using Razor Pay
 */
public final class RazorpayPaymentInventoryActivity extends BaseActivity implements RazorpayInitiatePurchaseOperation.IRazorpayInitiatePurchaseOperation,
        ExternalWalletListener, PaymentResultListener, RazorPayStatusUpdateOperation.IRazorPayStatusUpdateOperation {
    /**
     * Razorpay order id, null until the purchase operation succeeds; the status update, error
     * screen and wallet paths all use it.
     */
    public String orderId;
    public String amount;
    public String inventoryOrderId;


    /**
     * Links the Paytm launch in onExternalWalletSelected to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_PAYTM = 1;
    /**
     * Type string passed to the status update together with the inventory order id.
     */
    private final String INVENTORY = "inventory";

    @Override
    public void inflateUI() {
        setContentView(R.layout.loader);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        initiateCheckout();
    }

    /**
     * Retrieves the data sent through the intent
     */
    private void parseIntent() {
        Intent intent = getIntent();
        // Neither extra is checked: a missing amount stays null, and a non-numeric one makes the
        // Paytm path throw when it parses the amount.
        amount = intent.getStringExtra("amount");
        inventoryOrderId = intent.getStringExtra("inventory_order_id");
    }

    /**
     * Initiates the checkout to create an RP order with the amount and the inventory order id
     */
    private void initiateCheckout() {
        showProgress();
        new RazorpayInitiatePurchaseOperation("INR", amount, inventoryOrderId).execute(this);
    }

    @Override
    public void onErrorRazorpayInitiatePurchaseOperation() {
        // Returns early when the activity is finishing, since the operation's callback can arrive
        // late.
        if (FragmentUtils.isActivityFinishing(this)) return;
        hideProgress();
        FragmentUtils.showToast(this, "Some error occurred, Please try again");
        finish();
    }

    @Override
    public void onSuccessRazorpayInitiatePurchaseOperation(String orderId, String transactionId, double amount, String razorPayKey) {
        if (FragmentUtils.isActivityFinishing(this)) return;
        hideProgress();
        this.orderId = orderId;
        RazorpayCheckout.startCheckout(orderId, transactionId, amount, this, razorPayKey);
    }

    @Override
    public void onPaymentSuccess(String s) {
        /*
         *   s  --> contains payment id

         */
        FragmentUtils.showToast(this, getString(R.string.payment_successful));
        // The status update callbacks set the result and finish, unless the activity is already
        // finishing by then.
        new RazorPayStatusUpdateOperation(this.orderId, inventoryOrderId, INVENTORY).execute(this);
        // No return follows, so the calling-activity check below still runs after finish.
        if (FragmentUtils.isActivityFinishing(this)) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        // Without a result caller there is nothing to report, so the screen closes now, and the
        // status update callbacks then return early.
        if (null == this.getCallingActivity()) {
            hideProgress();
            finish();
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        /*
         *   s   :   contains error message
         */
        FragmentUtils.showToast(this, getString(R.string.payment_try_again));
        AppLogger.logError("Razorpay error ", s);
        // Unlike the success path, this does not finish; the status screen is opened for a result
        // with both order ids.
        PaymentNavigationUtils.openPaymentStatusForResult("order_loading", this, orderId, inventoryOrderId);
    }

    @Override
    public void onExternalWalletSelected(String s, PaymentData paymentData) {
        /*
         *     s  -> contains external wallet name
         */
        if (StringsKt.equals("paytm", s, true)) {
            // Paytm is matched case-insensitively; this activity stays open and the Paytm result
            // comes back under REQUEST_CODE_PAYTM.
            new RazorpayWalletSelectOperation(orderId).execute();
            PaymentNavigationUtils.startPaytmWithoutCreditForResult(this, REQUEST_CODE_PAYTM, Double.parseDouble(amount), inventoryOrderId);
        }
    }

    @Override
    public void onErrorRazorPayStatusUpdateOperation() {
        if (FragmentUtils.isActivityFinishing(this)) return;
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onSuccessRazorPayStatusUpdateOperation(boolean isPaymentSuccess, RazorPayStatusUpdateOperation.PAYMENT_STATUS paymentStatus) {
        if (FragmentUtils.isActivityFinishing(this)) return;
        // OK is set for any reported status, including failed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAYTM) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a result caller gets RESULT_OK; otherwise the screen just closes.
                if (null != this.getCallingActivity()) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            } else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    public void sendAnalyticsOnCreate(String source) {

    }
}
