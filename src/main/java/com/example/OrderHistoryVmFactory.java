package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the order history screen's OrderHistoryViewModel with its screen, the symbol shown before
 * amounts, the resources and the layouts of its rows.
 */
public class OrderHistoryVmFactory implements ViewModelProvider.Factory {
    private final OrderHistoryVmContract screen;
    /**
     * The symbol shown before each amount.
     */
    private final String currencySymbol;
    private final IResourceProvider resourceProvider;
    private final ViewProvider2 viewProvider;

    public OrderHistoryVmFactory(OrderHistoryVmContract screen, String currencySymbol, IResourceProvider resourceProvider, ViewProvider2 viewProvider) {
        this.screen = screen;
        this.currencySymbol = currencySymbol;
        this.resourceProvider = resourceProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns an OrderHistoryViewModel for any modelClass; the unchecked cast is suppressed,
        // so asking for another class is not caught here.
        return (T) new OrderHistoryViewModel(screen, currencySymbol, resourceProvider, viewProvider);
    }
}
