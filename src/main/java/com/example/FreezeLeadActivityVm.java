package com.example;

import androidx.lifecycle.ViewModel;

/**
 * View model of the lead freeze screen, made by FreezeLeadViewModelFactory with the screen it
 * reports to and the resources it reads its texts from.
 */
public final class FreezeLeadActivityVm extends ViewModel {
    private final IFreezeLeadVm screen;
    private final IResourceProvider resourceProvider;

    /**
     * Both are kept as given. The factory supplies them because the default ViewModel factory can
     * only build a no-argument view model.
     */
    public FreezeLeadActivityVm(IFreezeLeadVm screen, IResourceProvider resourceProvider) {
        this.screen = screen;
        this.resourceProvider = resourceProvider;
    }

    /** The freeze screen, as its view model reaches it. */
    public interface IFreezeLeadVm {
    }
}
