/*
 * Binds one LeadSummaryItemVm to a ConstraintLayout row of six text views, a ChameleonView and a
 * divider. Bit 0x1 marks a new model and bit 0x2 marks a full invalidation; either bit makes
 * executeBindings snapshot and clear the flags, read the nested LeadListItem once, derive three
 * visibility flags and push every value through TextViewBindingAdapter and BindingAdapters.
 * Nothing inside the model is observed, so changes to it only appear after setModel or
 * invalidateAll is called again.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLeadSummaryBinding extends com.example.ChameleonTextBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding expression, so mapBindings finds it by id at slot 8
        // rather than by a binding tag. That is why its tag is not cleared in the constructor.
        sViewsWithIds.put(com.example.AppResources.ViewIds.divider, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLeadSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1 to 7 are the bound views, and 8 is the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLeadSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must line up with the base-class parameter order. For example, slot 6
        // becomes subtitleText and slot 2 becomes valueText.
        super(bindingComponent, root, 0
            , (widget.UCTextView) bindings[3]
            , (widget.chameleonview.ChameleonView) bindings[1]
            , (widget.UCTextView) bindings[6]
            , (android.view.View) bindings[8]
            , (widget.UCTextView) bindings[2]
            , (widget.UCTextView) bindings[5]
            , (widget.UCTextView) bindings[4]
            , (widget.UCTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then
        // associates this binding with the root.
        this.actionText.setTag(null);
        this.chameleon.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped. The 0x2 bit alone still
                // passes the 0x3 check and forces a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.example.BR.model == variableId) {
            setModel((com.example.LeadSummaryItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.example.LeadSummaryItemVm Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 records the new model. notifyPropertyChanged informs BR.model observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setModel call that races with this
        // pass sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.LeadSummaryItemVm model = this.model;
        java.lang.String modelModelLabel = null;
        com.example.ChameleonViewModel modelModelViewConfig = null;
        java.lang.String modelModelLabelStyle = null;
        java.lang.String modelModelSubtitle = null;
        java.lang.String modelModelAction = null;
        java.lang.String modelModelValue = null;
        java.lang.String modelModelFooter = null;
        java.lang.String modelModelFooterColor = null;
        java.lang.String modelModelTitle = null;
        boolean labelVisible = false;
        boolean footerVisible = false;
        boolean chameleonVisible = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnCardClick = null;
        int modelCircularRadius = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                com.example.LeadListItem modelModel = null;

                // With a null model, every local keeps its null, false or zero default, so the
                // views are cleared rather than skipped.
                if (model != null) {
                    // read model.model
                    modelModel = model.getModel();
                    // read model.circularRadius
                    modelCircularRadius = model.getCircularRadius();
                    // read model.onCardClick
                    modelOnCardClick = model.getOnCardClick();
                }

                if (modelModel != null) {
                    modelModelAction = modelModel.action;
                    modelModelLabel = modelModel.label;
                    modelModelFooter = modelModel.footer;
                    modelModelTitle = modelModel.title;
                    modelModelLabelStyle = modelModel.labelStyle;
                    modelModelViewConfig = modelModel.viewConfig;
                    modelModelSubtitle = modelModel.subtitle;
                    modelModelValue = modelModel.value;
                    modelModelFooterColor = modelModel.footerColor;
                }

                // label is shown unless it is an empty string
                labelVisible = !(modelModelLabel != null ? modelModelLabel.isEmpty() : false);
                // Only null hides the footer, so an empty footer stays visible. Example: label ""
                // and footer "" give labelVisible false and footerVisible true.
                footerVisible = modelModelFooter != null;
                // The ChameleonView is shown only when a viewConfig exists; the possibly null
                // config is still passed to bindChameleon below.
                chameleonVisible = modelModelViewConfig != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, modelModelAction);
            com.example.BindingAdapters.setVisible(this.chameleon, chameleonVisible);
            com.example.BindingAdapters.bindChameleon(this.chameleon, modelModelViewConfig);
            TextViewBindingAdapter.setText(this.subtitleText, modelModelSubtitle);
            com.example.BindingAdapters.setOnClick(this.mboundView0, modelOnCardClick);
            TextViewBindingAdapter.setText(this.valueText, modelModelValue);
            TextViewBindingAdapter.setText(this.labelText, modelModelLabel);
            com.example.BindingAdapters.setTextStyle(this.labelText, modelModelLabelStyle);
            com.example.BindingAdapters.setVisible((View) this.labelText, labelVisible);
            TextViewBindingAdapter.setText(this.footerText, modelModelFooter);
            com.example.BindingAdapters.setVisible((View) this.footerText, footerVisible);
            com.example.BindingAdapters.setRoundedBackground(this.footerText, modelModelFooterColor, Integer.valueOf(modelCircularRadius));
            TextViewBindingAdapter.setText(this.titleText, modelModelTitle);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
