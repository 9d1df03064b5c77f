/*
 * Wraps one order history record for a list row and derives, at construction, what the row shows:
 * tracking when the record has tracking data, the helpline when it has a call action, the amount
 * text, and two observable action flags set from the record's action type. The two click handlers
 * are exposed as Kotlin Function0 objects. Each reads the record again when invoked and hands off
 * to the optional callback, so navigation and calling are decided by whoever implements the
 * callback. The only mutable state is the two LiveData flags.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.orders.OrderCallActionModel;
import com.welbevia.provider.welbevia_android_provider.orders.OrderHistory;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderHistoryItemViewModel implements ClosableViewModel {
    @NotNull
    private final OrderHistory orderHistory;
    private final boolean isTrackingVisible;
    private final boolean isCallHelplineVisible;
    @NotNull
    private final MutableLiveData<Boolean> isInAppAction;
    @NotNull
    private final MutableLiveData<Boolean> isLiveTrackAction;
    @NotNull
    private final String amount;
    @NotNull
    private final String currencySymbol;
    @Nullable
    private final OrderHistoryItemCallback callback;
    @NotNull
    private final Function0<Unit> onItemClick;
    @NotNull
    private final Function0<Unit> onCallClicked;

    public OrderHistoryItemViewModel(@NotNull OrderHistory model, @NotNull String currencySymbol, @Nullable OrderHistoryItemCallback callback) {
        this.orderHistory = model;
        this.currencySymbol = currencySymbol;
        this.callback = callback;
        boolean tracking = false;
        if(this.orderHistory.getTracking() != null)
        {
            tracking = true;
        }
        this.isTrackingVisible = tracking;
        // A record without a call action hides the helpline, and CallClickAction then has nothing
        // to dispatch either.
        this.isCallHelplineVisible = (this.orderHistory.getCallAction())!= null;
        isInAppAction = new MutableLiveData<>();
        isLiveTrackAction = new MutableLiveData<>();
        // The symbol and the record's amount are joined with one space, so a symbol "$" and an
        // amount rendered as "250" give "$ 250".
        amount = this.currencySymbol + " " + this.orderHistory.getAmount();
        // Both flags start false, so an action that is missing, has a null type, or has an
        // unmatched type leaves them false rather than null.
        isLiveTrackAction.setValue(false);
        isInAppAction.setValue(false);
        ActionModel actionModel = this.orderHistory.getAction();
        if (actionModel != null) {
            String type = actionModel.getType();
            if (type != null) {
                // "inapp" sets the live-track flag and "web" sets the in-app flag; any other
                // string matches no case and changes nothing.
                switch (type) {
                    case "inapp":
                        isLiveTrackAction.setValue(true);
                        break;
                    case "web":
                        isInAppAction.setValue(true);
                        break;
                }
            }
        }
        // The handlers are inner classes built once per item, so they always read this instance's
        // record and callback at click time.
        onItemClick = (Function0<Unit>) new ItemClickAction();
        onCallClicked = (Function0<Unit>) new CallClickAction();
    }

    @NotNull
    public final OrderHistory getModel() {
        return orderHistory;
    }

    public final boolean isTrackingVisible() {
        return isTrackingVisible;
    }

    public final boolean isCallHelplineVisible() {
        return isCallHelplineVisible;
    }

    @NotNull
    public final MutableLiveData<Boolean> isInAppAction() {
        return isInAppAction;
    }

    @NotNull
    public final MutableLiveData<Boolean> isLiveTrackAction() {
        return isLiveTrackAction;
    }

    @NotNull
    public final String getAmount() {
        return amount;
    }

    @NotNull
    public final Function0<Unit> getOnItemClick() {
        return onItemClick;
    }
    @NotNull
    public final Function0<Unit> getOnCallClicked() {
        return onCallClicked;
    }


    /**
     * Implemented by the list's owner; each method receives the order id or record, so the owner
     * needs no reference to the item view model.
     */
    public interface OrderHistoryItemCallback
    {
        void onLiveTrackClicked(@NotNull OrderHistory orderHistory);
        void onOrderClicked(@NotNull String orderId, @NotNull ActionModel actionModel);
        void onCallClicked(@NotNull String orderId, @Nullable String phone);
    }

    /**
     * Routes a row tap by the record's own live-track flag. It returns Unit.INSTANCE when a
     * callback ran and null when nothing was dispatched.
     */
    final class ItemClickAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return this.execute();
        }

        @Nullable
        public final Unit execute() {
            // This branch uses the record's isLiveTrack, not the flags derived in the constructor,
            // so the route follows the record and not the action type.
            boolean isInApp = OrderHistoryItemViewModel.this.getModel().isLiveTrack();
            if (isInApp) {
                OrderHistoryItemCallback orderItemCallback = callback;
                if (orderItemCallback != null) {
                    orderItemCallback.onLiveTrackClicked(OrderHistoryItemViewModel.this.getModel());

                }
                else
                {
                    return null;
                }
            }
            else {
                // A non-live-track record with no action produces no call at all.
                ActionModel actionModel = OrderHistoryItemViewModel.this.getModel().getAction();
                if(actionModel != null)
                {

                    OrderHistoryItemCallback orderItemCallback = callback;
                    if (orderItemCallback!= null)
                    {
                        orderItemCallback.onOrderClicked(OrderHistoryItemViewModel.this.getModel().getOrderId(), actionModel);
                    }
                    else
                    {
                        return null;
                    }
                }
                else
                {
                    return (null);
                }
            }
            return (Unit.INSTANCE);
        }

        ItemClickAction() {
            // Arity zero for the Kotlin Lambda base, matching Function0's no-argument invoke.
            super(0);
        }
    }

    final class CallClickAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return this.execute();
        }

        @Nullable
        public final Unit execute() {

                // The call action is read at click time, and its phone is passed through even when
                // null, so the receiver must handle a missing number.
                OrderCallActionModel callActionModel= OrderHistoryItemViewModel.this.getModel().getCallAction();
                if(callActionModel != null)
                {
                   {
                       OrderHistoryItemCallback orderItemCallback = callback;
                       if (orderItemCallback != null)
                       {
                           orderItemCallback.onCallClicked(OrderHistoryItemViewModel.this.getModel().getOrderId(),
                                   callActionModel.getPhone());
                       }
                       else
                       {
                           return (null);
                       }
                   }
                }
                else
                {
                    return (null);
                }

            return (Unit.INSTANCE);
        }

        CallClickAction() {
            super(0);
        }
    }

}
