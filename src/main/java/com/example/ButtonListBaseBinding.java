package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCCustomButton;

/**
 * Base for the quote button list binding; model is a QuoteVm bound under BR.model.
 */
public abstract class ButtonListBaseBinding extends ViewDataBinding {
    public final UCCustomButton button;
    public final LinearLayout buttonContainer;
    public final View separator;
    public final RecyclerView recyclerView;

    @Bindable
    protected QuoteVm model;

    /**
     * ButtonListBinding passes button slot 5, container 6, separator 7 and list 4.
     */
    protected ButtonListBaseBinding(Object obj,
                                    View view,
                                    int i,
                                    UCCustomButton UCCustomButton,
                                    LinearLayout linearLayout,
                                    View view2,
                                    RecyclerView recyclerView) {
        super(obj, view, i);
        this.button = UCCustomButton;
        this.buttonContainer = linearLayout;
        this.separator = view2;
        this.recyclerView = recyclerView;
    }

}
