/*
 * Binds a spare-part row to a SparePartsInputVm. The model's title and subtitle LiveData fill two
 * text views, its flag LiveData drives footer visibility, and its click callback goes on the root
 * layout. Changes are kept as bits (1 flag, 2 title, 4 subtitle, 8 model, 16 full refresh), which
 * setCartModel, invalidateAll and the LiveData callbacks set under the object lock and which
 * executeBindings takes and clears. executeBindings also registers each LiveData it reads in
 * observer slots 0 to 2, and that registration is how later value changes reach onFieldChange.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import widget.IconTextView;
import widget.UCTextView;
import kotlin.jvm.functions.Function0;

public class ItemInvoiceComponentSparePartBinding extends ItemDetailsBindingBase
{

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps three layout ids to slots 4 to 6 of the view array. The other slots hold the root and
     * the views whose tags the constructor resets.
     */
    private static final SparseIntArray viewIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ItemInvoiceComponentSparePartBinding(DataBindingComponent bindingComponent, View view)
    {
        // The count of 7 is the size of the view array that mapBindings fills, with the root
        // included.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIds));
    }

    private ItemInvoiceComponentSparePartBinding(DataBindingComponent bindingComponent, View view, Object boundViews[])
    {
        // A local field count of 3 reserves LiveData observer slots 0, 1 and 2, which
        // executeBindings fills.
        super(bindingComponent, view, 3, (UCTextView)boundViews[5], (ConstraintLayout)boundViews[4], (UCTextView)boundViews[3], (IconTextView)boundViews[6], (UCTextView)boundViews[2], (ConstraintLayout)boundViews[1]);
        dirtyFlags = -1L;
        // The binding tags were only needed to locate these views, so they are reset to null once
        // the views are found.
        subtitleText.setTag(null);
        actionText.setTag(null);
        rootLayout = (ConstraintLayout)boundViews[0];
        rootLayout.setTag(null);
        footerLayout.setTag(null);
        setRootTag(view);
        // Sets the full-refresh bit so that the first executeBindings pass binds every view.
        invalidateAll();
    }

    static 
    {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(AppResources.ViewIds.add_spare_parts, 4);
        viewIds.put(AppResources.ViewIds.add_cart_title, 5);
        viewIds.put(AppResources.ViewIds.hint_icon, 6);
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 16 alone forces a full rebind, because every mask tested in executeBindings
            // includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            boolean flag = false;
            // True while any change is recorded that executeBindings has not yet applied.
            if (dirtyFlags != 0L)
                flag = true;
            return flag;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Only the viewModel id is accepted, and any other id returns false. A value that is not a
        // SparePartsInputVm makes the cast throw ClassCastException.
        if (BR.viewModel != variableId)
            return false;
        setCartModel((SparePartsInputVm)variable);
        return true;
    }

    public void setCartModel(SparePartsInputVm sparePartsViewModel)
    {
        // The model is stored before bit 8 is set, so the next pass reads it. A null model makes
        // that pass hand null to all four view bindings.
        item = sparePartsViewModel;
        synchronized (this)
        {
            dirtyFlags = 8L | dirtyFlags;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object liveData, int fieldId)
    {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the flag, 1 the title and
        // 2 the subtitle. Any other slot reports no change.
        switch (localFieldId)
        {
        default:
            return false;

        case 0: // '\0'
            return onFlagChanged((MutableLiveData)liveData, fieldId);

        case 1: // '\001'
            return onTitleChanged((MutableLiveData)liveData, fieldId);

        case 2: // '\002'
            return onSubtitleChanged((MutableLiveData)liveData, fieldId);
        }
    }

    private boolean onFlagChanged(MutableLiveData<Boolean> liveData, int fieldId)
    {
        // LiveData changes arrive as BR._all. Only those set the bit and return true, which lets
        // the framework schedule a rebind.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                dirtyFlags = 1L | dirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as the flag callback, but it sets bit 2, so only the title text is rebound.
     */
    private boolean onTitleChanged(MutableLiveData<String> liveData, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                dirtyFlags = 2L | dirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 4, which selects only the subtitle branch and its text update.
     */
    private boolean onSubtitleChanged(MutableLiveData<String> liveData, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                dirtyFlags = 4L | dirtyFlags;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyBits;
        synchronized (this)
        {
            // Copying and zeroing under the lock means a change recorded while this pass runs
            // keeps its bit for the next pass instead of being lost.
            dirtyBits = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The model is read once, outside the lock. A model set during this pass is picked up by
        // the next pass, which its bit 8 triggers.
        SparePartsInputVm viewModel = item;
        String subtitle = null;
        Function0 onClick;
        Boolean flag;
        String title;
        // Masks: 24 is model or full, 25 adds flag, 26 adds title, 28 adds subtitle. For example,
        // if only the title changed, dirtyBits = 2 and only the 26 branches run, so only actionText is
        // set.
        if ((31L & dirtyBits) != 0L)
        {
            // The callback is read only when the model or full-refresh bit is set, which matches
            // the guard on setOnClick below.
            onClick = (24L & dirtyBits) != 0L && viewModel != null ? viewModel.getOnClick() : null;
            if ((25L & dirtyBits) != 0L)
            {
                MutableLiveData<Boolean> flagData;
                if (viewModel != null)
                    flagData = viewModel.getFlag();
                else
                    flagData = null;
                // Registering moves the slot-0 observer to the current model's LiveData, or drops
                // it when that is null. After that, a replaced model's flag no longer marks this
                // binding.
                updateLiveDataRegistration(0, flagData);
                if (flagData != null)
                    flag = flagData.getValue();
                else
                    flag = null;
            }
            else
            {
                flag = null;
            }
            if ((26L & dirtyBits) != 0L)
            {
                MutableLiveData<String> titleData;
                if (viewModel != null)
                    titleData = viewModel.getTitle();
                else
                    titleData = null;
                // The same registration, in slot 1, for the title LiveData.
                updateLiveDataRegistration(1, titleData);
                if (titleData != null)
                    title = titleData.getValue();
                else
                    title = null;
            }
            else
            {
                title = null;
            }
            if ((28L & dirtyBits) != 0L)
            {
                MutableLiveData<String> subtitleData;
                if (viewModel != null)
                    subtitleData = viewModel.getSubtitle();
                else
                    subtitleData = null;
                // Slot 2 holds the subtitle. The subtitle stays null when the model or its
                // LiveData is null, and that null clears the text.
                updateLiveDataRegistration(2, subtitleData);
                if (subtitleData != null)
                    subtitle = subtitleData.getValue();
            }
        }
        else
        {
            // When no bit in 31 is set, none of the writes below run, so these nulls only satisfy
            // Java's definite-assignment rule.
            subtitle = null;
            onClick = null;
            flag = null;
            title = null;
        }
        // Every write happens after all the reads, and each uses the same mask as its read, so a
        // view is touched only when its inputs changed.
        if ((28L & dirtyBits) != 0L)
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        if ((26L & dirtyBits) != 0L)
            TextViewBindingAdapter.setText(actionText, title);
        if ((24L & dirtyBits) != 0L)
            BindingAdapters.setOnClick(rootLayout, onClick);
        // For example, a flag update sets bit 1. Since 25 & 1 is nonzero, footer visibility is
        // refreshed, while both texts and the click listener are left alone.
        if ((dirtyBits & 25L) != 0L)
            BindingAdapters.setVisible(footerLayout, flag);
    }
}
