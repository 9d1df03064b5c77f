/*
 * Shows a payment outcome screen whose Lottie animation and button action are chosen by a message
 * type string read from the fragment arguments. For the order_loading type it also polls payment
 * status with RazorPayStatusUpdateOperation. Results come back through the callback interface this
 * fragment implements, and a Handler repeats the call after a fixed delay until a final answer
 * arrives or the retry budget runs out. Final answers are passed to
 * PaymentNavigationUtils.openPaymentStatusForResult under a new message type; this fragment's own
 * type is not changed. Lazy argument readers, a retry counter, the Handler and a view lookup cache
 * are per-instance state, and onDestroyView drops pending retries and cached views.
 */
package com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary;

import analytics.baseClasses.UCBindingFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.example.AnalyticsEventLogger;
import com.example.AppNavigator;
import com.example.SessionManager2;
import com.example.AppConfigRecord;
import com.example.DeepLinkRouter;
import com.example.IBaseOperation;
import com.example.PaymentNavigationUtils;
import com.example.PaymentSuccessFragmentVmFactory;
import com.example.R;
import com.example.ViewModelHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.BuyProductActivity;
import com.welbevia.provider.welbevia_android_provider.widgetSection.list.WidgetListActivity;

import java.util.HashMap;

import launch.AppConfigDbManager;

import payment.externalgateways.razorpay.operations.RazorPayStatusUpdateOperation;

/**
 * Use this fragment to show message to user. payment-success/failure/etc.
 * use pass message type in bundle and string passed in message type will decide the logic of fragment.
 */
public final class PaymentStatusMessageFragment extends UCBindingFragment implements IBaseOperation, PaymentSuccessFragmentVm.IPaymentSuccessFragmentVm, RazorPayStatusUpdateOperation.IRazorPayStatusUpdateOperation {
    /**
     * Each lazy reader looks up its argument on first access and keeps that value for the life of
     * the fragment. The message type falls back to the order_success string resource, so its first
     * read needs the fragment attached in order to reach resources.
     */
    private final Lazy messageType$delegate = LazyKt.lazy((Function0) () -> {
        Bundle arguments = getArguments();
        String messageType = arguments != null ? arguments.getString(PAYMENT_MESSAGE_TYPE) : null;
        return messageType != null ? messageType : getResources().getString(R.string.order_success);
    });
    private final Lazy loadingRedirectType$delegate = LazyKt.lazy((Function0) () -> {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString(LOADING_REDIRECT_TYPE) : null;
    });
    /**
     * Missing order IDs, inventory IDs and source become empty strings. The redirect type is
     * different: it stays null, because onViewCreated and the retry both use null to pick the
     * inventory form of the status call.
     */
    private final Lazy orderId$delegate = LazyKt.lazy((Function0) () -> {
        Bundle arguments = getArguments();
        String orderId = arguments != null ? arguments.getString("order_id") : null;
        return orderId != null ? orderId : "";
    });
    private final Lazy inventoryOrderId$delegate = LazyKt.lazy((Function0) () -> {
        Bundle arguments = getArguments();
        String inventoryOrderId = arguments != null ? arguments.getString("inventory_order_id") : null;
        return inventoryOrderId != null ? inventoryOrderId : "";
    });
    private final Lazy source$delegate = LazyKt.lazy((Function0) () -> {
        Bundle arguments = getArguments();
        String source = arguments != null ? arguments.getString("source") : null;
        return source != null ? source : "";
    });
    /**
     * Passed as the third argument to the inventory form of RazorPayStatusUpdateOperation.
     */
    private final java.lang.String inventory = "inventory";
    /**
     * Counts the status calls made so far. It starts at 1 for the first call from onViewCreated,
     * and each delayed retry increments it before being scheduled.
     */
    private int currentCallsCount = 1;
    private HashMap<Integer, View> viewCache;
    private Handler retryHandler;
    /**
     * Bundle keys for the message type and the redirect type; the other argument keys are literal
     * strings in the lazy readers.
     */
    private static final java.lang.String PAYMENT_MESSAGE_TYPE = "payment_message_type";
    private static final java.lang.String LOADING_REDIRECT_TYPE = "loading_redirect_type";
    /**
     * Message types recognised by onViewCreated and onPaymentMessageButtonClicked. Any other value
     * gets an empty animation name and no button action.
     */
    private static final java.lang.String ORDER_PLACED = "order_placed";
    private static final java.lang.String ORDER_NOT_PLACED = "order_not_placed";
    private static final java.lang.String ORDER_LOADING = "order_loading";
    private static final java.lang.String ORDER_NOT_CONFIRMED = "order_not_confirmed";
    private static final java.lang.String LOAN_PAYMENT_SUCCESS = "loan_payment_success";
    private static final java.lang.String LOAN_PAYMENT_SUCCESS_FINISH = "loan_payment_success_finish";
    private static final java.lang.String LOAN_PAYMENT_FAILURE = "loan_payment_failure";
    private static final java.lang.String LOAN_PAYMENT_PENDING = "loan_payment_pending";
    private static final java.lang.String ORDER_REPLENISHMENT_NOT_PLACED = "order_replenishment_not_placed";
    /**
     * With a 15000 ms delay, an unpaid inventory order is checked at most four times, across three
     * 15-second waits. A pending loan payment is checked at most three times, across two waits.
     */
    private static final int TOTAL_REPEAT_CALLS_COUNT = 3;
    private static final long CHECK_TRANSACTION_DELAY_TIME = 15000L;
    public static final com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentStatusMessageFragment.Companion Companion = new com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentStatusMessageFragment.Companion();
    
