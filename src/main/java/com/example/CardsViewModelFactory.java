package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the Loki demo screen's CardsViewModel. */
public final class CardsViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel itself. Any other class
        // throws.
        if (modelClass.isAssignableFrom(CardsViewModel.class)) {
            return modelClass.cast(new CardsViewModel());
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
