package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the document upload screen's view model with its screen and its two list layouts. */
public final class DocumentUploadViewModelFactory implements ViewModelProvider.Factory {
    private final DocUploadFragmentVm.IDocUploadFragmentVm screen;
    private final ViewProvider2 imagesViewProvider;
    private final ViewProvider2 fieldsViewProvider;

    public DocumentUploadViewModelFactory(DocUploadFragmentVm.IDocUploadFragmentVm screen, ViewProvider2 imagesViewProvider, ViewProvider2 fieldsViewProvider) {
        this.screen = screen;
        this.imagesViewProvider = imagesViewProvider;
        this.fieldsViewProvider = fieldsViewProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom lets a request for a supertype, ViewModel itself included, also get
        // this view model.
        if (modelClass.isAssignableFrom(DocUploadFragmentVm.class)) {
            // Order matters here. imagesViewProvider becomes the view model's fieldsViewProvider
            // (photo slots), and fieldsViewProvider becomes its itemsViewProvider (form inputs).
            return modelClass.cast(new DocUploadFragmentVm(screen, imagesViewProvider, fieldsViewProvider));
        }
        // Any other class is refused rather than built.
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
