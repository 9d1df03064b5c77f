package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.TipModel;

/** View model of the tip card on a lead: holds the tip's text for the card's text view. */
public class TipViewModel extends ViewModel {

    private final MutableLiveData<String> text = new MutableLiveData<>();

    public MutableLiveData<String> getText() {
        return text;
    }

    public void setTipModel(TipModel tipModel) {
        // A null tip clears the text to null. setValue must run on the main thread.
        text.setValue(tipModel != null ? tipModel.getText() : null);
    }
}
