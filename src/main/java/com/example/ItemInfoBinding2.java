package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

/**
 * Base for the add-detail item card: its item info view and its ItemAddDetailVm.
 */
public abstract class ItemInfoBinding2 extends ViewDataBinding {
    public final ItemInfoView itemInfoView;
    @Bindable
    protected ItemAddDetailVm mViewModel;

    protected ItemInfoBinding2(Object bindingComponent, View root, int localFieldCount, ItemInfoView itemInfoView) {
        super(bindingComponent, root, localFieldCount);
        this.itemInfoView = itemInfoView;
    }
}
