package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the refund item selection screen's SelectItemsVm. */
public final class SelectItemsViewModelFactory implements ViewModelProvider.Factory {
    private final ViewProvider2 viewProvider;
    private final ISelectItemsFragment selectItemsFragment;

    public SelectItemsViewModelFactory(ViewProvider2 viewProvider, ISelectItemsFragment selectItemsFragment) {
        this.viewProvider = viewProvider;
        this.selectItemsFragment = selectItemsFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also admits supertypes of SelectItemsVm, which get a SelectItemsVm; any
        // other class throws. Each call builds a new instance.
        if (modelClass.isAssignableFrom(SelectItemsVm.class)) {
            return modelClass.cast(new SelectItemsVm(viewProvider, selectItemsFragment));
        }
        throw new IllegalArgumentException("Unknown ViewModel class " + modelClass.getName());
    }
}
