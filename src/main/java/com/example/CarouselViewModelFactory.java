package com.example;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the carousel screen's view model for its fragment. */
public final class CarouselViewModelFactory implements ViewModelProvider.Factory {
    private final ICarouselFragment mICarouselFragment;

    public CarouselViewModelFactory(ICarouselFragment mICarouselFragment) {
        this.mICarouselFragment = mICarouselFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Returns a CarouselViewModel whatever class is asked for, so a request for another class
        // fails with a cast error at the caller. Building it calls the fragment's setData at once.
        return (T) new CarouselViewModel(mICarouselFragment);
    }
}
