/*
 * Drives an order details screen: it asks the screen to fetch the order's template data, then
 * turns each presentation item into a view placed in one of three containers. onLoaded shows
 * progress and hands this object to fetchOrderDetails as the callback. Either
 * onSuccessGetOrderDetailsOperation or onErrorGetOrderDetailsOperation then hides progress, and on
 * success configureTemplateData clears the containers and rebuilds them. Each item's type picks
 * the model class its JSON is parsed into, and its section picks the container. Taps coming back
 * from the history and order views are forwarded to the screen, and every screen call is skipped
 * while the screen is null.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.navbar.NavBarModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;
import com.welbevia.provider.welbevia_android_provider.orders.OrderHistory;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OrderDetailsFragmentVm extends ViewModel implements ITemplateContract, GetOrderDetailsOperation.IOrderDetailsOperation, OrderHistoryItemViewModel.OrderHistoryItemCallback, INavBar {

    public static final Companion Companion = new Companion(null);

    // Types of the presentation items
    public static final String NAV_BAR = "nav_bar_view";
    /**
     * Matched exactly against PresentationInfoItem.getType in configureTemplateData.
     */
    public static final String ORDER_HISTORY = "order_history";
    public static final String ORDER_REFUND = "order_refund_details";
    public static final String ORDER_TICKET = "order_ticket";
    public static final String HELP = "help";
    public static final String ORDERS_LIST = "orders_list";

    // Sections the views are placed in
    public static final String NAV_SECTION = "nav";
    /**
     * Matched against PresentationInfoItem.getSection in getViewId to choose a container id.
     */
    public static final String HISTORY_SECTION = "history";
    public static final String ORDERS_SECTION = "orders";

    /**
     * Sent to fetchOrderDetails by onLoaded.
     */
    private final String orderId;

    /**
     * May be null, and every use checks it first, so without a screen this view model does
     * nothing.
     */
    private final IOrderDetailsFragmentVm screen;
    /**
     * Passed unchanged to each OrderHistoryItemViewModel and to loadOrdersList.
     */
    private final String currencySymbol;


    /**
     * All three container ids come from INavBar's default implementations, so clearViews and
     * getViewId work with the same ids.
     */
    public int getNavViewId() {
        return INavBar.DefaultImpls.getNavViewId(this);
    }

    public int getHistoryViewId() {
        return INavBar.DefaultImpls.getHistoryViewId(this);
    }

    public int getOrdersViewId() {
        return INavBar.DefaultImpls.getOrdersViewId(this);
    }

    /**
     * orderId and currencySymbol are checked and throw when null; screen is not checked and may be
     * null.
     */
    public OrderDetailsFragmentVm(String orderId, String currencySymbol, IOrderDetailsFragmentVm screen) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");

        this.orderId = orderId;
        this.screen = screen;
        this.currencySymbol = currencySymbol;
    }


    public final void onLoaded() {
        // Progress is shown before the fetch starts, so a callback that arrives synchronously
        // still hides it afterwards.
        IOrderDetailsFragmentVm progressScreen = this.screen;
        if (progressScreen != null) {
            progressScreen.showProgressBar();
        }
        IOrderDetailsFragmentVm fetchScreen = this.screen;
        if (fetchScreen != null) {
            // This object is the callback, and the result comes back through
            // onSuccessGetOrderDetailsOperation or onErrorGetOrderDetailsOperation.
            fetchScreen.fetchOrderDetails(this.orderId, (GetOrderDetailsOperation.IOrderDetailsOperation) this);
        }
    }


    @Override
    public void onSuccessGetOrderDetailsOperation(HashMap<String, JSONObject> map, ArrayList<PresentationInfoItem> presentationInfoItems) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(presentationInfoItems, "presentationInfoItems");
        IOrderDetailsFragmentVm currentScreen = this.screen;
        if (currentScreen != null) {
            currentScreen.hideProgressBar();
        }
        // Progress is hidden before any view is built, so it is already gone even if parsing in
        // configureTemplateData throws.
        configureTemplateData(map, presentationInfoItems);
    }

    @Override
    public void onErrorGetOrderDetailsOperation() {
        IOrderDetailsFragmentVm currentScreen = this.screen;
        if (currentScreen != null) {
            // On error only the progress bar changes; the containers keep whatever views they
            // held.
            currentScreen.hideProgressBar();
        }
    }

    public void configureTemplateData(HashMap<String, JSONObject> map, ArrayList<PresentationInfoItem> presentationInfoItems) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(presentationInfoItems, "presentationInfoItems");
        // Clearing first makes a repeated successful load replace the earlier views instead of
        // adding to them.
        clearViews();
        // Items are handled in list order, and types that match none of the constants are skipped.
        for (PresentationInfoItem item : presentationInfoItems) {
            String type = item.getType();
            if (Intrinsics.areEqual(type, NAV_BAR)) {
                // The item's key selects its JSON object in map. A missing entry becomes the text
                // null through String.valueOf, Gson parses that to null, and the null model
                // reaches NavBarPresenter unchecked.
                NavBarModel navBarModel = new Gson().fromJson(String.valueOf(map.get(item.getKey())), NavBarModel.class);
                NavBarPresenter navBarVm = new NavBarPresenter(navBarModel, this);
                IOrderDetailsFragmentVm currentScreen = this.screen;
                if (currentScreen != null) {
                    currentScreen.loadNavView(navBarVm, getViewId(item.getSection()));
                }
                continue;
            }
            if (Intrinsics.areEqual(type, ORDER_HISTORY)) {
                OrderHistory orderHistory = new Gson().fromJson(String.valueOf(map.get(item.getKey())), OrderHistory.class);
                IOrderDetailsFragmentVm currentScreen = this.screen;
                if (currentScreen != null) {
                    // Unlike the refund and ticket branches, a null parse result here throws
                    // NullPointerException instead of being skipped, but only when a screen is
                    // present.
                    Intrinsics.checkNotNullExpressionValue(orderHistory, "data");
                    currentScreen.loadOrderHistoryView(new OrderHistoryItemViewModel(orderHistory, this.currencySymbol, this), getViewId(item.getSection()));
                }
                continue;
            }
            if (Intrinsics.areEqual(type, ORDER_REFUND)) {
                OrderRefundDetailsModel refundDetailsModel = new Gson().fromJson(String.valueOf(map.get(item.getKey())), OrderRefundDetailsModel.class);
                // A missing or null entry is skipped, so no refund view is loaded for it.
                if (refundDetailsModel != null) {
                    OrderRefundDetailVm refundDetailsVm = new OrderRefundDetailVm(refundDetailsModel);
                    IOrderDetailsFragmentVm currentScreen = this.screen;
                    if (currentScreen != null) {
                        currentScreen.loadOrderRefundDetailView(refundDetailsVm, getViewId(item.getSection()));
                    }
                }
                continue;
            }
            if (Intrinsics.areEqual(type, ORDERS_LIST)) {
                OrderList ordersListModel = new Gson().fromJson(String.valueOf(map.get(item.getKey())), OrderList.class);
                IOrderDetailsFragmentVm currentScreen = this.screen;
                if (currentScreen != null) {
                    // As in the history branch, a null parsed list throws here when a screen is
                    // present.
                    Intrinsics.checkNotNullExpressionValue(ordersListModel, "data");
                    currentScreen.loadOrdersList(ordersListModel, this.currencySymbol, getViewId(item.getSection()));
                }
                continue;
            }
            if (Intrinsics.areEqual(type, ORDER_TICKET)) {
                OrderTicketModel orderTicketModel = new Gson().fromJson(String.valueOf(map.get(item.getKey())), OrderTicketModel.class);
                if (orderTicketModel != null) {
                    IOrderDetailsFragmentVm currentScreen = this.screen;
                    if (currentScreen != null) {
                        currentScreen.loadOrderTicketsView(getViewId(item.getSection()), orderTicketModel);
                    }
                }
                continue;
            }
            // Help uses neither the map nor the item's section.
            if (Intrinsics.areEqual(type, HELP)) {
                IOrderDetailsFragmentVm currentScreen = this.screen;
                if (currentScreen != null) {
                    currentScreen.loadHelpButton();
                }
            }
        }
    }

    @Override
    public void onOrderClicked(String orderId, ActionModel actionModel) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(actionModel, "actionModel");
        // Only an action of type TYPE_OPEN that carries a target opens live tracking, with its
        // data passed along as is; every other action is ignored.
        if (Intrinsics.areEqual(actionModel.getType(), ActionModel.TYPE_OPEN)) {
            String target = actionModel.getTarget();
            if (target != null) {
                IOrderDetailsFragmentVm currentScreen = this.screen;
                if (currentScreen != null) {
                    currentScreen.loadLiveTrackingView(orderId, target, actionModel.getData());
                }
            }
        }
    }

    @Override
    public void onLiveTrackClicked(OrderHistory orderHistory) {
        Intrinsics.checkNotNullParameter(orderHistory, "orderHistory");
        IOrderDetailsFragmentVm currentScreen = this.screen;
        if (currentScreen != null) {
            // The whole order history goes to the screen, not just its id.
            currentScreen.loadUcLiveTrackingView(orderHistory);
        }
    }

    @Override
    public void onCallClicked(String orderId, String phone) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Without a phone number the tap does nothing.
        if (phone != null) {
            IOrderDetailsFragmentVm currentScreen = this.screen;
            if (currentScreen != null) {
                currentScreen.makeCall(orderId, phone);
            }
        }
    }

    // Unknown sections fall back to the history container
    public int getViewId(String section) {
        // For example, section orders returns getOrdersViewId, while null or any other text, such
        // as help, returns getHistoryViewId.
        if (Intrinsics.areEqual(section, NAV_SECTION)) {
            return getNavViewId();
        }
        if (Intrinsics.areEqual(section, HISTORY_SECTION)) {
            return getHistoryViewId();
        }
        if (Intrinsics.areEqual(section, ORDERS_SECTION)) {
            return getOrdersViewId();
        }
        return getHistoryViewId();
    }

    /**
     * Clears the nav, history and orders containers.
     */
    public void clearViews() {
        IOrderDetailsFragmentVm navScreen = this.screen;
        if (navScreen != null) {
            navScreen.clearView(getNavViewId());
        }
        IOrderDetailsFragmentVm historyScreen = this.screen;
        if (historyScreen != null) {
            historyScreen.clearView(getHistoryViewId());
        }
        IOrderDetailsFragmentVm ordersScreen = this.screen;
        if (ordersScreen != null) {
            ordersScreen.clearView(getOrdersViewId());
        }
    }

    @Override
    public void loadInsuranceView(ActionModel action) {
        Intrinsics.checkNotNullParameter(action, "action");
    }

    @Override
    public void loadArchiveView() {}

    @Override
    public void loadRateCardView(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void loadChangedLanguageView() {}

    @Override
    public void loadCreditView() {}

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
