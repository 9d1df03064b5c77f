/*
 * Binds an InfoCardVm to a card layout: three LiveData values set the title colour, the button
 * text and the subtitle colour, while a plain content model and a click callback fill the icon,
 * both texts, the button's visibility and the click handling on the button and the inner layout.
 * setViewModel and the three onChange handlers record bits in mDirtyFlags; executeBindings reads
 * and clears them under the lock and updates only the views whose masks match. The LiveData slots
 * are registered again whenever their bits are processed, so a new model moves observation to its
 * own LiveData.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import widget.UCTextView;

/**
 * Binds the card layout to an InfoCardVm; dirty bits 1, 2 and 4 track the three observed
 * LiveData fields, 8 the view model and 16 a full rebind.
 */
public class ItemCardBinding extends CardBaseBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ll_text id to index 6, so mapBindings finds that layout by id rather than by tag;
     * it becomes the LinearLayout passed to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(AppResources.ViewIds.ll_text, 6);
    }

    public ItemCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: indexes 0 to 5 are tagged views and 6 is the id-mapped layout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The CardView at index 0 is the root and is kept by the base as card; the
        // ConstraintLayout at index 1 is kept here for click handling.
        super(dataBindingComponent, view, 3, (AppCompatButton) bindings[5], (ImageView) bindings[2], (UCTextView) bindings[4], (AppCompatTextView) bindings[3], (LinearLayout) bindings[6], (CardView) bindings[0]);
        // Every bit starts dirty; invalidateAll then sets just 16, which all five masks in
        // executeBindings contain.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // This inner layout receives the same click callback as the action button.
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.card.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh bit only; it selects every block below, so one pass rebinds the whole
            // card.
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
        // Other ids are declined without changing anything.
        if (BR.viewModel != variableId) {
            return false;
        }
        // The value must be an InfoCardVm or the cast throws ClassCastException; null is accepted
        // and sends null values to every adapter on the next pass.
        setViewModel((InfoCardVm) variable);
        return true;
    }

    public void setViewModel(InfoCardVm infoCardVm) {
        this.viewModel = infoCardVm;
        synchronized (this) {
            // Bit 8 belongs to masks 24, 25, 26 and 28, so a new model rereads all three LiveData
            // values and the content model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object liveData, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 title color, 1
        // button text, 2 sub text colour.
        if (localFieldId == 0) {
            return onChangeTitleLiveData((MutableLiveData) liveData, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSubtitleLiveData((MutableLiveData) liveData, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeCountLiveData((MutableLiveData) liveData, fieldId);
    }

    private boolean onChangeTitleLiveData(MutableLiveData<String> liveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; returning false for other ids
        // requests no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 feeds mask 25: only the title colour is reapplied.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSubtitleLiveData(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 feeds mask 26, which rereads and sets the button text.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCountLiveData(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 4 feeds mask 28, which reapplies the subtitle text colour.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock keeps a change that arrives during this pass as a
            // new bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InfoCardVm infoCardVm = this.viewModel;
        // Only this local starts as null, because its block below assigns it only when the
        // LiveData exists; every other local is set on each path.
        String subTextColor = null;
        String titleColor;
        Function0<Unit> clickCallback;
        String captionText;
        String buttonText;
        String titleText;
        String imageUrl;
        Boolean flagVisible;
        // With no dirty bit no block runs and no view is touched.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                MutableLiveData<String> titleColorData = infoCardVm != null ? infoCardVm.getTitleColor() : null;
                // Slot 0 now observes this model's title colour LiveData, or nothing when the
                // model or its LiveData is null.
                updateLiveDataRegistration(0, titleColorData);
                titleColor = titleColorData != null ? titleColorData.getValue() : null;
            } else {
                titleColor = null;
            }
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData<String> buttonTextData = infoCardVm != null ? infoCardVm.getButtonText() : null;
                updateLiveDataRegistration(1, buttonTextData);
                buttonText = buttonTextData != null ? buttonTextData.getValue() : null;
            } else {
                buttonText = null;
            }
            if ((dirtyFlags & 24) != 0) {
                InfoCardModel itemCardContent;
                if (infoCardVm != null) {
                    // The content model and the click callback are not observable, so they refresh
                    // only on a new model or a full refresh (mask 24).
                    itemCardContent = infoCardVm.getInfoCardModel();
                    clickCallback = infoCardVm.getInfoCardActionClickListener();
                } else {
                    itemCardContent = null;
                    clickCallback = null;
                }
                ItemCardFlag itemCardFlag;
                if (itemCardContent != null) {
                    titleText = itemCardContent.getTitleText();
                    imageUrl = itemCardContent.getImageUrl();
                    itemCardFlag = itemCardContent.getFlag();
                    captionText = itemCardContent.getCaptionText();
                } else {
                    captionText = null;
                    titleText = null;
                    imageUrl = null;
                    itemCardFlag = null;
                }
                // A missing flag object leaves flagVisible null rather than false, and that null
                // is passed to the button's visibility adapter.
                flagVisible = itemCardFlag != null ? itemCardFlag.isVisible() : null;
            } else {
                captionText = null;
                clickCallback = null;
                titleText = null;
                imageUrl = null;
                flagVisible = null;
            }
            // 28 = 16 | 8 | 4: sub text colour LiveData (slot 2) changed.
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData<String> subTextColorData = infoCardVm != null ? infoCardVm.getSubTextColor() : null;
                // Slot 2 matches the local field id that onChangeCountLiveData handles.
                updateLiveDataRegistration(2, subTextColorData);
                if (subTextColorData != null) {
                    subTextColor = subTextColorData.getValue();
                }
            }
        } else {
            flagVisible = null;
            titleColor = null;
            imageUrl = null;
            titleText = null;
            subTextColor = null;
            captionText = null;
            clickCallback = null;
            buttonText = null;
        }
        if ((dirtyFlags & 25) != 0) {
            // titleText gets its colour here and its text in the mask 24 block; the two are set
            // independently, so a colour change does not rewrite the text.
            BindingAdapters.setTextColor(this.titleText, titleColor);
        }
        if ((dirtyFlags & 24) != 0) {
            BindingAdapters.setVisible((View) this.actionButton, flagVisible);
            BindingAdapters.setOnClick(this.actionButton, clickCallback);
            BindingAdapters.loadImage(this.icon, imageUrl);
            TextViewBindingAdapter.setText(this.titleText, titleText);
            TextViewBindingAdapter.setText(this.subtitleText, captionText);
            // The same callback goes to the button and the inner layout, so tapping either runs
            // it; with a null model both get null.
            BindingAdapters.setOnClick(this.rootLayout, clickCallback);
        }
        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setTextColor(this.subtitleText, subTextColor);
        }
        if ((dirtyFlags & 26) != 0) {
            // The button text comes from the LiveData in slot 1 and goes through
            // BindingAdapters.setText, not TextViewBindingAdapter.
            BindingAdapters.setText(this.actionButton, buttonText);
        }
    }
}
