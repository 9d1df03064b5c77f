/*
 * Holds the views of a pro-incentive item layout without binding any data to them. The constructor
 * finds nine views by id, plus the root, and hands them to ProIncentiveBaseBinding. There is no
 * bindable variable and no observed LiveData, so the binding methods only set and clear one dirty
 * bit.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import widget.IconTextView;

public class ItemInvoiceComponentSubscriptionPitchBinding extends ProIncentiveBaseBinding
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ItemInvoiceComponentSubscriptionPitchBinding(DataBindingComponent bindingComponent, View view)
    {
        // The array size of 10 covers the root in slot 0 and slots 1 to 9 from the id map below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIds));
    }

    private ItemInvoiceComponentSubscriptionPitchBinding(DataBindingComponent bindingComponent, View view, Object boundViews[])
    {
        // A local field count of 0 means no LiveData observer slots are reserved.
        super(bindingComponent, view, 0, (LinearLayout)boundViews[8], (LinearLayout)boundViews[5], (LokiSeparator)boundViews[7], (LokiImageView)boundViews[6], (LokiTextView)boundViews[4], (LinearLayout)boundViews[1], (IconTextView)boundViews[2], (LokiTextView)boundViews[3], (View)boundViews[9]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout)boundViews[0];
        // Only the root's tag is reset here; the other nine views are reached through the id map.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static 
    {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.ViewIds.pro_incentive_container, 1);
        viewIds.put(AppResources.ViewIds.pro_incentive_icon, 2);
        viewIds.put(AppResources.ViewIds.pro_incentive_text, 3);
        viewIds.put(AppResources.ViewIds.membership_name, 4);
        viewIds.put(AppResources.ViewIds.important_points_container, 5);
        viewIds.put(AppResources.ViewIds.membership_image, 6);
        viewIds.put(AppResources.ViewIds.loki_separator, 7);
        viewIds.put(AppResources.ViewIds.cta_container, 8);
        viewIds.put(AppResources.ViewIds.separator, 9);
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // A single bit is enough, because nothing is bound piece by piece.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            boolean flag = false;
            if (dirtyFlags != 0L)
                flag = true;
            return flag;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // There are no observed fields, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flags is the only effect, and it makes hasPendingBindings return false
            // after a pass.
            long dirtyBits = dirtyFlags;
            dirtyFlags = 0L;
            return;
        }
    }
}
