package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the low inventory listing's view model with its row view provider and screen.
 */
public final class ListingViewModelFactory implements ViewModelProvider.Factory {
    private final ViewProvider2 itemViewProvider;
    private final LowInventoryListingViewModel.ListingScreen screen;

    public ListingViewModelFactory(ViewProvider2 itemViewProvider, LowInventoryListingViewModel.ListingScreen screen) {
        this.itemViewProvider = itemViewProvider;
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every modelClass gets the same view model type. The cast is unchecked, so asking for any
        // other class fails only where the result is used.
        return (T) new LowInventoryListingViewModel(itemViewProvider, screen);
    }
}
