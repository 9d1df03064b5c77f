/*
 * Binds a detail item's title and subtitle onto two text views inside a linear layout, and shows
 * or hides both together from the item's visible flag. setDetail marks bit 0x1 and invalidateAll
 * marks bit 0x2. executeBindings clears the bits and writes all three values whenever either bit
 * is set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DetailItemBinding extends DetailItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are found by id; all three come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All three views stay private here because the base class exposes none.
     */
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private long dirtyFlags = -1;

    public DetailItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the catch-all bit, included in the mask 0x3 that guards every binding.
            dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The detail arrives under BR.item; other ids return false.
        if (BR.item == variableId) {
            setDetail((DetailItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetail(DetailItem Detail) {
        this.detail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailItem detail = this.detail;
        String textViewAndroidDataBindingModelsDetailItemSubtitle = null;
        String textViewAndroidDataBindingModelsDetailItemTitle = null;
        boolean detailVisible = false;

        if ((dirtyFlags & 0x3l) != 0) {
            // A null detail leaves both texts null and visible false, so both views are hidden.
            // Example: a detail with visible true and a null subtitle shows an empty subtitleText,
            // since visibility does not look at the strings.
            if (detail != null) {
                // read detail.subtitle
                textViewAndroidDataBindingModelsDetailItemSubtitle = detail.getSubtitle();
                // read detail.title
                textViewAndroidDataBindingModelsDetailItemTitle = detail.getTitle();
                // read detail.visible
                detailVisible = detail.getVisible();
            }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textViewAndroidDataBindingModelsDetailItemTitle);
            BindingAdapters.setVisible(this.titleText, detailVisible);
            TextViewBindingAdapter.setText(this.subtitleText, textViewAndroidDataBindingModelsDetailItemSubtitle);
            BindingAdapters.setVisible(this.subtitleText, detailVisible);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report is ignored.
        return false;
    }
}
