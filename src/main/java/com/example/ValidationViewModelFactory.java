package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import barcode.model.GenericVerifyProductModel;

/** Makes the barcode validation card's DetailViewModel. */
public final class ValidationViewModelFactory implements ViewModelProvider.Factory {
    private final IValidationFragment validationFragment;
    private final ViewProvider2 viewProvider;
    private final GenericVerifyProductModel genericVerifyProductModel;
    private final String requestId;

    public ValidationViewModelFactory(IValidationFragment validationFragment, ViewProvider2 viewProvider, GenericVerifyProductModel genericVerifyProductModel, String requestId) {
        this.validationFragment = validationFragment;
        this.viewProvider = viewProvider;
        this.genericVerifyProductModel = genericVerifyProductModel;
        this.requestId = requestId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts any supertype: asking for ViewModel.class returns a
        // DetailViewModel too, and cast checks the result.
        if (modelClass.isAssignableFrom(DetailViewModel.class)) {
            return modelClass.cast(new DetailViewModel(this.validationFragment, this.viewProvider, this.genericVerifyProductModel, this.requestId));
        }
        // Any other class, including subclasses of DetailViewModel, throws here.
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
