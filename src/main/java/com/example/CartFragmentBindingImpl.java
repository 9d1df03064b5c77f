/*
 * Concrete cart binding: mapBindings locates the views, and the resulting array is cast into the
 * base-class fields. It observes no LiveData (zero local fields, empty onFieldChange) and binds no
 * expression, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * flags.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CartFragmentBindingImpl extends CartFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0, the root layout, is not in
        // the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_toolbar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.record_audio_linear_layout, 3);
        sViewsWithIds.put(R.id.icon_audio, 4);
        sViewsWithIds.put(R.id.market, 5);
        sViewsWithIds.put(R.id.loki_footer, 6);
    }

    public CartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, one more than the highest index 6 in
        // sViewsWithIds, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (widget.UCToolbar) bindings[1]
            , (com.welbevia.loki.widgets.atoms.LokiIconView) bindings[4]
            , (com.welbevia.loki.widgets.components.LokiFooter) bindings[6]
            , (com.welbevia.checkoutcart.market_impl.recycler_view_market.RecyclerMarketView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (widget.UCSearchView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every field is assigned by the super call above, so the first rebind requested here sees
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; assigning rather than OR-ing also drops the
                // all-ones start value set by the field initializer.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.ShopifyCartFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welbevia.provider.welbevia_android_provider.storefrontUI.cart.ShopifyCartFragmentVm ViewModel) {
        // Only stores the view model; no dirty flag is set and no rebind is requested, so nothing
        // on screen changes from this call.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the pending flags under the same lock the writers use; no view is
        // updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
