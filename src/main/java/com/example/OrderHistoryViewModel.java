/*
 * Drives a paginated order history screen. The screen picks a page through setSelectedIndex, which
 * records the page and asks the data source to load it with this object as the result listener. On
 * success, each JSON element is sorted by its "template_type": a nav bar element retitles the
 * screen, order history elements become item view models that call back into this class, and other
 * types are skipped. The items, page and hasNext flag are published as one PageState. Item clicks
 * come back here and go to the data source by action type.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.orders.OrderHistory;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import models.NavBarTemplateModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OrderHistoryViewModel extends ViewModel implements ObjectListProcessor, GetOrderHistoryOperation.IGetOrderHistoryOperation, OrderHistoryItemViewModel.OrderHistoryItemCallback {
    public static final String NAV_BAR_VIEW = "nav_bar_view";
    public static final String ORDER_HISTORY_TYPE = "order_history";
    public static final Companion Companion = new Companion(null);
    private final MutableLiveData<String> screenTitle = new MutableLiveData<>();
    private final String emptyStateMsg;
    private final MutableLiveData<PageState> paginatedUpdateModel = new MutableLiveData<>();
    private final ViewProvider2 viewProvider;


    /**
     * Points at this instance, whose transform returns lists unchanged.
     */
    private ObjectListProcessor listener = this;
    private OrderHistoryVmContract dataSource;
    private int currentPage;
    private final String currencySymbol;
    private final IResourceProvider resourceProvider;


    public OrderHistoryViewModel(OrderHistoryVmContract dataSource, String currencySymbol, IResourceProvider resourceProvider, @NotNull ViewProvider2 viewProvider) {
        this.dataSource = dataSource;
        this.currencySymbol = currencySymbol;
        this.resourceProvider = resourceProvider;
        this.viewProvider = viewProvider;

        // Only the initial title; a nav bar element in any later response replaces it.
        screenTitle.setValue(resourceProvider.getString(AppResources.stringIds.order_history));
        emptyStateMsg = resourceProvider.getString(AppResources.stringIds.no_order_history);
    }

    public final ViewProvider2 getViewProvider()
    {
        return this.viewProvider;
    }
    @NotNull
    public final ObjectListProcessor getListener() {
        return listener;
    }

    @NotNull
    public final MutableLiveData<PageState> getPaginatedUpdateModel() {
        return paginatedUpdateModel;
    }

    @NotNull
    public final MutableLiveData<String> getScreenTitle() {
        return screenTitle;
    }

    @NotNull
    public final String getEmptyStateMsg() {
        return emptyStateMsg;
    }



    @Override
    public void setSelectedIndex(int index) {
        // Stored before the request because the success handler tags its PageState with
        // currentPage, so a response is labelled with the most recently requested page. With no
        // data source the page is still recorded but nothing loads.
        currentPage = index;
        if (dataSource != null) {
            dataSource.loadOrderHistory(index, this);
        }
    }

    @Override
    public void onSuccessGetOrderHistoryOperation(@NotNull JSONArray jsonArray, boolean hasNext) throws JSONException {
        // Loading is hidden before parsing. An element that is not an object or lacks
        // "template_type" throws JSONException out of this method, and then no PageState is
        // published.
        if(dataSource != null)
        {
            dataSource.hideLoading();
        }
        ArrayList<Object> items = new ArrayList<>();
        int i = 0;
        int length = jsonArray.length();
        while (i < length) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String templateType = jsonObject.getString("template_type");
            if (Objects.equals(templateType, NAV_BAR_VIEW)) {
                NavBarTemplateModel navBarTemplateModel = new Gson().fromJson(jsonObject.toString(), NavBarTemplateModel.class);
                String title = navBarTemplateModel.getTitle();
                screenTitle.setValue(title);
            } else if (Objects.equals(templateType, ORDER_HISTORY_TYPE)) {
                OrderHistory orderHistory = new Gson().fromJson(jsonObject.toString(), OrderHistory.class);
                // Passing this as the callback routes every item's clicks to onOrderClicked,
                // onCallClicked and onLiveTrackClicked below.
                items.add(new OrderHistoryItemViewModel(orderHistory, currencySymbol, this));
            }
            i++;
        }
        // The margin row is added only on the last page and only when it has orders. For example,
        // a final page with 3 orders yields 4 items, while an empty final page stays empty.
        if(!hasNext && !items.isEmpty()){
            items.add(new MarginItemModel());
        }
        MutableLiveData<PageState> mutableLiveData = paginatedUpdateModel;

        // Default-arguments constructor: mask 8 leaves the fourth argument at its default value
        mutableLiveData.setValue(new PageState(items, currentPage, hasNext));
    }

    @Override
    public void onErrorGetOrderHistoryOperation() {
        if(dataSource != null)
        {
            dataSource.hideLoading();
        }
    }
    @Override
    public void onOrderClicked(@NotNull String orderId, @NotNull ActionModel actionModel) {
        // A track-order action needs only the id. An order action is forwarded only with a
        // non-null URL, and any other type is ignored.
        String type = actionModel.getType();
        if(Objects.equals(type, ActionModel.TYPE_TRACK_ORDER)) {
            if (dataSource != null) {
                dataSource.onTrackOrder(orderId);
            }
        }
        else if(Objects.equals(type, ActionModel.TYPE_ORDER_ACTION))
        {
            String url = actionModel.getUrl();
            if (url != null && dataSource != null) {
                dataSource.onOrderAction(orderId, url, actionModel.getTitle());
            }
        }
    }

    @Override
    public void onCallClicked(@NotNull String orderId, @Nullable String number) {
        // A null number drops the click, so no call request reaches the data source.
        if(number != null && dataSource != null)
        {
            dataSource.onCallClicked(orderId, number);
        }
    }

    @Override
    @Nullable
    public ArrayList<Object> transform(@Nullable ArrayList<Object> arrayList) {
        // Returns the same list object, so items reach the list exactly as built in the success
        // handler.
        return arrayList;
    }



    @Override
    public void onLiveTrackClicked(@NotNull OrderHistory orderHistory) {

    }

    /**
     * Holds no members; the public constructor taking the marker only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
