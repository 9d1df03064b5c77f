package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the alternate-product sheet's view model with the row layouts and the sheet it reports to.
 */
public final class AlternateProductBottomSheetViewModelFactory implements ViewModelProvider.Factory {
    private final ViewProvider2 viewProvider;
    private final AlternateProductBottomSheetScreen screen;

    public AlternateProductBottomSheetViewModelFactory(ViewProvider2 viewProvider, AlternateProductBottomSheetScreen screen) {
        this.viewProvider = viewProvider;
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every request gets an AlternateProductBottomSheetViewModel built with the same view
        // provider and screen.
        return (T) new AlternateProductBottomSheetViewModel(viewProvider, screen);
    }
}
