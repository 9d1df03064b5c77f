package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the order success screen's OrderSuccessVm for an order, with the layouts of its parts.
 */
public class OrderSuccessViewModelFactory implements ViewModelProvider.Factory {
    private final ViewProvider2 viewProvider;
    private final String orderId;
    /**
     * Passed to OrderSuccessVm as given.
     */
    private final String source;
    private final IOrderSuccessActivity screen;

    public OrderSuccessViewModelFactory(ViewProvider2 viewProvider, String orderId, String source, IOrderSuccessActivity screen) {
        this.viewProvider = viewProvider;
        this.orderId = orderId;
        this.source = source;
        this.screen = screen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Returns an OrderSuccessVm for any modelClass; the unchecked cast is suppressed, so a
        // wrong request is not caught here.
        return (T) new OrderSuccessVm(viewProvider, orderId, source, screen);
    }
}
