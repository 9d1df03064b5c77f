package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the language screen's ChangeLanguageVm with its screen, whether the choice may be
 * skipped, and the layouts of its items.
 */
public class ChangeLanguageVmFactory implements ViewModelProvider.Factory {
    private final IChangeLanguageVm screen;
    private final boolean isSkippable;
    private final ViewProvider2 viewProvider;

    public ChangeLanguageVmFactory(IChangeLanguageVm screen, boolean isSkippable, ViewProvider2 viewProvider) {
        this.screen = screen;
        this.isSkippable = isSkippable;
        this.viewProvider = viewProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A new ChangeLanguageVm is made for every request, whatever modelClass is. The unchecked
        // cast holds only when that class is asked for.
        return (T) new ChangeLanguageVm(screen, isSkippable, viewProvider);
    }
}
