/*
 * Binds a CreditVm to a wallet menu row: the row's visibility, its click action and a credits
 * text. Setting the model raises bit 0x1 and requests a rebind. On either bit, executeBindings
 * takes and clears the flags, reads credits, showCredit and the creditClicked callback, and
 * applies them to the root LinearLayout and the credits text. The menu text view is resolved by id
 * but not bound here.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public class MenuItemWalletBinding extends TwoTextBindingBase2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the view with id text_menu in slot 2, which becomes menuText.
        sViewsWithIds.put(R.id.text_menu, 2);
    }
    // 0x1: view model changed, 0x2: initial full bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout layout;


    public MenuItemWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root row 0, credits text 1, menu text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuItemWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(UCTextView) bindings[1]
            ,(UCTextView) bindings[2]
            );
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.creditsText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass runs before any model is set and the row
        // receives showCredit false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                // Any other variable id returns false and leaves the binding unchanged.
                setViewModel((CreditVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the row updates only on setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditVm viewModel = this.viewModel;
        java.lang.String viewModelCredits = null;
        boolean viewModelShowCredit = false;
        Function0<Unit> viewModelCreditClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model, the credits text and the callback stay null and showCredit stays
                // false.
                if (viewModel != null) {
                    // read viewModel.credits
                    viewModelCredits = viewModel.getCredits();
                    // read viewModel.showCredit
                    viewModelShowCredit = viewModel.getShowCredit();
                    // read viewModel.creditClicked
                    viewModelCreditClicked = viewModel.getCreditClicked();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and the click handler both go on the root row itself. The Kotlin
            // Function0 is passed to setOnClick exactly as the model returns it.
            BindingAdapters.setVisible(this.layout, viewModelShowCredit);
            BindingAdapters.setOnClick(this.layout, viewModelCreditClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsText, viewModelCredits);
        }
    }
}
