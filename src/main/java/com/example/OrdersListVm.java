/*
 * Builds the view model for one order group. It records whether the group has a heading and wraps
 * every OrderItem of the OrderList in an OrderItemVm, keeping their order. Each child gets the
 * same currency symbol, feedback flag and click callback passed to this constructor, so all rows
 * in a group behave alike.
 */
package com.example;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class OrdersListVm implements ClosableViewModel {
    private final OrderList model;
    private final ViewProvider2 viewProvider;
    private final String currencySymbol;
    private final boolean headingVisible;
    private final boolean feedbackEnabled;
    private final OrderItemVm.IOrderItemVm productItemClickCallback;
    private final List<OrderItemVm> details;

    public final OrderList getModel() {
        return this.model;
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final boolean isHeadingVisible() {
        return this.headingVisible;
    }

    public final List<OrderItemVm> getDetails() {
        return this.details;
    }

    public OrdersListVm(@NonNull OrderList model, @NonNull String currencySymbol,
                 @NonNull ViewProvider2 viewProvider, boolean feedbackEnabled,
                 @NonNull OrderItemVm.IOrderItemVm productItemClickCallback) {
        super();
        this.model = model;
        this.currencySymbol = currencySymbol;
        this.viewProvider = viewProvider;
        this.feedbackEnabled = feedbackEnabled;
        this.productItemClickCallback = productItemClickCallback;
        // Visibility depends only on null; an empty heading string still counts as visible.
        this.headingVisible = this.model.getHeadingText() != null;
        Iterable orderItems = (Iterable) this.model.getOrderItems();
        // Pre-sized to the item count when orderItems is a Collection, otherwise to 10.
        Collection itemVms = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(orderItems, 10)));

        for (Object element : orderItems) {
            OrderItem it = (OrderItem) element;
            OrderItemVm itemVm = new OrderItemVm(it, this.currencySymbol, this.feedbackEnabled, this.productItemClickCallback);
            itemVms.add(itemVm);
        }

        // The list is a new ArrayList built once here, so later changes to the OrderList's items
        // do not reach it.
        details = (List<OrderItemVm>) itemVms;

    }

}
