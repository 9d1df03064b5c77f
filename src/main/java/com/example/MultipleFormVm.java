package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of a scrolling page of forms: its page header and its footer.
 */
public class MultipleFormVm extends ViewModel {
    private final MutableLiveData<LokiPageHeaderViewDataModel> pageHeaderLiveData = new MutableLiveData<>();
    private final MutableLiveData<LokiFooterDataModel> pageFooterLiveData = new MutableLiveData<>();

    public MutableLiveData<LokiPageHeaderViewDataModel> getPageHeaderLiveData() {
        return pageHeaderLiveData;
    }

    public MutableLiveData<LokiFooterDataModel> getPageFooterLiveData() {
        return pageFooterLiveData;
    }
}
