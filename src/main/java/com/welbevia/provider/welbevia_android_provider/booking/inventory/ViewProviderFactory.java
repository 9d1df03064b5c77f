/*
 * Supplies the row layout for listing items: every model class gets the same inventory "buy" item
 * layout. The lifecycle owner comes from the interface's default.
 */
package com.welbevia.provider.welbevia_android_provider.booking.inventory;

import androidx.lifecycle.LifecycleOwner;

import com.example.R;
import com.example.ClosableViewModel;
import com.example.ViewProvider2;

public final class ViewProviderFactory implements ViewProvider2 {
    ViewProviderFactory() {
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return ViewProvider2.DefaultImpls.getLifecycleOwner(this);
    }

    @Override
    public int getLayout(Class<? extends ClosableViewModel> model) {
        // The model argument is ignored.
        return R.layout.item_inventory_buy;
    }
}
