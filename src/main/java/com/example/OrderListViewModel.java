package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the order list page (fragment_order_list): its page state, the list's view
 * provider and processor, and the message shown when the list is empty.
 */
public class OrderListViewModel extends ViewModel {
    /**
     * Each value is one loaded page: page 0 replaces the list, later pages are added to it.
     */
    private final MutableLiveData<PageState> state = new MutableLiveData<>();
    private final ViewProvider2 viewProvider;
    private final ObjectListProcessor listener;
    private final String emptyStateMsg;

    /**
     * All three are fixed for the view model's life; only state changes.
     */
    public OrderListViewModel(ViewProvider2 viewProvider, ObjectListProcessor listener, String emptyStateMsg) {
        this.viewProvider = viewProvider;
        this.listener = listener;
        this.emptyStateMsg = emptyStateMsg;
    }

    public final MutableLiveData<PageState> getState() {
        return state;
    }

    public final ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public final ObjectListProcessor getListener() {
        return listener;
    }

    public final String getEmptyStateMsg() {
        return emptyStateMsg;
    }
}
