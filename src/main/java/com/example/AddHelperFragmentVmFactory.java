package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperPageModel;

/** Makes the add-helper screen's AddHelperFragmentVm for its page model. */
public final class AddHelperFragmentVmFactory implements ViewModelProvider.Factory {
    private final AddHelperPageModel addHelperPageModel;
    /**
     * Handed to every AddHelperFragmentVm this factory makes, together with the page model.
     */
    private final AddHelperFragmentVm.IAddHelperFragmentVm screen;

    public AddHelperFragmentVmFactory(AddHelperPageModel addHelperPageModel, AddHelperFragmentVm.IAddHelperFragmentVm screen) {
        this.addHelperPageModel = addHelperPageModel;
        this.screen = screen;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of AddHelperFragmentVm; any
        // other class throws.
        if (modelClass.isAssignableFrom(AddHelperFragmentVm.class)) {
            return modelClass.cast(new AddHelperFragmentVm(addHelperPageModel, screen));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
