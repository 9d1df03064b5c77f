/*
 * Binds a DetailsViewModel to the details layout: three LiveData values from the model drive the
 * title text, the list items and the visibility of every view, and the model's click callback
 * drives the action button. setViewModel, invalidateAll and the onChange handlers record changes
 * as bits in mDirtyFlags, after which a rebind is requested. executeBindings later reads and
 * clears the bits under the lock and touches only the views whose bits are set. Bit 1 is the title
 * LiveData, 2 the items, 4 the visibility flag, 8 the model and 16 a full refresh.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import widget.UCCustomButton;
import widget.UCTextView;

public class DetailsBinding extends BaseDetailsBinding {
    /**
     * With no included layouts and no id-only views, every entry mapBindings returns is found
     * through a binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The text view at bindings[10]; it is the one view whose visibility is the inverse of the
     * content flag.
     */
    private final UCTextView captionCard;
    /**
     * Every read and write of these bits happens inside synchronized(this), so a bit set while
     * executeBindings runs is kept for the next pass.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    public DetailsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills an array of 11 views; the indexes used below must match the layout's
        // tag numbering.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private DetailsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 3 is the number of LiveData slots (0 title, 1 items, 2 visibility) shared by
        // updateLiveDataRegistration and onFieldChange.
        super(dataBindingComponent, view, 3, (UCTextView) bindings[7], (UCTextView) bindings[8], (UCCustomButton) bindings[9], (View) bindings[3], (View) bindings[5], (UCTextView) bindings[1], (UCTextView) bindings[2], (RecyclerView) bindings[4], (UCTextView) bindings[6]);
        // -1 marks every bit dirty; invalidateAll below narrows this to 16, which still selects
        // every block in executeBindings.
        this.mDirtyFlags = -1L;
        // Clearing each view's tag removes the marker mapBindings used to locate it; the root
        // instead gets the binding's own tag through setRootTag.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.captionText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captionCard = (UCTextView) bindings[10];
        this.captionCard.setTag(null);
        this.recyclerList.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // Schedules the first executeBindings with every block selected.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is a full refresh because every mask in executeBindings contains it; it is
            // also the only bit that sets up the layout manager.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is declined with false and nothing changes.
        if (BR.viewModel != variableId) {
            return false;
        }
        // A value of another type fails this cast with ClassCastException.
        setViewModel((DetailsViewModel) variable);
        return true;
    }

    public void setViewModel(DetailsViewModel detailsViewModel) {
        this.viewModel = detailsViewModel;
        synchronized (this) {
            // Bit 8 selects every block that reads from the model, since masks 24, 25, 26 and 28
            // all contain it.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 title text, 1
        // items list, 2 visibility flag.
        if (localFieldId == 0) {
            return onChangeTitleLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeItemsLiveData((MutableLiveData) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        if (localFieldId != 2) {
            return false;
        }
        return onChangeFlagLiveData((MutableLiveData) object, fieldId);
    }

    private boolean onChangeTitleLiveData(MutableLiveData<String> titleData, int fieldId) {
        // A LiveData reports a change of its whole value as BR._all; any other field id is ignored
        // and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 reaches executeBindings only through mask 25, so only the title text is
            // rebound.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemsLiveData(MutableLiveData<List<TextItemViewModel2>> itemsData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects mask 26: the list items and view provider are read again and handed to
            // the RecyclerView.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFlagLiveData(MutableLiveData<Boolean> flagData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects mask 28, which reapplies visibility to all ten views.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String details;
        Boolean contentVisible;
        boolean captionVisible;
        Function0<Unit> clickCallback;
        List<TextItemViewModel2> list;
        ViewProvider2 viewProvider;
        synchronized (this) {
            // Taking and zeroing the flags together means a change arriving after this point sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass; a null model leaves every value null, and the registrations receive
        // null so observers on an earlier model's LiveData are dropped.
        DetailsViewModel detailsViewModel = this.viewModel;
        // 31 covers every bit; when none is set all locals keep their defaults and no later block
        // runs, since each tests a subset of these bits.
        if ((31 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                MutableLiveData<String> detailsData = detailsViewModel != null ? detailsViewModel.getTotalAmountValue() : null;
                // Registering slot 0 replaces any observer on a previous model's LiveData, so
                // later updates arrive through onFieldChange as slot 0.
                updateLiveDataRegistration(0, detailsData);
                // The value of getTotalAmountValue becomes the titleText text.
                details = detailsData != null ? detailsData.getValue() : null;
            } else {
                details = null;
            }
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData<List<TextItemViewModel2>> itemsData;
                if (detailsViewModel != null) {
                    itemsData = detailsViewModel.getDetails();
                    // The view provider is read in the same block as the items, so both are
                    // refreshed together when the model or the list changes.
                    viewProvider = detailsViewModel.getViewProvider();
                } else {
                    itemsData = null;
                    viewProvider = null;
                }
                updateLiveDataRegistration(1, itemsData);
                list = itemsData != null ? itemsData.getValue() : null;
            } else {
                list = null;
                viewProvider = null;
            }
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData<Boolean> visibilityData = detailsViewModel != null ? detailsViewModel.getDataVisibility() : null;
                updateLiveDataRegistration(2, visibilityData);
                contentVisible = visibilityData != null ? visibilityData.getValue() : null;
                // safeUnbox maps null to false, so a null flag or model makes captionVisible true;
                // a flag of true gives false, so captionCard is always the opposite of the
                // content.
                captionVisible = !ViewDataBinding.safeUnbox(contentVisible);
            } else {
                captionVisible = false;
                contentVisible = null;
            }
            // Mask 24 means only a new model or a full refresh; the callback is not observed, so a
            // new callback inside the same model appears only after one of those.
            if ((dirtyFlags & 24) != 0 && detailsViewModel != null) {
                clickCallback = detailsViewModel.getLoadPaymentClick();
            } else {
                clickCallback = null;
            }
        } else {
            clickCallback = null;
            details = null;
            captionVisible = false;
            list = null;
            contentVisible = null;
            viewProvider = null;
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, details);
        }
        if ((dirtyFlags & 28) != 0) {
            // contentVisible is passed as a Boolean that may be null; captionCard alone gets the
            // inverted primitive.
            BindingAdapters.setVisible(this.titleText, contentVisible);
            BindingAdapters.setVisible(this.subtitleText, contentVisible);
            BindingAdapters.setVisible(this.actionButton, contentVisible);
            BindingAdapters.setVisible(this.dividerTop, contentVisible);
            BindingAdapters.setVisible(this.dividerBottom, contentVisible);
            BindingAdapters.setVisible(this.captionText, contentVisible);
            BindingAdapters.setVisible(this.valueText, contentVisible);
            BindingAdapters.setVisible(this.captionCard, captionVisible);
            BindingAdapters.setVisible(this.recyclerList, contentVisible);
            BindingAdapters.setVisible(this.footerText, contentVisible);
        }
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.setOnClick(this.actionButton, clickCallback);
        }
        if ((16 & dirtyFlags) != 0) {
            // Runs only on the full refresh bit, giving the list a layout manager from the
            // integers named layout_manager_linear and orientation_vertical; the last argument is
            // 0.
            BindingAdapters.setLayoutManager(this.recyclerList, Integer.valueOf(this.recyclerList.getResources().getInteger(AppResources.IntegerIds.layout_manager_linear)), this.recyclerList.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0);
        }
        if ((dirtyFlags & 26) != 0) {
            // Items and provider are handed over after the layout manager block, so on the first
            // pass the list already has its layout manager.
            BindingAdapters.setItems(this.recyclerList, list, viewProvider);
        }
    }
}
