package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Content of the generic info bottom sheet: header visibility, image, title and two buttons.
 */
public class ContentViewModel extends ViewModel {
    /**
     * All five start with no value, so observers get nothing until the sheet's content is set.
     */
    private final MutableLiveData<LokiButtonViewDataModel> primaryButton = new MutableLiveData<>();
    private final MutableLiveData<LokiButtonViewDataModel> secondaryButton = new MutableLiveData<>();
    private final MutableLiveData<LokiImageViewDataModel> image = new MutableLiveData<>();
    private final MutableLiveData<LokiTextViewDataModel> title = new MutableLiveData<>();
    /**
     * Also starts unset rather than false, so no visibility is applied before the caller sets one.
     */
    private final MutableLiveData<Boolean> headerVisibility = new MutableLiveData<>();

    public MutableLiveData<LokiButtonViewDataModel> getPrimaryButton() {
        return primaryButton;
    }

    public MutableLiveData<LokiButtonViewDataModel> getSecondaryButton() {
        return secondaryButton;
    }

    public MutableLiveData<LokiImageViewDataModel> getImage() {
        return image;
    }

    public MutableLiveData<LokiTextViewDataModel> getTitle() {
        return title;
    }

    public MutableLiveData<Boolean> getHeaderVisibility() {
        return headerVisibility;
    }
}
