package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of a photo grid page: the page header and the footer shown around the grid.
 */
public class PhotoGridViewModel extends ViewModel {
    private final MutableLiveData<LokiFooterDataModel> footerData = new MutableLiveData<>();
    private final MutableLiveData<LokiPageHeaderViewDataModel> pageHeaderData = new MutableLiveData<>();

    public MutableLiveData<LokiFooterDataModel> getFooterData() {
        return footerData;
    }

    public MutableLiveData<LokiPageHeaderViewDataModel> getPageHeaderData() {
        return pageHeaderData;
    }
}
