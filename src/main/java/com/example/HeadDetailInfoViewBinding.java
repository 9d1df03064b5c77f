/*
 * Shows a head detail widget's title and subtitle in two text views inside a linear layout.
 * setTextModel or setVariable stores the widget and sets a dirty bit. executeBindings then reads
 * both strings through plain getters and writes them with the text view adapter. No observable
 * fields are registered, so edits inside the widget reach the screen only after setTextModel is
 * called again or the binding is invalidated.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCTextView;

public class HeadDetailInfoViewBinding extends BaseHeadDetailInfoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * A null id table means all three views are located by their binding tags, so the constructor
     * clears the tag on each of them.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final LinearLayout container;
    private final UCTextView secondaryTextView;

    private long mDirtyFlags = -1L;

    public HeadDetailInfoViewBinding(@NonNull DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, mapBindings(DataBindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private HeadDetailInfoViewBinding(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // Zero observable slots means nothing is registered, which is why onFieldChange always
        // returns false.
        super(DataBindingComponent, root, 0
                , (UCTextView) bindings[1]
        );
        this.textView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.secondaryTextView = (UCTextView) bindings[2];
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning the invalidate bit replaces the starting -1, so hasPendingBindings stays
            // true until the first executeBindings clears it.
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
        // Only the textModel variable is accepted; every other id returns false.
        if (BR.textModel == variableId) {
            setTextModel((HeadDetailInfoWidget) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextModel(@Nullable HeadDetailInfoWidget TextModel) {
        this.mViewModel = TextModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeadDetailInfoWidget textModel = mViewModel;

        String title = null;
        String subtitle = null;

        // Either bit in 0x3 rebinds both texts. A null widget leaves the title and subtitle null,
        // so both views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (textModel != null) {
                // read textModel.title
                title = textModel.getTitle();
                // read textModel.subtitle
                subtitle = textModel.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, title);
            TextViewBindingAdapter.setText(this.secondaryTextView, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): textModel
        flag 1 (0x2L): null
    flag mapping end*/
}
