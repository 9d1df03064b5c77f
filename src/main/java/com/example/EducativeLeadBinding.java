/*
 * Binds an EducativeLeadVm to a card layout. The lead's background colour and the view model's
 * click callback go to the card, and the action colour goes to both the icon text and the action
 * text. The title and action strings, each with its own colour, go to the two text views. Nothing
 * is observed, so the views refresh only when setViewModel or invalidateAll sets a dirty bit;
 * changes inside the lead object are not picked up until one of these runs. executeBindings
 * snapshots the bits, reads every value and writes every view in one block.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.leads.educativelead.EducativeLead;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import widget.IconTextView;
import widget.UCTextView;

public class EducativeLeadBinding extends FooterBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 marks a new view model and 0x2 a full invalidation. The starting -1 is replaced by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EducativeLeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views are collected. The private constructor maps index 0 to the root
        // FrameLayout, 1 to the card, 2 to the title, 3 to the icon text and 4 to the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EducativeLeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because this binding registers no LiveData or observable fields.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (IconTextView) bindings[3]
                , (UCTextView) bindings[4]
                , (UCTextView) bindings[2]
        );
        // mapBindings finds views by their layout tags; each tag is cleared once its view has been
        // mapped.
        this.rootLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.iconText.setTag(null);
        this.actionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException. Any other id returns false
            // without touching the binding.
            setViewModel((EducativeLeadVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EducativeLeadVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x1 alone triggers the full read and write in executeBindings, because the mask
            // there is 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEducativeLeadBackgroundColor = null;
        String viewModelEducativeLeadActionColor = null;
        String viewModelEducativeLeadTitleColor = null;
        String viewModelEducativeLeadActionText = null;
        String viewModelEducativeLeadTitle = null;
        Function0<Unit> viewModelCardClickInvoke = null;
        EducativeLead viewModelEducativeLead = null;
        EducativeLeadVm viewModel = this.viewModel;

        // 0x3 covers both bits, so a view model swap and a full invalidation take the same path
        // and every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getEducativeLead()
                viewModelEducativeLead = viewModel.getEducativeLead();
                // read viewModel.getCardClick()
                viewModelCardClickInvoke = viewModel.getCardClick();
            }


            // With no lead, all five strings stay null and are passed to the adapters as null. The
            // click callback is still taken from the view model whenever the view model is
            // non-null.
            if (viewModelEducativeLead != null) {
                // read viewModel.educativeLead.title
                viewModelEducativeLeadTitle = viewModelEducativeLead.getTitle();
                // read viewModel.educativeLead.actionColor
                viewModelEducativeLeadActionColor = viewModelEducativeLead.getActionColor();
                // read viewModel.educativeLead.titleColor
                viewModelEducativeLeadTitleColor = viewModelEducativeLead.getTitleColor();
                // read viewModel.educativeLead.actionText
                viewModelEducativeLeadActionText = viewModelEducativeLead.getActionText();
                // read viewModel.educativeLead.backgroundColor
                viewModelEducativeLeadBackgroundColor = viewModelEducativeLead.getBackgroundColor();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setBackgroundColor(this.cardLayout, viewModelEducativeLeadBackgroundColor);
            // The callback is null when the view model is null, and the adapter receives it as
            // null.
            BindingAdapters.setOnClick(this.cardLayout, viewModelCardClickInvoke);
            // The icon and the action text share the action colour, while the title uses its own
            // colour.
            this.iconText.setIconTextColor(viewModelEducativeLeadActionColor);
            TextViewBindingAdapter.setText(this.actionText, viewModelEducativeLeadActionText);
            BindingAdapters.setTextColor(this.actionText, viewModelEducativeLeadActionColor);
            TextViewBindingAdapter.setText(this.titleText, viewModelEducativeLeadTitle);
            BindingAdapters.setTextColor(this.titleText, viewModelEducativeLeadTitleColor);
        }
    }
}
