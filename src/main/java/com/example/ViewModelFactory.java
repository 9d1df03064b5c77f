package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the training home's PageViewModel for the screen that listens to it. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final PageViewModel.Listener listener;

    public ViewModelFactory(PageViewModel.Listener listener) {
        this.listener = listener;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts PageViewModel or any supertype of it, so the cast below always succeeds.
        if (modelClass.isAssignableFrom(PageViewModel.class)) {
            return modelClass.cast(new PageViewModel(listener));
        }
        // Any other class fails here instead of yielding null.
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
