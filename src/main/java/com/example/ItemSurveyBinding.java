/*
 * Binds a survey row to its state object: the row holds a title and an action button. The
 * constructor locates the root, title and button, clears their tags and calls invalidateAll.
 * setViewState stores the state and sets bit 0x1, and a full refresh sets 0x2. executeBindings
 * snapshots and clears the flags, then reads the title and the click callback when either bit is
 * set, and pushes them to the text view and the button. Nothing inside the state is observed, so
 * edits to it need another setViewState or invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSurveyBinding extends ButtonTextBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemSurveyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root layout, 1 the title text and 2 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 3, includedLayouts, viewIdMap));
    }
    private ItemSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (widget.UCCustomButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only accepted id, and it routes to setViewState. Any other id
        // returns false.
        if (com.example.BR.viewModel == variableId) {
            setViewState((com.example.SurveyItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.example.SurveyItemVm viewState) {
        this.viewState = viewState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The state is read once into a local, so the whole pass works from one reference even if
        // setViewState runs meanwhile.
        com.example.SurveyItemVm viewState = this.viewState;
        java.lang.String viewStateTitle = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewStateOnLinkClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The title comes from getValue1 and the click handler from getOnLinkClick. A null
                // state leaves both null.
                if (viewState != null) {
                    // read viewState.onLinkClick
                    viewStateOnLinkClick = viewState.getOnLinkClick();
                    // read viewState.title
                    viewStateTitle = viewState.getValue1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The Kotlin function is handed to setOnClick as is, including null when there is no
            // state.
            com.example.BindingAdapters.setOnClick(this.actionButton, viewStateOnLinkClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewStateTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
