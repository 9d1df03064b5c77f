/*
 * Binds a question row to an item model with four LiveData values: subtitle, title, icon text
 * colour and icon text. The constructor locates the root, icon text, title and subtitle views,
 * clears their tags and calls invalidateAll. Each LiveData is observed in its own local slot, and
 * onFieldChange turns a change into that slot's flag bit. setItemModel and invalidateAll set
 * higher bits that cover all values. executeBindings snapshots the flags, re-reads and
 * re-registers only the dirty LiveData, and then updates only the views whose bits were set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTestScoreQuestionBinding extends IconTextBindingBase3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark slots 0 to 3 (subtitle, title, icon text colour and icon
     * text). 0x10 marks a new item model and 0x20 a full refresh.
     */
    private long dirtyFlags = -1L;

    public ItemTestScoreQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the root layout, 1 the title, 2 the subtitle and 3 the icon
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 4, includedLayouts, viewIdMap));
    }
    private ItemTestScoreQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field slots 0 to 3, matching the numbers used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (widget.IconTextView) bindings[3]
            , (widget.UCTextView) bindings[1]
            , (widget.UCTextView) bindings[2]
        );
        this.iconText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every block mask (0x3F, 0x31, 0x32, 0x34 and 0x38), so a full refresh
                // re-reads and re-applies all four values.
                dirtyFlags = 0x20L;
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
        if (com.example.BR.viewModel == variableId) {
            setItemModel((com.example.ItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.example.ItemData itemModel) {
        this.itemModel = itemModel;
        synchronized(this) {
            // 0x10 is also in every block mask, so a new model causes all four LiveData to be
            // fetched and registered again against the new instances.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n. An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemModelIconTextColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemModelIconText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ItemModelSubtitle
, int fieldId) {
        // Only BR._all, the id reported for a LiveData change, marks the slot dirty and returns
        // true so that the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ItemModelTitle
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIconTextColor(androidx.lifecycle.MutableLiveData<java.lang.String> ItemModelIconTextColor
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelIconText(androidx.lifecycle.MutableLiveData<java.lang.String> ItemModelIconText
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means a change that arrives during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.example.ItemData itemModel = this.itemModel;
        java.lang.String itemModelSubtitleGetValue = null;
        java.lang.String itemModelTitleGetValue = null;
        java.lang.String itemModelIconTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemModelSubtitle = null;
        java.lang.String itemModelIconTextColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemModelIconText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemModelIconTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemModelTitle = null;

        // Each inner mask is 0x30 plus one slot bit. For example, if the title emits, the flags
        // become 0x2: only 0x32 matches, so the title is re-read and set on titleText, and the
        // other three views are left alone.
        if ((dirtyFlags & 0x3FL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.subtitle
                        itemModelSubtitle = itemModel.getSubtitle();
                    }
                    // This call runs even when the model is null. A null argument stops observing
                    // the old subtitle LiveData, and a non-null one starts observing the new one
                    // in slot 0.
                    updateLiveDataRegistration(0, itemModelSubtitle);


                    if (itemModelSubtitle != null) {
                        // read itemModel.subtitle.getValue()
                        itemModelSubtitleGetValue = itemModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.title
                        itemModelTitle = itemModel.getTitle();
                    }
                    updateLiveDataRegistration(1, itemModelTitle);


                    if (itemModelTitle != null) {
                        // read itemModel.title.getValue()
                        itemModelTitleGetValue = itemModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.iconTextColor
                        itemModelIconTextColor = itemModel.getIconTextColor();
                    }
                    updateLiveDataRegistration(2, itemModelIconTextColor);


                    if (itemModelIconTextColor != null) {
                        // read itemModel.iconTextColor.getValue()
                        itemModelIconTextColorGetValue = itemModelIconTextColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.iconText
                        itemModelIconText = itemModel.getIconText();
                    }
                    updateLiveDataRegistration(3, itemModelIconText);


                    if (itemModelIconText != null) {
                        // read itemModel.iconText.getValue()
                        itemModelIconTextGetValue = itemModelIconText.getValue();
                    }
            }
        }
        // When both icon bits are set, as on a full refresh, the colour is applied to the icon
        // view before its text.
        if ((dirtyFlags & 0x34L) != 0) {

            this.iconText.setIconTextColor(itemModelIconTextColorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.example.BindingAdapters.setIconText(this.iconText, itemModelIconTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null model or a null LiveData value sets the text to null, which clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelTitleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemModelSubtitleGetValue);
        }
    }
}
