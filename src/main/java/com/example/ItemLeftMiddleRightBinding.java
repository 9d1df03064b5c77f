/*
 * Binds a LeftMiddleRightVm to a LinearLayout of three text views, mapping the model's left,
 * middle and right text to subtitleText, titleText and valueText. All three views share one text
 * color and one text style. setModel marks bit 0x1 and invalidateAll sets 0x2; either makes
 * executeBindings read the nested LeftRightMiddleModel and rewrite every view, including its
 * visibility.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.payment.model.LeftRightMiddleModel;

public class ItemLeftMiddleRightBinding extends com.example.LeftRightMiddleBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLeftMiddleRightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, then 1, 2 and 3 hold subtitleText, titleText and
        // valueText in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLeftMiddleRightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (widget.UCTextView) bindings[1]
            , (widget.UCTextView) bindings[2]
            , (widget.UCTextView) bindings[3]
            );
        this.subtitleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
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
        if (com.example.BR.model == variableId) {
            setModel((com.example.LeftMiddleRightVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Implements the abstract setter in LeftRightMiddleBindingBase, so callers holding only the
     * base type can still assign a model.
     */
    @Override
    public void setModel(@Nullable com.example.LeftMiddleRightVm Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; requestRebind then schedules executeBindings rather than
            // updating the views here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a change that arrives during this
            // pass sets a fresh bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        com.example.LeftMiddleRightVm model = this.model;
        java.lang.String modelTextColor = null;
        java.lang.String modelTextStyle = null;
        java.lang.String modelLeftText = null;
        java.lang.String modelMiddleText = null;
        java.lang.String modelRightText = null;
        boolean leftVisible = false;
        boolean middleVisible = false;
        boolean rightVisible = false;

        // Both masks are 0x3, so a new model and a full invalidation take the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                LeftRightMiddleModel modelLeftRightMiddleModel = null;

                // With a null model or a null nested model, every text is null, every visibility
                // flag ends up true, and the views show empty text.
                if (model != null) {
                    // read model.leftRightMiddleModel
                    modelLeftRightMiddleModel = model.getLeftRightMiddleModel();
                }


                if (modelLeftRightMiddleModel != null) {
                    modelTextColor = modelLeftRightMiddleModel.getTextColor();
                    modelTextStyle = modelLeftRightMiddleModel.getTextStyle();
                    modelLeftText = modelLeftRightMiddleModel.getLeftText();
                    modelRightText = modelLeftRightMiddleModel.getRightText();
                    modelMiddleText = modelLeftRightMiddleModel.getMiddleText();
                }

                // each text is shown unless it is an empty string
                leftVisible = !(modelLeftText != null ? modelLeftText.isEmpty() : false);
                // Example: left "Total", middle "" and right null give leftVisible true,
                // middleVisible false and rightVisible true, so only the middle view is hidden.
                rightVisible = !(modelRightText != null ? modelRightText.isEmpty() : false);
                middleVisible = !(modelMiddleText != null ? modelMiddleText.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets color, text, style and visibility in the same order. Note that the
            // left text lands in subtitleText and the middle text in titleText.
            com.example.BindingAdapters.setTextColor(this.subtitleText, modelTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, modelLeftText);
            com.example.BindingAdapters.setTextStyle(this.subtitleText, modelTextStyle);
            com.example.BindingAdapters.setVisible((View) this.subtitleText, leftVisible);
            com.example.BindingAdapters.setTextColor(this.titleText, modelTextColor);
            TextViewBindingAdapter.setText(this.titleText, modelMiddleText);
            com.example.BindingAdapters.setTextStyle(this.titleText, modelTextStyle);
            com.example.BindingAdapters.setVisible((View) this.titleText, middleVisible);
            com.example.BindingAdapters.setTextColor(this.valueText, modelTextColor);
            TextViewBindingAdapter.setText(this.valueText, modelRightText);
            com.example.BindingAdapters.setTextStyle(this.valueText, modelTextStyle);
            com.example.BindingAdapters.setVisible((View) this.valueText, rightVisible);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
