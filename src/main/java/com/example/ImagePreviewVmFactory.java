package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import jalneLia.model.ImageModel;

/** Makes the image preview screen's ImagePreviewVm for the photo it shows. */
public final class ImagePreviewVmFactory implements ViewModelProvider.Factory {
    private final ImageModel imageModel;

    public ImagePreviewVmFactory(ImageModel imageModel) {
        this.imageModel = imageModel;
    }

    /**
     * Only ImagePreviewVm, or a type it can be cast to, is made; any other class throws.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ImagePreviewVm.class)) {
            // cast keeps the generic return type without an unchecked cast.
            return modelClass.cast(new ImagePreviewVm(imageModel));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
