package com.example;

import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;

/**
 * State of a card page: a title, a bold header card and the list of item view models below it.
 */
public class CardViewModel extends androidx.lifecycle.ViewModel {
    private final ViewProvider2 mViewProvider;
    /**
     * Starts as an empty list rather than null, so observers can read it before any item is added.
     */
    private final MutableLiveData<ArrayList<ClosableViewModel>> mVmList = new MutableLiveData<>(new ArrayList<>());
    /**
     * This and the next value stay empty until the page posts them, so observers first see null.
     */
    private final MutableLiveData<LokiTextViewDataModel> mNextStepsTitleTextViewDataModel = new MutableLiveData<>();
    private final MutableLiveData<FlatBoldCardViewDataModel> mFlatBoldCardViewDataModel = new MutableLiveData<>();

    /**
     * The view provider is only kept here and handed out through its getter.
     */
    public CardViewModel(ViewProvider2 viewProvider) {
        this.mViewProvider = viewProvider;
    }

    public ViewProvider2 getMViewProvider() {
        return this.mViewProvider;
    }

    public MutableLiveData<ArrayList<ClosableViewModel>> getMVmList() {
        return this.mVmList;
    }

    public MutableLiveData<LokiTextViewDataModel> getMNextStepsTitleTextViewDataModel() {
        return this.mNextStepsTitleTextViewDataModel;
    }

    public MutableLiveData<FlatBoldCardViewDataModel> getMFlatBoldCardViewDataModel() {
        return this.mFlatBoldCardViewDataModel;
    }
}
