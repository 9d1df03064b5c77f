/*
 * Binds a HiredDetailViewModel to the detail card views. setItem, invalidateAll and the LiveData
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads just the model values they cover, re-registers observers on up to
 * eight LiveData values, and calls BindingAdapters for the affected views. Bits 0x1 to 0x80 each
 * stand for one observed LiveData, 0x100 for a new item and 0x200 for a full invalidation, so
 * every update mask in executeBindings also contains 0x300.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import models.BackendControlTextviewDetail;

import widget.IconTextView;
import widget.UCCustomButton;
import widget.UCTextView;

public class DetailCardBindingImpl extends DetailCardBindingBase {
    
    /**
     * There are no included layouts and no untagged views looked up by id, so both lookup tables
     * passed to mapBindings stay null.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray sparseIntArray = null;
    
    /**
     * The root LinearLayout from binding slot 0 is kept only so its tag can be cleared in the
     * constructor.
     */
    private final LinearLayout rootLayout;
    
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x200 before any binding runs. Every read and write of it happens under synchronized (this).
     */
    private long dirtyFlags = -1;
    
    public DetailCardBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated tree and returns an array of 10 views indexed by binding
        // slot. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseIntArray));
    }
    
    private DetailCardBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 8 is the number of LiveData local fields this binding observes. It matches cases 0 to 7
        // of onFieldChange and the registration ids used in executeBindings.
        super(bindingComponent, root, 8
                , (RelativeLayout) bindings[7]
                , (UCCustomButton) bindings[8]
                , (ImageView) bindings[1]
                , (UCTextView) bindings[5]
                , (UCTextView) bindings[4]
                , (IconTextView) bindings[9]
                , (ProgressBar) bindings[3]
                , (UCTextView) bindings[6]
                , (UCTextView) bindings[2]
        );
        // mapBindings has already located these views, so the layout tags it relied on are
        // cleared.
        container.setTag(null);
        actionButton.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        iconText.setTag(null);
        progressBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        footerText.setTag(null);
        statusText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 already makes every mask in executeBindings match, so
            // any pending per-field bits would add nothing.
            dirtyFlags = 0x200L;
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
        // Only BR.item is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((HiredDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(HiredDetailViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // 0x100 is in every mask of executeBindings. A new item therefore re-reads all values
            // and re-registers all eight observers, even when the same instance is passed again.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 infoEnabled, 1
        // labelVisible, 2 ctaText, 3 nameString, 4 nameStringVisible, 5 ctaEnabled, 6 ctaVisible,
        // 7 loaderVisible. Each handler sets bit 1 << localFieldId, and returning true makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onActiveChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onLabelChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onHintChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onExpandedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    
    private boolean onVisibleChanged(MutableLiveData<Boolean> MutableLiveDataBoolean, int fieldId) {
        // Only a change to the whole LiveData (BR._all) marks the field dirty. Any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onActiveChanged(MutableLiveData<Boolean> MutableLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onLabelChanged(MutableLiveData<String> MutableLiveDataString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onHintChanged(MutableLiveData<String> MutableLiveDataString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onSelectedChanged(MutableLiveData<Boolean> MutableLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onExpandedChanged(MutableLiveData<Boolean> MutableLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onEnabledChanged(MutableLiveData<Boolean> MutableLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onCheckedChanged(MutableLiveData<Boolean> MutableLiveDataBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item may be null; then every value derived below stays null, or false for ctaEnabled.
        HiredDetailViewModel item = this.item;
        BackendControlTextviewDetail itemHeadingText = null;
        Function0<Unit> itemOnInfoClicked = null;
        Function0<Unit> itemOnActionClick = null;
        BackendControlTextviewDetail itemSubHeadingText = null;
        MutableLiveData<Boolean> itemInfoEnabled = null;
        Boolean infoEnabled = null;
        MutableLiveData<Boolean> itemLabelVisible = null;
        Boolean labelVisible = null;
        MutableLiveData<String> itemCtaText = null;
        String ctaText = null;
        MutableLiveData<String> itemNameString = null;
        String nameString = null;
        MutableLiveData<Boolean> itemNameStringVisible = null;
        Boolean nameStringVisible = null;
        MutableLiveData<Boolean> itemCtaEnabled = null;
        boolean ctaEnabled = false;
        MutableLiveData<Boolean> itemCtaVisible = null;
        Boolean ctaVisible = null;
        MutableLiveData<Boolean> itemLoaderVisible = null;
        Boolean loaderVisible = null;
        
        // 0x3ff covers all ten bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // These four values come from plain getters with no observer. They are re-read only
            // when the item is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                itemHeadingText = item != null ? item.getHeadingText() : null;
                itemOnInfoClicked = item != null ? item.getOnInfoClicked() : null;
                itemOnActionClick = item != null ? item.getOnActionClick() : null;
                itemSubHeadingText = item != null ? item.getSubHeadingText() : null;
            }
            // Each observed value uses a mask of its own bit plus 0x300. For example, a change to
            // the ctaText LiveData sets 0x4, so only the 0x304 blocks run: that LiveData is
            // re-read and the button text reset, while every other view is left untouched.
            if ((dirtyFlags & 0x301L) != 0) {
                itemInfoEnabled = item != null ? item.getInfoEnabled() : null;
                
                // Points observer slot 0 at the current LiveData and drops any observer on a
                // LiveData from a previous item. A null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, itemInfoEnabled);
                infoEnabled = itemInfoEnabled != null ? itemInfoEnabled.getValue() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                itemLabelVisible = item != null ? item.getLabelVisible() : null;
                
                updateLiveDataRegistration(1, itemLabelVisible);
                labelVisible = itemLabelVisible != null ? itemLabelVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                itemCtaText = item != null ? item.getCtaText() : null;
                
                updateLiveDataRegistration(2, itemCtaText);
                ctaText = itemCtaText != null ? itemCtaText.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                itemNameString = item != null ? item.getNameString() : null;
                
                updateLiveDataRegistration(3, itemNameString);
                nameString = itemNameString != null ? itemNameString.getValue() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                itemNameStringVisible = item != null ? item.getNameStringVisible() : null;
                
                updateLiveDataRegistration(4, itemNameStringVisible);
                nameStringVisible = itemNameStringVisible != null ? itemNameStringVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                itemCtaEnabled = item != null ? item.getCtaEnabled() : null;
                
                updateLiveDataRegistration(5, itemCtaEnabled);
                // safeUnbox turns a null LiveData or null value into false, which is why
                // ctaEnabled is a primitive unlike the other flags here.
                ctaEnabled = ViewDataBinding.safeUnbox(itemCtaEnabled != null ? itemCtaEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                itemCtaVisible = item != null ? item.getCtaVisible() : null;
                
                updateLiveDataRegistration(6, itemCtaVisible);
                ctaVisible = itemCtaVisible != null ? itemCtaVisible.getValue() : null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                itemLoaderVisible = item != null ? item.getLoaderVisible() : null;
                
                updateLiveDataRegistration(7, itemLoaderVisible);
                loaderVisible = itemLoaderVisible != null ? itemLoaderVisible.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdapters.setVisible(this.container, labelVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapters.setEnabled(this.actionButton, ctaEnabled);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // actionButton gets its click handler here, but its enabled state and text under
            // separate masks, so each can change on its own.
            BindingAdapters.setOnClick(this.actionButton, itemOnActionClick);
            BindingAdapters.setTextDetail(this.titleText, itemHeadingText);
            BindingAdapters.setOnClick(this.iconText, itemOnInfoClicked);
            BindingAdapters.setTextDetail(this.footerText, itemSubHeadingText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdapters.setText(this.actionButton, ctaText);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdapters.setVisible(this.iconImage, nameStringVisible);
            // statusText takes its visibility from slot 4 and its text from slot 3, so a change to
            // either LiveData updates only that aspect.
            BindingAdapters.setVisible((View) this.statusText, nameStringVisible);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdapters.setVisible((View) this.subtitleText, ctaVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.setVisible((View) this.iconText, infoEnabled);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdapters.setVisible(this.progressBar, loaderVisible);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, nameString);
        }
    }

    
}
