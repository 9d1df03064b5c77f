/*
 * Declares the views of a two-cell table header row and four bindable strings that a subclass
 * writes into four of its text views.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public abstract class HeaderRowBinding extends ViewDataBinding {

    public final LinearLayout llLeftTableCell;

    public final LinearLayout llRightTableCell;

    public final View seperator;

    @Bindable
    protected String textD;

    @Bindable
    protected String textE;

    public final UCTextView textLeftTop;

    public final UCTextView textLeftValue;

    /**
     * The setters do not map one-to-one onto these field names. In the subclass, setTextF fills
     * textRightMiddle and setTextG fills textRightValue, while setTextD and setTextE fill the
     * fields with the same letter.
     */
    @Bindable
    protected String textRightMiddle;

    @Bindable
    protected String textRightValue;

    public final UCTextView textView17;

    public final UCTextView textView18;

    public final View vrtSeperatorView;

    /**
     * As in the field list, textLeftValue comes before textLeftTop in the parameters; subclasses
     * must pass views in exactly this order.
     */
    protected HeaderRowBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llLeftTableCell, LinearLayout llRightTableCell, View seperator, UCTextView textLeftValue, UCTextView textLeftTop, UCTextView textView17, UCTextView textView18, View vrtSeperatorView) {
        super(bindingComponent, view, localFieldCount);
        this.llLeftTableCell = llLeftTableCell;
        this.llRightTableCell = llRightTableCell;
        this.seperator = seperator;
        this.textLeftValue = textLeftValue;
        this.textLeftTop = textLeftTop;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.vrtSeperatorView = vrtSeperatorView;
    }

    public abstract void setTextD(String text);

    public abstract void setTextE(String text);

    public abstract void setTextF(String text);

    public abstract void setTextG(String text);
}
