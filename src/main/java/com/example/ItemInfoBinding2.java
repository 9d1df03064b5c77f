/*
 * Holds the item info view of its layout and a bindable detail view model field for a subclass to
 * fill and bind. The constructor only stores the view once and passes the slot count up.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

public abstract class ItemInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final ItemInfoView itemInfoView;
    @Bindable
    protected ItemAddDetailVm viewModel;

    protected ItemInfoBinding2(Object bindingComponent, View root, int localFieldCount
            , ItemInfoView itemInfoView

    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemInfoView = itemInfoView;
    }


}
