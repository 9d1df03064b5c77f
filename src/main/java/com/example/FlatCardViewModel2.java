package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Header row of a practical assessment: one observed flat card.
 */
public class FlatCardViewModel2 extends ViewModel {
    /**
     * The one LiveData the header observes; post new cards into it rather than replacing it.
     */
    private final MutableLiveData<FlatCardViewDataModel> headerCardData = new MutableLiveData<>();

    public MutableLiveData<FlatCardViewDataModel> getHeaderCardData() {
        return headerCardData;
    }
}
