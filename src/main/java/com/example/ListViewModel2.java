package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * A screen that is one list of item view models, each drawn with the layout its view provider names.
 */
public class ListViewModel2 extends ViewModel {
    private final ViewProvider2 viewProvider;
    /**
     * Holds no value until a list is set, so observers get no call before that.
     */
    private final MutableLiveData<ArrayList<ClosableViewModel>> viewModelList = new MutableLiveData<>();

    /**
     * The screen asks this provider for each item's layout.
     */
    public ListViewModel2(ViewProvider2 viewProvider) {
        this.viewProvider = viewProvider;
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final MutableLiveData<ArrayList<ClosableViewModel>> getViewModelList() {
        return this.viewModelList;
    }
}
