package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The refund type screen's view model (the select-choice layout's): the page header, the text
 * above the list and one ItemRefundType row per refund type. Each new screen model (the host's
 * data manager posts it again after every choice) rebuilds the rows and the footer.
 */
public final class CartViewModel2 extends ViewModel {
    private final MutableLiveData<ArrayList<ClosableViewModel>> viewModelItems = new MutableLiveData<>();
    private final MutableLiveData<LokiTextViewDataModel> summary = new MutableLiveData<>();
    private final MutableLiveData<LokiPageHeaderViewDataModel> header = new MutableLiveData<>();
    private final ViewProvider2 viewProvider;
    private final ISelectRefundTypeFragment selectRefundTypeFragment;

    public CartViewModel2(ViewProvider2 viewProvider, ISelectRefundTypeFragment selectRefundTypeFragment) {
        super();
        this.viewProvider = viewProvider;
        this.selectRefundTypeFragment = selectRefundTypeFragment;
    }

    public final MutableLiveData<ArrayList<ClosableViewModel>> getViewModelItems() {
        return this.viewModelItems;
    }

    public final MutableLiveData<LokiTextViewDataModel> getSummary() {
        return this.summary;
    }

    public final MutableLiveData<LokiPageHeaderViewDataModel> getHeader() {
        return this.header;
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    public final void updateSelection(SelectRefundTypeScreenModel screenModel) {
        // A null screen model clears the header, summary, rows and footer alike.
        header.setValue(screenModel != null ? screenModel.getPageHeader() : null);
        summary.setValue(screenModel != null ? screenModel.getTitle() : null);
        ArrayList<ClosableViewModel> list = null;
        // Without refund types the rows are posted as null, not as an empty list.
        if (screenModel != null && screenModel.getRefundTypes() != null) {
            list = new ArrayList<>();
            for (ItemDetailInfo refundType : screenModel.getRefundTypes()) {
                // Rows are built anew on every update, and no earlier row model is reused.
                list.add(new ItemRefundType(refundType, selectRefundTypeFragment));
            }
        }
        viewModelItems.setValue(list);
        selectRefundTypeFragment.setFooterDataModel(screenModel != null ? screenModel.getFooterDataModel() : null);
    }
}
