/*
 * Fills a policy information row from a PolicyInfoVm. executeBindings reads six strings from its
 * model and writes them as plain text into six text views. The info field is reached through the
 * viewModel variable id, both in setVariable and in the change notice that setInfo sends. Nothing
 * inside the model is observed, so new values appear only after setInfo or invalidateAll.
 */
package com.example;

import android.view.View;

import androidx.annotation.Nullable;

public class PolicyInfoBindingImpl extends PolicyInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final widget.UCTextView mboundView5;
    @androidx.annotation.NonNull
    private final widget.UCTextView mboundView6;

    /**
     * 0x1 marks new info and 0x2 a full refresh. The initial -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PolicyInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven views: the root at position 0 and the text views at positions 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PolicyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions map as 4 title, 3 subtitle, 2 value and 1 amount. Positions 5 and 6, kept in
        // private fields below, show the extra text and the icon.
        super(bindingComponent, root, 0
            , (widget.UCTextView) bindings[4]
            , (widget.UCTextView) bindings[3]
            , (widget.UCTextView) bindings[2]
            , (widget.UCTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (widget.UCTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (widget.UCTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel id, not a separate info id, selects this binding's variable. Any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setInfo((com.example.PolicyInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.example.PolicyInfoVm Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about the change under BR.viewModel.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String infoModelIcon = null;
        java.lang.String infoModelTitle = null;
        java.lang.String infoModelSubtitle = null;
        java.lang.String infoModelAmount = null;
        java.lang.String infoModelValue = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welbevia.provider.welbevia_android_provider.insurance.model.PolicyInfoModel infoModel = null;
        com.example.PolicyInfoVm info = this.info;
        java.lang.String infoModelExtra = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null info, or info whose model is null, all six strings stay null and each
                // text view is given null.
                if (info != null) {
                    // read info.model
                    infoModel = info.getModel();
                }


                if (infoModel != null) {
                    // read info.model.icon
                    infoModelIcon = infoModel.getIcon();
                    // read info.model.title
                    infoModelTitle = infoModel.getTitle();
                    // read info.model.subtitle
                    infoModelSubtitle = infoModel.getSubtitle();
                    // read info.model.amount
                    infoModelAmount = infoModel.getAmount();
                    // read info.model.value
                    infoModelValue = infoModel.getValue();
                    // read info.model.extra
                    infoModelExtra = infoModel.getExtra();
                }
        }
        // All six views share mask 0x3, so they are always updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoModelExtra);
            // The icon value is shown as text in the sixth view; no image loading happens here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, infoModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, infoModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, infoModelValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, infoModelAmount);
        }
    }
}
