package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the page header's view model with the header it calls back. */
public final class PageHeaderVmFactory implements ViewModelProvider.Factory {
    private final IPageHeaderFragment screen;

    public PageHeaderVmFactory(IPageHeaderFragment screen) {
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only PageHeaderFragmentVm or one of its supertypes is served; any other class throws.
        if (modelClass.isAssignableFrom(PageHeaderFragmentVm.class)) {
            return modelClass.cast(new PageHeaderFragmentVm(screen));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
