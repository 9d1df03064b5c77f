/*
 * Binds the header layout behind InsuranceBaseBinding, which exposes its nine id-mapped views,
 * while the LinearLayout root is held here. A NewLeadListingHeaderVm can be set through
 * setVariable or setViewModel, but it is only stored. executeBindings reads nothing from it, so no
 * view is bound from the view model.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.loggedIn.dynamicdialog.CampaignBannerView;

import widget.IconTextView;
import widget.ShieldView;
import widget.UCTextView;
import widget.UCToolbar;

public class LayoutNewLeadsHeaderBinding extends InsuranceBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    /**
     * Slots by id: insurance_view 1, title 2, see_more 3, iconTextView 4, toolbar 5, shield_layout
     * 6, shield_view 7, shield_icon_view 8 and campaign_banner 9. The constructor passes them to
     * the base class in its own parameter order.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insurance_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.see_more, 3);
        sViewsWithIds.put(R.id.iconTextView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.shield_layout, 6);
        sViewsWithIds.put(R.id.shield_view, 7);
        sViewsWithIds.put(R.id.shield_icon_view, 8);
        sViewsWithIds.put(R.id.campaign_banner, 9);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LayoutNewLeadsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, found by tag, and nine found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }

    private LayoutNewLeadsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CampaignBannerView) bindings[9]
                , (IconTextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (UCTextView) bindings[3]
                , (IconTextView) bindings[8]
                , (FrameLayout) bindings[6]
                , (ShieldView) bindings[7]
                , (UCTextView) bindings[2]
                , (UCToolbar) bindings[5]
        );
        // Only the root is tagged, so it alone has its tag reset.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NewLeadListingHeaderVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind.
     */
    public void setViewModel(NewLeadListingHeaderVm ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
