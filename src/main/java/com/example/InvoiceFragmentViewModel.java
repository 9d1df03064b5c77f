package com.example;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Invoice screen state bound by fragment_invoice: page header, info text, its visibility and the
 * action button with its title.
 */
public class InvoiceFragmentViewModel extends ViewModel {
    private final MutableLiveData<Boolean> totalVisible = new MutableLiveData<>();
    private final MediatorLiveData<String> title = new MediatorLiveData<>();
    private final MutableLiveData<LokiTextViewDataModel> items = new MutableLiveData<>();
    private final MutableLiveData<LokiButtonViewDataModel> gst = new MutableLiveData<>();
    private final MutableLiveData<LokiPageHeaderViewDataModel> userPaid = new MutableLiveData<>();

    public MutableLiveData<Boolean> getTotalVisible() {
        return totalVisible;
    }

    public MediatorLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<LokiTextViewDataModel> getItems() {
        return items;
    }

    public MutableLiveData<LokiButtonViewDataModel> getGst() {
        return gst;
    }

    public MutableLiveData<LokiPageHeaderViewDataModel> getUserPaid() {
        return userPaid;
    }
}
