/*
 * Turns payment, recharge, credits, spare-parts and status requests into screen launches; each
 * static method builds an Intent with string-keyed extras and starts it from the given Context,
 * Activity or Fragment. Recharge entry points are gated by ErrorLogger user checks and show a
 * not-live dialog otherwise. Payment starters choose a path by payment method and by
 * AppUtils.isInsideIndia: checkout methods go to the card screen, India hands a JSON payload to
 * UCPaymentsFlowManager with a listener, and other regions go to Razorpay screens. Results come
 * back either through onActivityResult under a request code or through the listener, depending on
 * the path taken. No state is kept between calls.
 */
package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.AddSparePartsActivity;
import com.welbevia.provider.welbevia_android_provider.booking.spareparts.SparePartsCollectionModel;
import com.welbevia.provider.welbevia_android_provider.creditshistory.CreditsHistoryActivity;
import com.welbevia.provider.welbevia_android_provider.payment.LoanRepaymentsFragment;
import com.welbevia.provider.welbevia_android_provider.payment.PaymentActivity;
import com.welbevia.provider.welbevia_android_provider.payment.RechargeActivity;
import com.welbevia.provider.welbevia_android_provider.payment.checkout.AddCardDetailActivity;
import com.welbevia.provider.welbevia_android_provider.payment.paytm.PaytmActivity;
import com.welbevia.provider.welbevia_android_provider.payment.paytm.PaytmActivityWithoutCredit;
import com.welbevia.provider.welbevia_android_provider.recharge.RechargePackageActivity;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentStatusMessageFragment;
import com.welbevia.provider.welbevia_android_provider.webview.WebViewActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.components.HeadComponent;
import com.welbevia.ucpayments.UCPaymentsFlowManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import payment.externalgateways.razorpay.RazorpayPaymentActivity;
import payment.externalgateways.razorpay.RazorpayPaymentInventoryActivity;

public class PaymentNavigationUtils {

    // ======================================
    // CREDITS AND RECHARGE ROUTES
    // ======================================

