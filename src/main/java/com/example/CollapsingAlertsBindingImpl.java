/*
 * Locates the views of the collapsing alerts layout and hands them to CollapsingAlertsBinding. A
 * static table maps fifteen view ids to binding slots 1 to 15, and mapBindings fills a 16-slot
 * array whose slot 0 is the LinearLayout root. The constructor casts each slot to the view type
 * the superclass expects. setModel stores the model, but no LiveData is observed and
 * executeBindings only clears the pending bits.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public class CollapsingAlertsBindingImpl extends CollapsingAlertsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout root;

    static {
        // Each entry maps a view id from AppResources.ViewIds to the slot in the bindings array
        // where mapBindings places that view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(AppResources.ViewIds.collapsing_toolbar, 1);
        sViewsWithIds.put(AppResources.ViewIds.fragment_root, 2);
        sViewsWithIds.put(AppResources.ViewIds.empty_state_image, 3);
        sViewsWithIds.put(AppResources.ViewIds.empty_state_text, 4);
        sViewsWithIds.put(AppResources.ViewIds.appbar, 5);
        sViewsWithIds.put(AppResources.ViewIds.urgent_alerts_container, 6);
        sViewsWithIds.put(AppResources.ViewIds.urgent_alerts_header, 7);
        sViewsWithIds.put(AppResources.ViewIds.urgent_alerts_image, 8);
        sViewsWithIds.put(AppResources.ViewIds.urgent_alerts_title, 9);
        sViewsWithIds.put(AppResources.ViewIds.urgent_alerts_rv, 10);
        sViewsWithIds.put(AppResources.ViewIds.all_alerts_header, 11);
        sViewsWithIds.put(AppResources.ViewIds.all_alerts_image, 12);
        sViewsWithIds.put(AppResources.ViewIds.all_alerts_title, 13);
        sViewsWithIds.put(AppResources.ViewIds.filters_rv, 14);
        sViewsWithIds.put(AppResources.ViewIds.campaign_rv, 15);
    }

    public CollapsingAlertsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 16 is the slot count: the root in slot 0 plus the fifteen mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private CollapsingAlertsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local field count of 0 reserves no LiveData observer slots, and onFieldChange
        // accordingly returns false for every id.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[11], (LokiImageView) bindings[12], (LokiTextView) bindings[13], (AppBarLayout) bindings[5], (RecyclerView) bindings[15], (LokiPageHeaderView) bindings[1], (LokiImageView) bindings[3], (LokiTextView) bindings[4], (RecyclerView) bindings[14], (CoordinatorLayout) bindings[2], (CollapsingToolbarLayout) bindings[6], (LinearLayout) bindings[7], (LokiImageView) bindings[8], (RecyclerView) bindings[10], (LokiTextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // Sets bit 2, so hasPendingBindings reports true until the first executeBindings pass
        // clears it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model != variableId) {
            return false;
        }
        setModel((AlertsViewModel) variable);
        return true;
    }

    public void setModel(AlertsViewModel model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.model = model;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the bits under the lock; since nothing else is bound, the only
            // effect is that hasPendingBindings turns false.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
