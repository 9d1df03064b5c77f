package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the order details view model for an order, with the currency symbol and the screen.
 */
public final class OrderDetailsVmFactory implements ViewModelProvider.Factory {
    private final String orderId;
    private final String currencySymbol;
    private final IOrderDetailsFragmentVm screen;

    public OrderDetailsVmFactory(String orderId, String currencySymbol, IOrderDetailsFragmentVm screen) {
        this.orderId = orderId;
        this.currencySymbol = currencySymbol;
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked: a class other than OrderDetailsFragmentVm or one of its
        // supertypes fails the cast with ClassCastException.
        return modelClass.cast(new OrderDetailsFragmentVm(orderId, currencySymbol, screen));
    }
}
