package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gets a screen's view model from its owner (an activity or fragment): the owner keeps one view
 * model per class, made by the factory on the first call and returned again after that, so it
 * outlives configuration changes.
 */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    /**
     * Each call builds a new provider, but the owner's store returns the view model it already
     * holds, so the factory runs once per class.
     */
    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> viewModelClass, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(owner, factory).get(viewModelClass);
    }

    /**
     * Without a factory the view model is made through its no-argument constructor.
     */
    public static <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> viewModelClass) {
        // NewInstanceFactory needs a public no-argument constructor; a class without one fails on
        // the first get.
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(viewModelClass);
    }
}
