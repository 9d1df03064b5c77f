package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the barcode scanner screen's BarcodeScannerVm. */
public final class BarcodeScannerVmFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for ViewModel itself, since BarcodeScannerVm is
        // one.
        if (modelClass.isAssignableFrom(BarcodeScannerVm.class)) {
            return modelClass.cast(new BarcodeScannerVm());
        }
        // Any other class fails at once.
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
