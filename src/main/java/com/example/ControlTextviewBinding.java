/*
 * Binds two independent detail objects onto a relative layout. The control detail supplies the
 * primary text and its color. The heading detail supplies an icon text, a subtitle and one color
 * shared by both. Each setter marks its own dirty bit (0x1 or 0x2), invalidateAll marks 0x4, and
 * executeBindings takes and clears the bits, then updates only the views belonging to the detail
 * that changed. Both details are plain objects, so an edit inside one only shows after its setter
 * is called again.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import models.BackendControlTextviewDetail;
import models.HeadingWithIconDetail;

import widget.IconTextView;
import widget.UcCustomTextView;

public class ControlTextviewBinding extends ControlTextviewBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the divider is found by id, into slot 4; the base class exposes it, but nothing
        // binds to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.divider, 4);
    }

    private final RelativeLayout rootLayout;
    /**
     * The start value -1 marks everything dirty until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long dirtyFlags = -1;

    public ControlTextviewBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root layout, 1 the icon text, 2 the subtitle, 3 the primary text
        // and 4 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ControlTextviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UcCustomTextView) bindings[3]
                , (View) bindings[4]
                , (IconTextView) bindings[1]
                , (UcCustomTextView) bindings[2]
        );
        this.primaryText.setTag(null);
        this.iconText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all bit, included in both masks 0x5 and 0x6, so every bound view is
            // refreshed.
            dirtyFlags = 0x4L;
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
        // Two variables are accepted, each under its own id; anything else returns false, and a
        // wrong type makes the cast throw.
        if (BR.controlDetail == variableId) {
            setControlDetail((BackendControlTextviewDetail) variable);
        } else if (BR.headingDetail == variableId) {
            setHeadingDetail((HeadingWithIconDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setControlDetail(BackendControlTextviewDetail ControlDetail) {
        this.controlDetail = ControlDetail;
        synchronized (this) {
            // Bit 0x1 refreshes only the primary text and its color.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controlDetail);
        super.requestRebind();
    }

    public void setHeadingDetail(HeadingWithIconDetail HeadingDetail) {
        this.headingDetail = HeadingDetail;
        synchronized (this) {
            // Bit 0x2 refreshes only the icon and the subtitle.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headingDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BackendControlTextviewDetail controlDetail = this.controlDetail;
        HeadingWithIconDetail headingDetail = this.headingDetail;
        String iconTextAndroidDataBindingModelsHeadingWithIconDetailDisplayIconText = null;
        String textViewAndroidDataBindingControlsBackendControlTextviewColor = null;
        String textViewAndroidDataBindingControlsBackendControlTextviewDisplayText = null;
        boolean headingDetailIconTextEqualsNull = false;
        int viewVISIBLEViewGONE = 0;
        String iconTextAndroidDataBindingModelsHeadingWithIconDetailColor = null;
        String textViewAndroidDataBindingHeadingSubtitle = null;

        // 0x5 means the control detail changed or everything was invalidated; a null control
        // detail leaves both the text and the color null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (controlDetail != null) {
                textViewAndroidDataBindingControlsBackendControlTextviewDisplayText = controlDetail.getDisplayText();
                textViewAndroidDataBindingControlsBackendControlTextviewColor = controlDetail.getDisplayColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (headingDetail != null) {
                iconTextAndroidDataBindingModelsHeadingWithIconDetailColor = headingDetail.getDisplayColor();
                textViewAndroidDataBindingHeadingSubtitle = headingDetail.getDisplayText();
                iconTextAndroidDataBindingModelsHeadingWithIconDetailDisplayIconText = headingDetail.getDisplayIconText();
            }
            // A missing icon text, including one from a null heading detail, hides the icon: 8 is
            // View.GONE and 0 is View.VISIBLE.
            headingDetailIconTextEqualsNull = (iconTextAndroidDataBindingModelsHeadingWithIconDetailDisplayIconText) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (headingDetailIconTextEqualsNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (headingDetailIconTextEqualsNull) {
                viewVISIBLEViewGONE = 8;
            } else {
                viewVISIBLEViewGONE = 0;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, textViewAndroidDataBindingControlsBackendControlTextviewDisplayText);
            // The color string is passed on as is, so it is null when there is no control detail.
            this.primaryText.setDisplayColor(textViewAndroidDataBindingControlsBackendControlTextviewColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconText.setVisibility(viewVISIBLEViewGONE);
            BindingAdapters.setIconText(this.iconText, iconTextAndroidDataBindingModelsHeadingWithIconDetailDisplayIconText);
            // The icon and the subtitle both get the same heading color.
            this.iconText.setIconTextColor(iconTextAndroidDataBindingModelsHeadingWithIconDetailColor);
            TextViewBindingAdapter.setText(this.subtitleText, textViewAndroidDataBindingHeadingSubtitle);
            this.subtitleText.setDisplayColor(iconTextAndroidDataBindingModelsHeadingWithIconDetailColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change report leads to a rebind.
        return false;
    }
}
