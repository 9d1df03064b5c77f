package com.example;

import androidx.lifecycle.ViewModel;

import jalneLia.model.ImageModel;

/** The image preview screen's view model: the photo it shows (fragment_image_preview binds it). */
public final class ImagePreviewVm extends ViewModel {
    private final ImageModel imageModel;

    /**
     * The photo is fixed for the view model's life, which outlasts configuration changes.
     */
    public ImagePreviewVm(ImageModel imageModel) {
        this.imageModel = imageModel;
    }

    public final ImageModel getImageModel() {
        return this.imageModel;
    }
}
