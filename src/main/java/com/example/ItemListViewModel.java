package com.example;

import java.util.List;

/**
 * A titled list: its items and the provider that makes each item's view.
 */
public class ItemListViewModel {
    private final String title;
    private final List<ClosableViewModel> items;
    private final ViewProvider2 viewProvider;

    public ItemListViewModel(String title, List<ClosableViewModel> items, ViewProvider2 viewProvider) {
        this.title = title;
        this.items = items;
        this.viewProvider = viewProvider;
    }

    public String getTitle() {
        return title;
    }

    public List<ClosableViewModel> getItems() {
        return items;
    }

    public ViewProvider2 getViewProvider() {
        return viewProvider;
    }
}
