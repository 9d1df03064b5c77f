/*
 * Abstract holder for a layout wrapping an ItemInfoView. It keeps that child view and the
 * ItemRefundType model that concrete bindings such as ItemInfoBinding5 read when they rebind.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

public abstract class BaseItemInfoBinding extends ViewDataBinding {
    public final ItemInfoView itemInfoView;
    @Bindable
    protected ItemRefundType itemModel;

    protected BaseItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ItemInfoView itemInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInfoView = itemInfoView;
    }

}
