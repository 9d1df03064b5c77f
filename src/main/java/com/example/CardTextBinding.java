/*
 * Binds a TextItemViewModel onto a card's icon, title and subtitle views, and refreshes only the
 * parts whose inputs changed. A single long, dirtyFlags, is the shared state. setItem,
 * invalidateAll and the four LiveData callbacks each OR in a bit, and executeBindings snapshots
 * and clears it before re-reading and re-observing only the LiveData selected by those bits. Bits
 * 0x1 to 0x8 stand for the subtitle, subtitle description, icon text and title LiveData (local
 * slots 0 to 3). Bit 0x10 marks a new view model and 0x20 a full invalidation.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import widget.IconTextView;
import widget.UCTextView;

public class CardTextBinding extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow icon is found by its view id and placed in slot 4 of the five-slot array that
        // mapBindings fills.
        CardTextBinding.sViewsWithIds.put(AppResources.ViewIds.itv_arrow, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x20. The
     * methods below read and write it only while holding the lock on this.
     */
    private long dirtyFlags = -1L;

    public CardTextBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the layout under root into a five-entry array, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot order is 0 card, 1 icon text, 2 subtitle, 3 title, 4 arrow. The localFieldCount
        // of 4 matches the four LiveData slots registered in executeBindings.
        super(bindingComponent, root, 4, (CardView)bindings[0], (IconTextView)bindings[4], (IconTextView)bindings[1], (UCTextView)bindings[3], (UCTextView)bindings[2]);
        this.cardView.setTag(null);
        this.iconText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind, so the views are written even before any view model is set; in
        // that case every value is null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending bits, but 0x20 is in every mask that
            // executeBindings tests, so the next pass refreshes everything anyway.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean variableSet = true;
        // Only BR.viewModel is accepted and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel != variableId) {
            return false;
        }
        this.setItem((TextItemViewModel)variable);
        return variableSet;
    }

    public void setItem(@Nullable final TextItemViewModel item) {
        this.data = item;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model refreshes all four values and
            // re-registers all four LiveData observers.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // subtitle, 1 subtitle description, 2 icon text, 3 title.
        switch (localFieldId) {
            case 0: {
                return this.onPrimaryTextChanged((MutableLiveData<String>)object, fieldId);
            }
            case 1: {
                return this.onSecondaryTextChanged((MutableLiveData<String>)object, fieldId);
            }
            case 2: {
                return this.onTertiaryTextChanged((MutableLiveData<String>)object, fieldId);
            }
            case 3: {
                return this.onAccessibilityTextChanged((MutableLiveData<String>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onPrimaryTextChanged(final MutableLiveData<String> liveData, final int fieldId) {
        // Like the three handlers below, this marks its bit only for a whole-value change
        // (BR._all). Returning true lets ViewDataBinding schedule a rebind; returning false
        // ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryTextChanged(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTertiaryTextChanged(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onAccessibilityTextChanged(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits, which the next pass then handles.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TextItemViewModel data = this.data;
        String title = null;
        String subtitle;
        String subtitleDescription;
        String iconValue;
        // 0x3F matches any of the six bits, and each mask below is 0x30 plus one LiveData bit. For
        // example, when the subtitle LiveData emits, the flags become 0x1; only the 0x31 test
        // passes, so only subtitleText is re-read and set.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                MutableLiveData<String> subtitleData = null;
                if (data != null) {
                    subtitleData = data.getSubtitle();
                }
                // Registering a null LiveData drops the observer on the previous view model's
                // LiveData, so the old model stops triggering rebinds.
                this.updateLiveDataRegistration(0, subtitleData);
                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                MutableLiveData<String> descriptionData = null;
                if (data != null) {
                    descriptionData = data.getSubtitleContentDescription();
                }
                this.updateLiveDataRegistration(1, descriptionData);
                if (descriptionData != null) {
                    subtitleDescription = descriptionData.getValue();
                }
                else {
                    subtitleDescription = null;
                }
            }
            else {
                subtitleDescription = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                MutableLiveData<String> iconData = null;
                if (data != null) {
                    iconData = data.getIconText();
                }
                this.updateLiveDataRegistration(2, iconData);
                if (iconData != null) {
                    iconValue = iconData.getValue();
                }
                else {
                    iconValue = null;
                }
            }
            else {
                iconValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                MutableLiveData<String> titleData = null;
                if (data != null) {
                    titleData = data.getTitle();
                }
                this.updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                }
            }
        }
        else {
            title = null;
            subtitle = null;
            subtitleDescription = null;
            iconValue = null;
        }
        // Each view is written only when its own mask matched, so a null left by a skipped branch
        // never reaches a view.
        if ((dirtyFlags & 0x34L) != 0x0L) {
            BindingAdapters.setIconText(this.iconText, iconValue);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            // The content description comes from its own LiveData (bit 0x2). It is applied to the
            // subtitle view separately from the subtitle text.
            BindingAdapters.setContentDescription(this.subtitleText, subtitleDescription);
        }
    }
}
