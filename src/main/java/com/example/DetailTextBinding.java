/*
 * Binds an AutoResponseViewModel to a LinearLayout root holding an icon, a title and a subtitle.
 * The constructor maps four views, clears their tags and invalidates. setDetail stores the model
 * and flags it, and executeBindings reads six model properties, derives the root's visibility from
 * the description, and applies everything to the views in one pass. The root is exposed by the
 * base class, while the three inner views are private here.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailTextBinding extends LinearDetailBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final widget.IconTextView iconView;
    @NonNull
    private final widget.UCTextView subtitleView;
    @NonNull
    private final widget.UCTextView titleView;

    private long dirtyFlags = -1;
    public DetailTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 for the root, 1 for the icon, 2 for the title and 3 for the subtitle; no id
        // map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]

        );
        this.rootLayout.setTag(null);
        this.iconView = (widget.IconTextView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (widget.UCTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (widget.UCTextView) bindings[3];
        this.subtitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it falls in the 0x3 mask, so the next pass reads and applies
                // every property.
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
        // The model id is routed to setDetail; other ids return false.
        if (BR.model == variableId) {
            setDetail((AutoResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable AutoResponseViewModel Detail) {
        this.detail = Detail;
        synchronized(this) {
            // Set before requestRebind so the scheduled pass sees the new detail.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a concurrent setDetail from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String detailIconFont = null;
        boolean isRootLayoutVisible = false;
        java.lang.String detailDescription = null;
        boolean detailIconTextVisible = false;
        boolean detailActionTextVisible = false;
        java.lang.String detailActionText = null;
        Function0<Unit> detailOnClickAction = null;
        // One local copy of the detail is used for the whole pass.
        AutoResponseViewModel boundDetail = detail;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail all strings stay null and all flags false; the root still
                // ends up visible because the check below treats a null description as not empty.
                if (boundDetail != null) {
                    // read detail.iconFont
                    detailIconFont = boundDetail.getIconFont();
                    // read detail.iconTextVisible
                    detailIconTextVisible = boundDetail.getIconTextVisible();
                    // read detail.actionTextVisible
                    detailActionTextVisible = boundDetail.getActionTextVisible();
                    // read detail.actionText
                    detailActionText = boundDetail.getActionText();
                    // read detail.description
                    detailDescription = boundDetail.getDescription();
                    // read detail.OnClickAction
                    detailOnClickAction = boundDetail.getOnClickAction();
                }


                // read isRootLayoutVisible
                isRootLayoutVisible = !((detailDescription) != null ? (detailDescription.isEmpty()) : false);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisible(this.rootLayout, isRootLayoutVisible);
            BindingAdapters.setVisible(this.iconView, detailActionTextVisible);
            BindingAdapters.setIconText(this.iconView, detailIconFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, detailDescription);
            BindingAdapters.setVisible(this.subtitleView, detailIconTextVisible);
            // The cast makes the call resolve against the TextView parameter type.
            BindingAdapters.setText((TextView) this.subtitleView, detailActionText);
            BindingAdapters.setOnClick(this.subtitleView, detailOnClickAction);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
