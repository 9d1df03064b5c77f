package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the helper list screen's HelperListFragmentVm. */
public final class HelperListFragmentVmFactory implements ViewModelProvider.Factory {
    private final HelperListFragmentVm.IHelperListFragmentVm screen;
    private final ViewProvider2 viewProvider;

    public HelperListFragmentVmFactory(HelperListFragmentVm.IHelperListFragmentVm screen, ViewProvider2 viewProvider) {
        this.screen = screen;
        this.viewProvider = viewProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of HelperListFragmentVm; any
        // other class throws.
        if (modelClass.isAssignableFrom(HelperListFragmentVm.class)) {
            return modelClass.cast(new HelperListFragmentVm(screen, viewProvider));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
