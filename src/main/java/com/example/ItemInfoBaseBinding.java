/*
 * Abstract binding base holding one item-info view and the next-step view model; a concrete
 * subclass supplies the view and pushes the model's data into it.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

public abstract class ItemInfoBaseBinding extends ViewDataBinding {

    @Bindable
    protected ItemNextStepVm viewModel;
    public final ItemInfoView itemInfoView;

    protected ItemInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemInfoView itemInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInfoView = itemInfoView;
    }

}
