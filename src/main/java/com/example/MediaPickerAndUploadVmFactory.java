package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.QuestionDataModel;

/** Makes the media picker screen's MediaPickerAndUploadVm for its test, question and screen. */
public final class MediaPickerAndUploadVmFactory implements ViewModelProvider.Factory {
    private final String testId;
    private final QuestionDataModel questionDataModel;
    private final boolean isSampleClicked;
    private final IMediaPickerAndUploadCallbackListener screen;

    /**
     * The values are passed unchanged to each view model this factory creates.
     */
    public MediaPickerAndUploadVmFactory(String testId, QuestionDataModel questionDataModel, boolean isSampleClicked, IMediaPickerAndUploadCallbackListener screen) {
        this.testId = testId;
        this.questionDataModel = questionDataModel;
        this.isSampleClicked = isSampleClicked;
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom lets a request for MediaPickerAndUploadVm or one of its supertypes
        // succeed. Any other class throws, so this factory serves this one view model only.
        if (modelClass.isAssignableFrom(MediaPickerAndUploadVm.class)) {
            return modelClass.cast(new MediaPickerAndUploadVm(testId, questionDataModel, isSampleClicked, screen));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
