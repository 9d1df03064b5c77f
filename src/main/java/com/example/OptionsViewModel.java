package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of an options list: the title shown above the options.
 */
public class OptionsViewModel extends ViewModel {
    /**
     * Held mutable, so whoever has the view model sets the title.
     */
    private final MutableLiveData<LokiTextViewDataModel> title = new MutableLiveData<>();

    public MutableLiveData<LokiTextViewDataModel> getTitle() {
        return title;
    }
}
