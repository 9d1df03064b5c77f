package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * View model of a list with a footer: the items, the provider of their layouts and the footer state.
 */
public class ListViewModel4 extends ViewModel {
    private final ViewProvider2 viewProvider;
    /**
     * Holds no value until a list is set, so observers get no call before that.
     */
    private final MutableLiveData<List<ClosableViewModel>> itemsLiveData = new MutableLiveData<>();
    /**
     * The footer has its own LiveData, so it can change without reposting the items.
     */
    private final MutableLiveData<LokiFooterDataModel> stateLiveData = new MutableLiveData<>();

    public ListViewModel4(ViewProvider2 viewProvider) {
        this.viewProvider = viewProvider;
    }

    public ViewProvider2 getViewProvider() {
        return viewProvider;
    }

    public MutableLiveData<List<ClosableViewModel>> getItemsLiveData() {
        return itemsLiveData;
    }

    public MutableLiveData<LokiFooterDataModel> getStateLiveData() {
        return stateLiveData;
    }
}