    public static void openCreditsHistory(Context context, String source) {
        if (context == null) {
            return;
        }
        // Only users passing isAmUser reach the history screen; everyone else gets the not-live
        // dialog and nothing is started.
        if(ErrorLogger.isAmUser()) {
            Intent intent = new Intent(context, CreditsHistoryActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        } else {
            ErrorLogger.showCategoryNotLiveDialog(context);
        }
    }

    static void openLoanRepayments(Context context, String source, JSONObject loanRepaymentsData) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, FragmentWrapperActivity.class);
        intent.putExtra("fragment", LoanRepaymentsFragment.class.getCanonicalName());
        // optString returns an empty string for a missing key, so a payload without
        // loan_page_title yields an empty title, the same as a null payload.
        intent.putExtra("title", loanRepaymentsData != null ? loanRepaymentsData.optString("loan_page_title") : "");
        intent.putExtra("source", source);
        // Each constructor argument maps one JSON key. optString yields an empty string and optInt
        // yields 0 when a key is missing or not numeric, so a payload lacking loan_min_amt and
        // loan_max_amt gives 0 and 0 rather than an error. With a null payload the repayment_data
        // extra is stored as null.
        HeadComponent.LoanRepaymentsData data = loanRepaymentsData != null ? new HeadComponent.LoanRepaymentsData(loanRepaymentsData.optString("loan_page_title"), loanRepaymentsData.optString("loan_summary_header"),
                loanRepaymentsData.optString("loan_key1_value"), loanRepaymentsData.optString("loan_key1_head"), loanRepaymentsData.optString("loan_key2_value"), loanRepaymentsData.optString("loan_key2_head"),
                loanRepaymentsData.optString("loan_input_head"), loanRepaymentsData.optString("loan_pay_btn_text"), loanRepaymentsData.optInt("loan_min_amt"), loanRepaymentsData.optInt("loan_max_amt"),
                loanRepaymentsData.optString("loan_amount_empty_toast"), loanRepaymentsData.optString("loan_amount_out_of_range_toast"), loanRepaymentsData.optString("loan_type"), loanRepaymentsData.optString("loan_id"))
                : null;
        intent.putExtra("repayment_data", data);
        context.startActivity(intent);
    }
    public static void openCreditsHistoryAfterPayment(Context context, String amount, String credits) {
        if (context == null) {
            return;
        }
        // Unlike openCreditsHistory, this route does not check isAmUser before launching.
        Intent intent = new Intent(context, CreditsHistoryActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context, and
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing CreditsHistoryActivity in the task forward,
        // finishing the screens above it, instead of stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The fixed value success goes under payment, while amount and credits are passed through
        // unchanged as strings.
        intent.putExtra("payment", "success");
        intent.putExtra("amount", amount);
        intent.putExtra("credits", credits);
        context.startActivity(intent);
    }

    public static void openRecharge(Context context, String source) {
        if (context == null) {
            return;
        }
        // isAmPmUser is checked first, so such users go to the package route; openRechargePackage
        // then checks isAmUser itself, so a user passing only isAmPmUser still ends at the
        // not-live dialog there.
        if(ErrorLogger.isAmPmUser()) {
            openRechargePackage(context, source);
        } else if(ErrorLogger.isAmUser()){
            Intent intent = new Intent(context, RechargeActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        } else {
            ErrorLogger.showCategoryNotLiveDialog(context);
        }
    }

    public static void openRechargeForResult(Activity activity, String source, int requestCode) {
        if (activity == null) {
            return;
        }
        // Same check order as openRecharge; the package branch starts its screen for a result
        // under requestCode.
        if(ErrorLogger.isAmPmUser()) {
            openRechargePackageForResult(activity, source, requestCode);
        } else if(ErrorLogger.isAmUser()){
            Intent intent = new Intent(activity, RechargeActivity.class);
            intent.putExtra("source", source);
            activity.startActivity(intent);
        } else {
            ErrorLogger.showCategoryNotLiveDialog(activity);
        }
    }

    public static void openRechargePackage(Context context, String source) {
        if (context == null) {
            return;
        }
        if(ErrorLogger.isAmUser()) {
            Intent intent = new Intent(context, RechargePackageActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        } else {
            ErrorLogger.showCategoryNotLiveDialog(context);
        }
    }

    public static void openRechargePackageForResult(Activity activity, String source, int requestCode) {
        if (activity == null) {
            return;
        }
        if(ErrorLogger.isAmUser()) {
            Intent intent = new Intent(activity, RechargePackageActivity.class);
            intent.putExtra("source", source);
            // The caller's onActivityResult receives the outcome under requestCode.
            activity.startActivityForResult(intent, requestCode);
        } else {
            ErrorLogger.showCategoryNotLiveDialog(activity);
        }
    }

    // ======================================
    // PAYMENT FLOW ROUTES
    // ======================================

    private static boolean isCheckoutType(String paymentMethod) {
        // Matches checkout or checkout_apm ignoring case, so Checkout or CHECKOUT_APM also count;
        // null or empty strings return false.
        return !TextUtils.isEmpty(paymentMethod) && ("checkout".equalsIgnoreCase(paymentMethod) || "checkout_apm".equalsIgnoreCase(paymentMethod));
    }

    public static void startRazorpayPayment(Context context, String amount, String credits, String coupon, String paymentMethod, String razorpayMidCode, String customGateway, Integer customGatewayId) {
        if (context == null) {
            return;
        }
        Intent intent;
        // Checkout methods open the card-entry screen; every other value, null included, opens the
        // Razorpay screen, with no region check on this route.
        if (isCheckoutType(paymentMethod)) {
            intent = new Intent(context, AddCardDetailActivity.class);
        } else {
            intent = new Intent(context, RazorpayPaymentActivity.class);
        }
        intent.putExtra("amount", amount);
        intent.putExtra("credits", credits);
        intent.putExtra("currency", razorpayMidCode);
        // The coupon extra is added only when non-empty, so the receiving screen finds it absent
        // rather than empty.
        if (!TextUtils.isEmpty(coupon)) {
            intent.putExtra("coupon", coupon);
        }
        intent.putExtra("gateway_key", customGateway);
        // customGatewayId is an Integer, so this call resolves to the Serializable overload and a
        // null id is stored as null instead of being unboxed.
        intent.putExtra("gateway_id", customGatewayId);
        // Each Razorpay launch in this class sets a different rp-source value; this route sets
        // one.
        intent.putExtra("rp-source", "one");
        context.startActivity(intent);
    }

    /**
     * Starts a payment; the result comes via onActivityResult or the listener.
     *
     * @param activity          Source activity for making the call
     * @param amount            Amount to be paid
     * @param credits           Credits associated with this amount
     * @param coupon            Coupon to apply (optional)
     * @param paymentMethod     Payment method to be used for this call
     * @param razorpayMidCode   Currency value passed to the payment screen
     * @param customGateway     Gateway key passed to the payment screen
     * @param customGatewayId   Gateway id used for payment
     * @param requestCode       Result activity return request code
     * @param paymentResultListener Listener for the in-app payment flow
     */
    public static void startPaymentForResult(Activity activity, String amount, String credits, String coupon, String paymentMethod, String razorpayMidCode, String customGateway, Integer customGatewayId, int requestCode, UCPaymentResultListener paymentResultListener) {
        if (activity == null) {
            return;
        }
        // Branch order matters: a checkout method wins even inside India, and only non-checkout
        // methods reach the region check.
        if (isCheckoutType(paymentMethod)) {
            Intent intent = new Intent(activity, AddCardDetailActivity.class);
            intent.putExtra("amount", amount);
            intent.putExtra("credits", credits);
            intent.putExtra("currency", razorpayMidCode);
            if (!TextUtils.isEmpty(coupon)) {
                intent.putExtra("coupon", coupon);
            }
            intent.putExtra("gateway_key", customGateway);
            intent.putExtra("gateway_id", customGatewayId);
            // The card screen reports back to onActivityResult under requestCode;
            // paymentResultListener is not used on this path.
            activity.startActivityForResult(intent, requestCode);
        } else if(AppUtils.isInsideIndia()) {
            // Inside India the amount and credits strings are parsed, with 0.0 and 0 passed to the
            // parse helpers as fallbacks, and the payload goes to UCPaymentsFlowManager; the
            // outcome reaches paymentResultListener and requestCode is unused.
            JSONObject payload = new JSONObject();
            try {
                payload.put("amount", ActivityUtils.parseDouble(amount,0.0));
                payload.put("credits", ActivityUtils.parseInt(credits,0));
                payload.put("transactionType", "recharge");
                // The cast throws ClassCastException when the activity is not a FragmentActivity;
                // only JSONException is caught below, so that failure reaches the caller.
                UCPaymentsFlowManager.initiatePayment((FragmentActivity) activity, paymentResultListener, payload);
            } catch (JSONException e) {
                // JSONObject.put rejects NaN or infinite doubles with JSONException; in that case
                // the stack trace is printed and no payment flow starts.
                e.printStackTrace();
            }
        } else {
            // Outside India and for non-checkout methods, the Razorpay screen gets the same extras
            // as the card path plus rp-source two, and reports under requestCode.
            Intent intent = new Intent(activity, RazorpayPaymentActivity.class);
            intent.putExtra("amount", amount);
            intent.putExtra("credits", credits);
            intent.putExtra("currency", razorpayMidCode);
            if (!TextUtils.isEmpty(coupon)) {
                intent.putExtra("coupon", coupon);
            }
            intent.putExtra("gateway_key", customGateway);
            intent.putExtra("gateway_id", customGatewayId);
            intent.putExtra("rp-source", "two");
            activity.startActivityForResult(intent, requestCode);
        }
    }
    /**
     * Starts a payment; the result comes via onActivityResult or the listener.
     *
     * @param activity           Source activity for making the call
     * @param transactionType    TransactionType for this payment
     * @param amount             Amount to be paid
     * @param razorpayMidCode    currency information
     * @param meta               Meta Data for this transaction
     * @param requestCode        Result activity return request code
     * @param paymentMethod      Payment method used
     * @param resultListener     Payment result listener
     */
    public static void startPaymentWithMetaForResult(Activity activity, String transactionType, String amount, String razorpayMidCode, JSONObject meta,
                                                     int requestCode, String paymentMethod, UCPaymentResultListener resultListener) {
        if (activity == null) {
            return;
        }
        // Unlike startPaymentForResult, these intents carry transactionType and the meta object,
        // and no credits or coupon extras.
        if (isCheckoutType(paymentMethod)) {
            Intent intent = new Intent(activity, AddCardDetailActivity.class);
            intent.putExtra("transactionType", transactionType);
            intent.putExtra("amount", amount);
            intent.putExtra("currency", razorpayMidCode);
            // meta crosses the Intent as its JSON text from toString, so the receiving screen has
            // to parse it back.
            intent.putExtra("meta", meta.toString());
            activity.startActivityForResult(intent, requestCode);
        } else if(AppUtils.isInsideIndia()){
            JSONObject payload = new JSONObject();
            try {
                // Here meta is nested as a JSON object inside the payload, not as a string, and
                // the result goes to resultListener rather than requestCode.
                payload.put("meta", meta);
                payload.put("amount", ActivityUtils.parseDouble(amount, 0.0));
                payload.put("transactionType", transactionType);
                UCPaymentsFlowManager.initiatePayment((FragmentActivity) activity, resultListener, payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(activity, RazorpayPaymentActivity.class);
            intent.putExtra("transactionType", transactionType);
            intent.putExtra("amount", amount);
            intent.putExtra("currency", razorpayMidCode);
            intent.putExtra("meta", meta.toString());
            intent.putExtra("rp-source", "three");
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Route to Razorpay payment for recharge
     * @param activity Source activity
     * @param requestCode Activity result request code
     * @param amount Payment amount (double)
     * @param creditsToBePurchased Purchase credits
     */
    public static void startRazorpayRechargeForResult(Activity activity,
            int requestCode,
            double amount,
            int creditsToBePurchased) {
        // Validity is checked through ActivityUtils rather than a plain null test, and a failing
        // check starts nothing.
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        Intent intent = new Intent(activity, RazorpayPaymentActivity.class);
        // Numbers are converted with String.valueOf to match the string extras of the other
        // Razorpay launches; for example an amount of 499.0 and 50 credits become the extras 499.0
        // and 50.
        intent.putExtra("amount", String.valueOf(amount));
        intent.putExtra("credits", String.valueOf(creditsToBePurchased));
        intent.putExtra("rp-source", "four");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startRechargeFromFragment(Fragment fragment, int requestCode, double amount, int creditsToBePurchased, long widgetCallbackId) {
        // Both the fragment and its host activity are validated, since a fragment that is not
        // attached returns no activity from getActivity.
        if (ActivityUtils.isFragmentInvalid(fragment)) {
            return;
        }
        FragmentActivity fragmentActivity= fragment.getActivity();
        if (ActivityUtils.isActivityInvalid(fragmentActivity)) {
            return;
        }
        if (AppUtils.isInsideIndia()) {
            JSONObject payload = new JSONObject();
            try {
                // amount and credits go into the payload as numbers, not strings; 250.5 with 25
                // credits gives amount 250.5 and credits 25, sent to PaymentActivity as JSON text.
                payload.put("amount", amount);
                payload.put("credits", creditsToBePurchased);
                payload.put("transactionType", "recharge");
                Intent intent = new Intent(fragmentActivity, PaymentActivity.class);
                intent.putExtra("payload", payload.toString());
                // Because fragment.startActivityForResult is used, the result returns to this
                // fragment under the fixed code shown, not under requestCode.
                fragment.startActivityForResult(intent, 3452);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Outside India the launch goes through the host activity, so the activity's
            // onActivityResult, not the fragment's, receives requestCode; widgetCallbackId is
            // passed only on this path.
            Intent intent = new Intent(fragmentActivity, RazorpayPaymentActivity.class);
            intent.putExtra("amount", String.valueOf(amount));
            intent.putExtra("credits", String.valueOf(creditsToBePurchased));
            intent.putExtra("widgetCallbackId", widgetCallbackId);
            intent.putExtra("rp-source", "five");
            fragmentActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Route to PayTM activity
     * @param activity Source activity
     * @param requestCode Activity result request code
     * @param amount Payment amount (double)
     * @param creditsToBePurchased Purchase credits
     * @param coupon Coupon applied (nullable)
     */
    public static void startPaytmRecharge(Activity activity,
            int requestCode,
            double amount,
            int creditsToBePurchased,
            String coupon) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return;
        }
        Intent paytmIntent = new Intent(activity, PaytmActivity.class);
        // amount and credits are stored as double and int extras, not strings as in the Razorpay
        // launches, so PaytmActivity must read them with the matching typed getters.
        paytmIntent.putExtra("amount", amount);
        paytmIntent.putExtra("credits", creditsToBePurchased);
        if (!TextUtils.isEmpty(coupon)) {
            paytmIntent.putExtra("coupon", coupon);
        }
        activity.startActivityForResult(paytmIntent, requestCode);
    }

    // ======================================
    // SPARE PARTS ROUTES
    // ======================================

    public static void startAddSparePartsForResult(Fragment fragment,
            String requestId,
            ArrayList<SparePartsCollectionModel> sparePartCollection,
            int bookingActivityRequestCode,
            String landingMessage,
            Bundle metaData) {
        if (ActivityUtils.isFragmentInvalid(fragment)) {
            return;
        }
        // The fragment's context builds the Intent, while the result returns to the fragment under
        // bookingActivityRequestCode.
        Intent intent = new Intent(fragment.getContext(), AddSparePartsActivity.class);
        intent.putExtra("request_id", requestId);
        // The parts list travels as a Parcelable ArrayList and metaData as a nested Bundle.
        intent.putParcelableArrayListExtra("spare_part_collection", sparePartCollection);
        intent.putExtra("heading", landingMessage);
        intent.putExtra("meta_data", metaData);
        fragment.startActivityForResult(intent, bookingActivityRequestCode);
    }

    public static void startInventoryPaymentFromFragment(Fragment fragment, String amount, String requestId, String razorpayMidCode, int bookingActivityRequestCode) {
        // There is no region split here: every call opens the Razorpay inventory screen and the
        // fragment receives the result.
        Intent intent = new Intent(fragment.getContext(), RazorpayPaymentInventoryActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("currency", razorpayMidCode);
        intent.putExtra("inventory_order_id", requestId);
        fragment.startActivityForResult(intent, bookingActivityRequestCode);
    }
    public static void startInventoryPayment(Activity activity, String amount, String requestId, String razorpayMidCode, int bookingActivityRequestCode) {
        if(AppUtils.isInsideIndia()) {
            JSONObject payload = new JSONObject();
            // The order id goes into a nested meta object under inventoryOrderId, while the
            // Razorpay path below sends it flat as inventory_order_id.
            JSONObject meta = new JSONObject();
            try {
                meta.put("inventoryOrderId", requestId);
                // amount is parsed with 0.0 passed as the fallback, and transactionType is fixed
                // to inventory.
                payload.put("amount", ActivityUtils.parseDouble(amount, 0.0));
                payload.put("transactionType", "inventory");
                payload.put("meta", meta);
                // The activity must be both a FragmentActivity and a UCPaymentResultListener, or the
                // casts throw; the request code is used only outside India.
                UCPaymentsFlowManager.initiatePayment((FragmentActivity) activity, (UCPaymentResultListener) activity, payload);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(activity, RazorpayPaymentInventoryActivity.class);
            intent.putExtra("amount", amount);
            intent.putExtra("currency", razorpayMidCode);
            intent.putExtra("inventory_order_id", requestId);
            activity.startActivityForResult(intent, bookingActivityRequestCode);
        }
    }


    // ======================================
    // CHECKOUT AND PAYTM SPECIAL HANDLING
    // ======================================

    /**
     * Start PayTM without using credits from Activity result
     * @param activity Source activity
     * @param requestCode Source activity result request code
     * @param inventoryOrderId Order ID
     * @param rechargeValue Amount to be paid
     */
    public static void startPaytmWithoutCreditForResult(Activity activity, int requestCode, double rechargeValue, String inventoryOrderId) {
        // The whole launch sits in a try block catching Exception, so any failure while starting
        // PaytmActivityWithoutCredit, such as no matching activity, is logged through AppLogger
        // instead of thrown.
        try {
            if (ActivityUtils.isActivityInvalid(activity)) {
                return;
            }
            Intent paytmIntent = new Intent(activity, PaytmActivityWithoutCredit.class);
            // rechargeValue travels as a double extra under amount, not as a string.
            paytmIntent.putExtra("amount", rechargeValue);
            paytmIntent.putExtra("inventory_order_id", inventoryOrderId);
            activity.startActivityForResult(paytmIntent, requestCode);
        } catch (Exception e) {
            AppLogger.logDebug("Error Paytm Payments", e.getMessage());
        }
    }

    // ======================================
    // UTILITY AND CONTROL FLOW ROUTES
    // ======================================

    public static void openPaymentStatusForResult(String messageType, Activity activity, String finalOrderId, String inventoryOrderId) {
        // The shared builder sets the hosted fragment, message type, toolbar and back flags and
        // order id; this route adds only inventory_order_id.
        Intent intent = buildPaymentStatusIntent(messageType, activity, finalOrderId);
        intent.putExtra("inventory_order_id", inventoryOrderId);
        // Only the loan_payment_success_finish type is started for a result, under a fixed request
        // code; every other type is a plain launch with no result.
        if (messageType.equals("loan_payment_success_finish"))
            activity.startActivityForResult(intent, 1382);
        else activity.startActivity(intent);
    }

    public static void openPaymentStatus(Activity activity, String messageType, String finalOrderId, String loadingRedirectType) {
        // This route adds loading_redirect_type instead of an inventory order id and never waits
        // for a result.
        Intent intent = buildPaymentStatusIntent(messageType, activity, finalOrderId);
        intent.putExtra("loading_redirect_type",loadingRedirectType);
        activity.startActivity(intent);
    }

    public static void openWebView(Activity activity, String url, List<String> cookies, String exitUrl, String data) {
        // A null activity or a null or empty url stops before any cookie or launch work is done.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("source", "");
        intent.putExtra("url", url);
        intent.putExtra("no_toolbar", true);
        intent.putExtra("exitUrl", exitUrl);
        intent.putExtra("data", data);
        // CookieHelper.setCookies runs before startActivityForResult, so the cookies are set
        // before the web screen opens.
        CookieHelper.setCookies(cookies, url);
        // The result comes back under a fixed request code, not one chosen by the caller.
        activity.startActivityForResult(intent, 105);
    }

    private static Intent buildPaymentStatusIntent(String messageType, Activity activity, String finalOrderId) {
        // The same FragmentWrapperActivity used by openLoanRepayments hosts the status fragment,
        // named by its canonical class name.
        Intent intent = new Intent(activity, FragmentWrapperActivity.class);
        intent.putExtra("fragment", PaymentStatusMessageFragment.class.getCanonicalName());
        intent.putExtra("payment_message_type", messageType);
        // no_toolbar and disable_back are set true for every status screen; callers add their
        // route-specific extras to the returned Intent before starting it.
        intent.putExtra("no_toolbar", true);
        intent.putExtra("disable_back", true);
        intent.putExtra("order_id", finalOrderId);
        return intent;
    }

}
