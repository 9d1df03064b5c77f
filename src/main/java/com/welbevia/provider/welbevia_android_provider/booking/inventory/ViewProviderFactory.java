package com.welbevia.provider.welbevia_android_provider.booking.inventory;

import androidx.lifecycle.LifecycleOwner;

import com.example.R;
import com.example.ViewModel;
import com.example.ViewProvider;

/**
 * Gives every item in the low-inventory list the same row layout.
 */
public final class ViewProviderFactory implements ViewProvider {
    ViewProviderFactory() {
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return ViewProvider.DefaultImpls.getLifecycleOwner(this);
    }

    @Override
    public int getLayout(Class<? extends ViewModel> model) {
        // The model class is ignored: every view-model type maps to this one layout.
        return R.layout.item_inventory_buy;
    }
}
