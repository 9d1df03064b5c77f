package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the refund type screen's view model (CartViewModel2, the select-choice layout's view model). */
public final class SelectRefundTypeViewModelFactory implements ViewModelProvider.Factory {
    private final ViewProvider2 viewProvider;
    private final ISelectRefundTypeFragment selectRefundTypeFragment;

    public SelectRefundTypeViewModelFactory(ViewProvider2 viewProvider, ISelectRefundTypeFragment selectRefundTypeFragment) {
        this.viewProvider = viewProvider;
        this.selectRefundTypeFragment = selectRefundTypeFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only CartViewModel2 or a supertype of it is served, built with the refund type fragment;
        // any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(CartViewModel2.class)) {
            return modelClass.cast(new CartViewModel2(viewProvider, selectRefundTypeFragment));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
