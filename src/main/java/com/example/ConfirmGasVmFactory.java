package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the gas confirmation's view model for one entity of a request.
 */
public final class ConfirmGasVmFactory implements ViewModelProvider.Factory {
    private final IConfirmGc screen;
    private final String entityId;
    private final String rateCardUrl;
    private final IResourceProvider resourceProvider;

    public ConfirmGasVmFactory(IConfirmGc screen, String entityId, String rateCardUrl, IResourceProvider resourceProvider) {
        this.screen = screen;
        this.entityId = entityId;
        this.rateCardUrl = rateCardUrl;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored and every request gets a ConfirmGasVm. The cast is unchecked, so
        // use this factory only for that class.
        return (T) new ConfirmGasVm(screen, entityId, rateCardUrl, resourceProvider);
    }
}
