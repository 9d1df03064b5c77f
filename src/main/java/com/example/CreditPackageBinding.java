/*
 * Holds the views of the credit package screen and the view model they show, so that a subclass
 * can look them up in a view tree and bind data into them. The constructor receives every view
 * already located and stores each one in a public final field. It also registers the included
 * package-list binding as a child of this binding. Subclasses implement setViewModel, which stores
 * the view model and schedules a rebind.
 */
package com.example;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.ExpandableHeightGridView;
import widget.IconTextView;
import widget.UCTextView;

public abstract class CreditPackageBinding extends ViewDataBinding {

    public final UCTextView bonusCreditText;

    public final View bottomDivider;

    public final RelativeLayout bottomLayout;

    public final RelativeLayout earnFreeCreditView;

    public final EditText edittext26;

    public final ExpandableHeightGridView gridview;

    public final UCTextView helperText;

    public final IconTextView icon;

    public final ImageView imgWallet;

    @Bindable
    protected CreditPackageViewModel viewModel;

    /**
     * This is the binding of an included layout rather than a plain view, so it has its own
     * variables, flags and rebind pass.
     */
    public final CollapsibleListBindingBase itemInitialPackage;

    public final ScrollView packageContainer;

    public final RelativeLayout pay;

    public final ProgressBar progressBar4;

    public final FrameLayout taxContainer;

    public final UCTextView termsAndConditionsText;

    public final UCTextView textView15;

    public final UCTextView textView21;

    public final UCTextView textView23;

    public final UCTextView textView25;

    public final UCTextView textView5;

    public final TextView txtRechargeMessage;

    /**
     * The parameter order differs from the field order: textView5 comes before textView15 here, so
     * subclasses must pass views in exactly this order. localFieldCount is the number of
     * observable slots that the subclass watches through onFieldChange.
     */
    protected CreditPackageBinding(Object bindingComponent, View view, int localFieldCount, UCTextView bonusCreditText, View bottomDivider, RelativeLayout bottomLayout, RelativeLayout earnFreeCreditView, EditText edittext26, ExpandableHeightGridView gridview, UCTextView helperText, IconTextView icon, ImageView imgWallet, CollapsibleListBindingBase itemInitialPackage, ScrollView packageContainer, RelativeLayout pay, ProgressBar progressBar4, FrameLayout taxContainer, UCTextView termsAndConditionsText, UCTextView textView5, UCTextView textView15, UCTextView textView21, UCTextView textView23, UCTextView textView25, TextView txtRechargeMessage) {
        super(bindingComponent, view, localFieldCount);
        this.bonusCreditText = bonusCreditText;
        this.bottomDivider = bottomDivider;
        this.bottomLayout = bottomLayout;
        this.earnFreeCreditView = earnFreeCreditView;
        this.edittext26 = edittext26;
        this.gridview = gridview;
        this.helperText = helperText;
        this.icon = icon;
        this.imgWallet = imgWallet;
        this.itemInitialPackage = itemInitialPackage;
        // Runs right after the assignment. It links the included binding to this one, so that the
        // child's rebind requests go through this binding and the child is executed as part of
        // this binding's pass.
        setContainedBinding(this.itemInitialPackage);
        this.packageContainer = packageContainer;
        this.pay = pay;
        this.progressBar4 = progressBar4;
        this.taxContainer = taxContainer;
        this.termsAndConditionsText = termsAndConditionsText;
        this.textView5 = textView5;
        this.textView15 = textView15;
        this.textView21 = textView21;
        this.textView23 = textView23;
        this.textView25 = textView25;
        this.txtRechargeMessage = txtRechargeMessage;
    }

    public abstract void setViewModel(CreditPackageViewModel viewModel);
}
