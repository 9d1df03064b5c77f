/*
 * Holds the overlay, header container, progress card and UCPaginatedList of a paginated list
 * screen, plus a PaginatedListViewModel slot. Subclasses such as LayoutNewLeadsBinding find the
 * views in their layout and pass them in.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaginatedListBaseBinding2 extends ViewDataBinding {

    public final View overlay;

    public final LinearLayout container;

    public final CardView card;

    public final UCPaginatedList paginatedList;

    @Bindable
    protected PaginatedListViewModel viewModel;

    /**
     * The fields are final and set once here, so every view must be located before this
     * constructor runs.
     */
    protected PaginatedListBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View overlay, LinearLayout container, CardView card
        , UCPaginatedList paginatedList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.container = container;
        this.card = card;
        this.paginatedList = paginatedList;
    }

}
