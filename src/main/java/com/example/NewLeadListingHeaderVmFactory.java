package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the new-lead list header's NewLeadListingHeaderVm for its screen. */
public final class NewLeadListingHeaderVmFactory implements ViewModelProvider.Factory {
    private final NewLeadListingHeaderListener listener;

    public NewLeadListingHeaderVmFactory(NewLeadListingHeaderListener listener) {
        this.listener = listener;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new NewLeadListingHeaderVm(listener));
    }
}
