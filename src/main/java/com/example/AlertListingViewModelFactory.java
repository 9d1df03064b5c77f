package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the alert listing screen's AlertListingActivityVM. */
public final class AlertListingViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts AlertListingActivityVM or any supertype of it; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(AlertListingActivityVM.class)) {
            return modelClass.cast(new AlertListingActivityVM());
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
