// UC payments flow stand-in (a payment SDK around Juspay's checkout): no SDK is loaded and no
// payment page opens. Every payment it is asked to start, process or confirm ends failed through
// the UCPaymentResultListener, so nothing is ever paid.
package com.welbevia.ucpayments;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.example.InitiatePaymentPayload;
import com.example.PaymentsApi;
import com.example.SignedProviderDetails;
import com.example.UCPaymentResultListener;

import org.json.JSONObject;

public final class UCPaymentsFlowManager {
    private static PaymentsApi paymentsApi;
    private static UCPaymentResultListener resultListener;

    private UCPaymentsFlowManager() {
    }

    public enum LoggingEventType {
        PREFETCH_SDK, INITIATE_SDK, PROCESS_SDK, TERMINATE_SDK, INITIATE_RESULT, PROCESS_RESULT, HIDE_LOADER, BACK_PRESSED
    }

    public enum UCPaymentAPIErrorType {
        PAYMENT_INITIATE, SDK_INITIATE, PAYMENT_CONFIRM
    }

    public enum EventsType {
        onEvent, onStartWaitingDialogCreated, onWebViewReady, getMerchantView
    }

    /** Keeps the app's payments API; there is no SDK to prefetch. */
    public static void init(Activity activity, PaymentsApi api) {
        paymentsApi = api;
    }

    /** The payment ends failed at once. */
    public static void initiatePayment(FragmentActivity activity, UCPaymentResultListener listener, JSONObject payload) {
        resultListener = listener;
        fail();
    }

    public static void initiatePaymentSDK(SignedProviderDetails providerDetails) {
    }

    /** No SDK processes the payment, so it ends failed. */
    public static void processPayment(InitiatePaymentPayload payload) {
        fail();
    }

    public static void handleAPIError(UCPaymentAPIErrorType errorType) {
        fail();
    }

    public static void handlePaymentConfirmationResponse(JSONObject response) {
        fail();
    }

    /** No payment screen is ever shown, so a back press is never the payment flow's: the screen takes it. */
    public static boolean handleBackPress() {
        return true;
    }

    public static void terminateUCPaymentService() {
        if (paymentsApi != null) {
            paymentsApi.logEvent(LoggingEventType.TERMINATE_SDK, null);
        }
        paymentsApi = null;
        resultListener = null;
    }

    private static void fail() {
        UCPaymentResultListener listener = resultListener;
        resultListener = null;
        if (listener != null) {
            listener.onUCPaymentFailed();
        }
    }
}
