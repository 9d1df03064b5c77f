package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jalneLia.model.requestSubmittedModels.GenericRequestSubmittedScreenModel;

/** Makes the refund request submitted page's RefundRequestSubmittedVm. */
public final class RefundRequestSubmittedVmFactory implements ViewModelProvider.Factory {
    /**
     * Held so that each create call gets the same model, view provider and screen.
     */
    private final GenericRequestSubmittedScreenModel screenModel;
    private final ViewProvider2 viewProvider;
    private final IRequestSubmittedScreen screen;

    public RefundRequestSubmittedVmFactory(GenericRequestSubmittedScreenModel screenModel, ViewProvider2 viewProvider, IRequestSubmittedScreen screen) {
        this.screenModel = screenModel;
        this.viewProvider = viewProvider;
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches the superclasses, so asking for CardViewModel or ViewModel
        // still gets a RefundRequestSubmittedVm.
        if (modelClass.isAssignableFrom(RefundRequestSubmittedVm.class)) {
            return modelClass.cast(new RefundRequestSubmittedVm(screenModel, viewProvider, screen));
        }
        // Any other class fails here at once rather than with a cast error later.
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
