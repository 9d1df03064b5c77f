/*
 * Abstract data-binding base holding a list-card widget and a list-card view model; a concrete
 * layout binding passes the mapped widget in through the constructor.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.components.ListCardView;

public abstract class ListCardBinding extends ViewDataBinding {

    public final ListCardView listCard;
    @Bindable
    protected ListCardViewModel viewModel;

    protected ListCardBinding(Object bindingComponent, View root, int localFieldCount
            , ListCardView listCard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listCard = listCard;
    }
}
