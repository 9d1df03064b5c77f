package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * What a detail screen (DetailBinding) shows: a header card, a subtitle, a list of rows with the
 * provider of their layouts, a set of selectable cards and the footer.
 */
public abstract class DetailViewModel2 extends ViewModel {
    private final ViewProvider2 viewProvider;
    /**
     * Every LiveData starts with no value. Observers see nothing until the subclass sets one.
     */
    private final MutableLiveData<FlatCardViewDataModel> headerLiveData = new MutableLiveData<>();
    private final MutableLiveData<LokiTextViewDataModel> subtitleLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<RecyclerItemDataModel>> itemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<SelectableWidgetsViewDataModel> summaryLiveData = new MutableLiveData<>();
    private final MutableLiveData<LokiFooterDataModel> stateLiveData = new MutableLiveData<>();

    /**
     * The subclass supplies the provider of row layouts, and it stays fixed for the model's life.
     */
    protected DetailViewModel2(ViewProvider2 viewProvider) {
        this.viewProvider = viewProvider;
    }

    public ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public MutableLiveData<FlatCardViewDataModel> getHeaderLiveData() {
        return this.headerLiveData;
    }

    public MutableLiveData<LokiTextViewDataModel> getSubtitleLiveData() {
        return this.subtitleLiveData;
    }

    public MutableLiveData<List<RecyclerItemDataModel>> getItemsLiveData() {
        return this.itemsLiveData;
    }

    public MutableLiveData<SelectableWidgetsViewDataModel> getSummaryLiveData() {
        return this.summaryLiveData;
    }

    public MutableLiveData<LokiFooterDataModel> getStateLiveData() {
        return this.stateLiveData;
    }
}