    private final java.lang.String getMessageType() {
        return (String) messageType$delegate.getValue();
    }
    
    private final java.lang.String getLoadingRedirectType() {
        return (String) loadingRedirectType$delegate.getValue();
    }
    
    private final java.lang.String getOrderId() {
        return (String) orderId$delegate.getValue();
    }
    
    private final java.lang.String getInventoryOrderId() {
        return (String) inventoryOrderId$delegate.getValue();
    }
    
    private final java.lang.String getSource() {
        return (String) source$delegate.getValue();
    }
    
    @java.lang.Override()
    public int getLayout() {
        return R.layout.fragment_payment_success;
    }
    
    @java.lang.Override()
    public com.welbevia.provider.welbevia_android_provider.storefrontUI.paymentSummary.PaymentSuccessFragmentVm createViewModel() {
        // The message type goes to the view model factory, so the view model is built for the same
        // type that drives this fragment's animation and click handling.
        return ViewModelHelper.getViewModel(this, PaymentSuccessFragmentVm.class,
                new PaymentSuccessFragmentVmFactory(this, getMessageType()));
    }
    
    @java.lang.Override()
    public void onPaymentMessageButtonClicked() {
        // Picks the navigation for the message button. ORDER_LOADING and unknown types fall to
        // default and do nothing.
        switch (getMessageType()) {
            case ORDER_NOT_PLACED: {
                Intent intent = new Intent(getActivity(), BuyProductActivity.class);
                intent.putExtra("source", ORDER_NOT_PLACED);
                // CLEAR_TOP with SINGLE_TOP returns to an existing BuyProductActivity in the task,
                // removing the screens above it and delivering this intent to that instance
                // instead of creating a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case LOAN_PAYMENT_SUCCESS: {
                // When the screen was opened from a notification, the loan result buttons go to
                // the newleads home tab instead of going back into the in-app flow.
                if ("notification".equals(getSource())) {
                    AppNavigator.openHomeTab("newleads");
                    break;
                }
                Intent intent = new Intent(getActivity(), WidgetListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            }
            case ORDER_NOT_CONFIRMED:
                AppNavigator.openHomeTab("newleads");
                break;
            case LOAN_PAYMENT_FAILURE: {
                if ("notification".equals(getSource())) {
                    AppNavigator.openHomeTab("newleads");
                    break;
                }
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case LOAN_PAYMENT_PENDING:
                AppNavigator.openHomeTab("newleads");
                break;
            case ORDER_PLACED: {
                AnalyticsEventLogger.logEvent("payment_mode_page_go_to_order_history_clicked");
                // Clears the pending-order flag in the session's app config and saves it before
                // leaving. A null config only skips this update; order history still opens.
                AppConfigRecord appConfig = SessionManager2.getInstance().getAppConfig();
                if (appConfig != null) {
                    appConfig.setHasPendingOrder(false);
                    AppConfigDbManager.saveProviderConfig(appConfig);
                }
                DeepLinkRouter.openOrderHistory(getActivity(), "order_placed");
                break;
            }
            case LOAN_PAYMENT_SUCCESS_FINISH: {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // RESULT_OK is set before finish so that the activity which started this one
                    // for a result receives success.
                    activity.setResult(Activity.RESULT_OK);
                }
                FragmentActivity currentActivity = getActivity();
                if (currentActivity != null) {
                    currentActivity.finish();
                }
                break;
            }
            case ORDER_REPLENISHMENT_NOT_PLACED:
                AppNavigator.openHomeTab("newleads");
                break;
            default:
                break;
        }
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String animation;
        // Maps each message type to a Lottie asset name: a red cross for failures, an orange
        // process animation for pending or unconfirmed states, a tick for successes, and a loader
        // for ORDER_LOADING.
        switch (getMessageType()) {
            case ORDER_NOT_PLACED:
                animation = "payment-error-red-cross.json";
                break;
            case LOAN_PAYMENT_SUCCESS:
                animation = "fill-success-tick.json";
                break;
            case ORDER_NOT_CONFIRMED:
                animation = "payment-under-process-orange.json";
                break;
            case LOAN_PAYMENT_FAILURE:
                animation = "payment-error-red-cross.json";
                break;
            case LOAN_PAYMENT_PENDING:
                animation = "payment-under-process-orange.json";
                break;
            case ORDER_LOADING:
                animation = "loader.json";
                break;
            case ORDER_PLACED:
                animation = "fill-success-tick.json";
                break;
            case LOAN_PAYMENT_SUCCESS_FINISH:
                animation = "fill-success-tick.json";
                break;
            case ORDER_REPLENISHMENT_NOT_PLACED:
                animation = "payment-error-red-cross.json";
                break;
            default:
                animation = "";
                break;
        }
        ((LottieAnimationView) getCachedView(R.id.ic_tick)).setAnimation(animation);
        // Only the loading type starts status polling. The first call happens here, and later
        // calls come from callRazorPayStatusUpdateOperationWithDelay.
        if (ORDER_LOADING.equals(getMessageType())) {
            LottieAnimationView tickView = (LottieAnimationView) getCachedView(R.id.ic_tick);
            // loop the loader until the payment status is known
            tickView.setRepeatCount(-1);
            // A null redirect type selects the inventory form with both IDs and the inventory tag;
            // otherwise only the order ID and true are sent. The retry code makes the same choice,
            // so the two paths must be kept in step.
            if (getLoadingRedirectType() == null) {
                new RazorPayStatusUpdateOperation(getOrderId(), getInventoryOrderId(), inventory).execute(this);
            } else {
                new RazorPayStatusUpdateOperation(getOrderId(), Boolean.valueOf(true)).execute(this);
            }
        }
    }
    
    /**
     * Schedules one repeat of the status call after CHECK_TRANSACTION_DELAY_TIME. The Handler is
     * created on the first retry, and its no-argument constructor binds it to the Looper of the
     * thread that creates it.
     */
    private final void callRazorPayStatusUpdateOperationWithDelay() {
        if (retryHandler == null) {
            retryHandler = new Handler();
        }
        // Each run re-reads the lazy arguments and registers this fragment as the callback
        // receiver again.
        retryHandler.postDelayed(() -> {
            if (getLoadingRedirectType() == null) {
                new RazorPayStatusUpdateOperation(getOrderId(), getInventoryOrderId(), inventory).execute(this);
            } else {
                new RazorPayStatusUpdateOperation(getOrderId(), Boolean.valueOf(true)).execute(this);
            }
        }, CHECK_TRANSACTION_DELAY_TIME);
    }
    
    @java.lang.Override()
    public void onErrorRazorPayStatusUpdateOperation() {
        // Any failure of the status call ends polling: the host activity reports RESULT_CANCELED
        // and closes.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }
    
    @java.lang.Override()
    public void onSuccessRazorPayStatusUpdateOperation(boolean isPaymentSuccess, @org.jetbrains.annotations.Nullable()
    payment.externalgateways.razorpay.operations.RazorPayStatusUpdateOperation.PAYMENT_STATUS paymentStatus) {
        // With no status enum, only the boolean decides. Success opens ORDER_PLACED, and failure
        // retries while currentCallsCount is 3 or less. Trace: counts 1, 2 and 3 each schedule a
        // retry and become 2, 3 and 4; the next failure sees 4 and opens ORDER_NOT_PLACED.
        if (paymentStatus == null) {
            if (isPaymentSuccess) {
                PaymentNavigationUtils.openPaymentStatusForResult(ORDER_PLACED, getActivity(), "", "");
            } else if (currentCallsCount <= TOTAL_REPEAT_CALLS_COUNT) {
                // order not placed yet, poll the status again after a delay
                currentCallsCount++;
                callRazorPayStatusUpdateOperationWithDelay();
            } else {
                PaymentNavigationUtils.openPaymentStatusForResult(ORDER_NOT_PLACED, getActivity(), "", "");
            }
            return;
        }
        // With a status enum, success and failed both finish the host activity and then request
        // the matching loan message using that same activity reference.
        switch (paymentStatus) {
            case success: {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                PaymentNavigationUtils.openPaymentStatusForResult(LOAN_PAYMENT_SUCCESS, getActivity(), "", "");
                break;
            }
            case failed: {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
                PaymentNavigationUtils.openPaymentStatusForResult(LOAN_PAYMENT_FAILURE, getActivity(), "", "");
                break;
            }
            case pending:
                // Pending uses a strict less-than, so only two retries happen: counts 1 and 2
                // retry and become 2 and 3, and the third pending result opens
                // LOAN_PAYMENT_PENDING.
                if (currentCallsCount < TOTAL_REPEAT_CALLS_COUNT) {
                    currentCallsCount++;
                    callRazorPayStatusUpdateOperationWithDelay();
                    break;
                }
                PaymentNavigationUtils.openPaymentStatusForResult(LOAN_PAYMENT_PENDING, getActivity(), "", "");
                break;
            // Any other status schedules no retry and opens nothing, leaving the looping loader on
            // screen.
            default:
                break;
        }
    }
    
    /**
     * The framework recreates fragments through this public no-argument constructor; every input
     * comes from the arguments bundle instead.
     */
    public PaymentStatusMessageFragment() {
    }
    
    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public android.view.View getCachedView(int id) {
        // Returns views by ID from a map filled on demand. With no root view it returns null
        // without caching. A lookup that found nothing is stored as null, so get returns null next
        // time and the lookup is tried again.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        // Emptied in onDestroyView so that views from a destroyed hierarchy are not handed out
        // after the view is recreated.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this Handler, which cancels
        // any scheduled status retry that still holds this fragment.
        if (retryHandler != null) {
            retryHandler.removeCallbacksAndMessages(null);
        }
        clearViewCache();
    }
    
    /**
     * Holds no members; the public static Companion field is its single instance.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
