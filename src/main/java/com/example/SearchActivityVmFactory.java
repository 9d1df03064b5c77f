package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the lead search screen's view model. */
public final class SearchActivityVmFactory implements ViewModelProvider.Factory {
    private final ISearchActivityVm screen;
    private final ViewProvider2 viewProvider;
    private final IResourceProvider resourceProvider;

    public SearchActivityVmFactory(ISearchActivityVm screen, ViewProvider2 viewProvider, IResourceProvider resourceProvider) {
        this.screen = screen;
        this.viewProvider = viewProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, and every request gets a SearchActivityVm over the same three
        // collaborators. Use this factory only for that class.
        return (T) new SearchActivityVm(screen, viewProvider, resourceProvider);
    }
}
