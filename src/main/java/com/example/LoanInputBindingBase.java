/*
 * Abstract binding for the loan input card. It keeps the card's views, the two included row
 * bindings and a bindable LoanRepaymentsViewModel item, which a subclass pushes into the views.
 */
package com.example;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class LoanInputBindingBase extends ViewDataBinding {
    
    @Bindable
    protected LoanRepaymentsViewModel item;
    
    public final UCTextView titleView;

    public final CardView card;

    public final EditText input;

    public final UCTextView valueView;

    public final HeaderRowBinding headerRow;

    public final TableRowBinding tableRow;

    protected LoanInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , UCTextView titleView, CardView card, EditText input
            , UCTextView valueView, HeaderRowBinding headerRow, TableRowBinding tableRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.card = card;
        this.input = input;
        this.valueView = valueView;
        this.headerRow = headerRow;
        // Registers each row as a contained binding of this one, so a rebind requested by a row is
        // routed through this binding.
        setContainedBinding(this.headerRow);
        this.tableRow = tableRow;
        setContainedBinding(this.tableRow);
    }
    
    
}
