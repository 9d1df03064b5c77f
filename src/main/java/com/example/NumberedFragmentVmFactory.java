package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the numbered onboarding list's view model with its screen and its row layout. */
public final class NumberedFragmentVmFactory implements ViewModelProvider.Factory {
    private final NumberedFragmentVm.INumberedFragmentVm screen;
    private final ViewProvider2 viewProvider;

    public NumberedFragmentVmFactory(NumberedFragmentVm.INumberedFragmentVm screen, ViewProvider2 viewProvider) {
        this.screen = screen;
        this.viewProvider = viewProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(NumberedFragmentVm.class)) {
            return modelClass.cast(new NumberedFragmentVm(screen, viewProvider));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
