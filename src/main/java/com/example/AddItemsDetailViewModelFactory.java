package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the refund add-detail screen's AddItemsDetailViewModel. */
public final class AddItemsDetailViewModelFactory implements ViewModelProvider.Factory {
    private final ViewProvider2 viewProvider;
    /**
     * Passed on to each view model this factory makes.
     */
    private final IAddItemsDetailFragment addItemsDetailFragment;

    public AddItemsDetailViewModelFactory(ViewProvider2 viewProvider, IAddItemsDetailFragment addItemsDetailFragment) {
        this.viewProvider = viewProvider;
        this.addItemsDetailFragment = addItemsDetailFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A request for AddItemsDetailViewModel or a supertype of it gets a new one; any other
        // class throws.
        if (modelClass.isAssignableFrom(AddItemsDetailViewModel.class)) {
            return modelClass.cast(new AddItemsDetailViewModel(viewProvider, addItemsDetailFragment));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
