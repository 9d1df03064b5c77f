package com.example;

import android.extensions.UCPaginatedList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the paginated list binding; viewModel is bound under BR.model.
 */
public abstract class PaginatedListBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final View separator;
    public final UCPaginatedList paginatedList;

    @Bindable
    protected LeadListingVm viewModel;

    /**
     * The views are separate parameters; PaginatedListBinding passes slot 0 as container, 2 as
     * separator and 3 as the list.
     */
    protected PaginatedListBaseBinding(Object obj,
                                       View view,
                                       int i,
                                       LinearLayout linearLayout,
                                       View view2,
                                       UCPaginatedList UCPaginatedList) {
        super(obj, view, i);
        this.container = linearLayout;
        this.separator = view2;
        this.paginatedList = UCPaginatedList;
    }

}
