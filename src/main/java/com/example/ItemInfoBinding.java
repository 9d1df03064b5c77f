/*
 * Holds three views of a layout (an item info view, a separator and a list) as public final fields
 * filled by a concrete subclass's constructor. It also holds a @Bindable protected
 * ProductDetailViewModel that the subclass's setter writes and its executeBindings reads.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

public abstract class ItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final ItemInfoView itemInfoView;
    @NonNull
    public final LokiSeparator separator;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ProductDetailViewModel viewModel;

    protected ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemInfoView itemInfoView
        , LokiSeparator separator
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInfoView = itemInfoView;
        this.separator = separator;
        this.recyclerView = recyclerView;
    }
}
