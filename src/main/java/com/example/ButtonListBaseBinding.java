/*
 * Declares the view handles and the bindable model slot that ButtonListBinding fills in. The
 * subclass looks up the button, its container, a separator and a RecyclerView in the inflated
 * layout and passes them to this constructor, and its setModel writes the model field declared
 * here.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCCustomButton;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
    public final UCCustomButton button;
    public final LinearLayout buttonContainer;
    public final View separator;
    public final RecyclerView recyclerView;

    /**
     * Holds the QuoteVm whose values the subclass's executeBindings pushes into the views; null is
     * allowed and leaves texts and click actions null and visibilities false.
     */
    @Bindable
    protected QuoteVm model;

    protected ButtonListBaseBinding(Object bindingComponent,
                                    View view,
                                    int localFieldCount,
                                    UCCustomButton customButton,
                                    LinearLayout containerLayout,
                                    View separatorView,
                                    RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.button = customButton;
        this.buttonContainer = containerLayout;
        this.separator = separatorView;
        this.recyclerView = recyclerView;
    }

}
