package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Description row of a practical assessment: one observed text.
 */
public class LabelViewModel extends ViewModel {
    private final MutableLiveData<LokiTextViewDataModel> textData = new MutableLiveData<>();

    public MutableLiveData<LokiTextViewDataModel> getTextData() {
        return textData;
    }
}
