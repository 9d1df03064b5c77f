package com.example;

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;

/** The media picker screen as its view model and upload listener see it. */
public interface IMediaPickerAndUploadCallbackListener {
    /**
     * A boxed Float, matching IMediaUploadCallback's progress.
     */
    void onUploadProgressChanged(Float progress);

    void onUploadSavedToServer(boolean uploadSuccessful);

    /**
     * The state arrives as a string, with the card model the screen shows for it.
     */
    void onUploadStateChange(String state, GenericFlatBoldCardViewDataModel genericFlatBoldCardViewDataModel);
}
