package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the profile progress screen's view model, handing it the screen for its loader calls. */
public final class ProfileProgressViewModelFactory implements ViewModelProvider.Factory {
    private final IProfileProgressVM screen;

    public ProfileProgressViewModelFactory(IProfileProgressVM screen) {
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself; any other class
        // throws.
        if (modelClass.isAssignableFrom(ProfileProgressViewModel.class)) {
            return modelClass.cast(new ProfileProgressViewModel(screen));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
