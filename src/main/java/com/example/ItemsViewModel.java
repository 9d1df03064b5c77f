package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * View model of a plain item list: the items, the provider of their layouts and whether the list
 * takes touches.
 */
public class ItemsViewModel extends ViewModel {
    private final ViewProvider2 viewProvider;
    /**
     * Holds null until a list is set. The provider and the touch flag are fixed at construction.
     */
    private final MutableLiveData<List<ClosableViewModel>> items = new MutableLiveData<>();
    /**
     * Read through isTouchEnabled. It cannot change after construction.
     */
    private final boolean touchEnabled;

    public ItemsViewModel(ViewProvider2 viewProvider, boolean touchEnabled) {
        this.viewProvider = viewProvider;
        this.touchEnabled = touchEnabled;
    }

    public ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public MutableLiveData<List<ClosableViewModel>> getItems() {
        return items;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }
}
