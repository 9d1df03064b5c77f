/*
 * Binds a MinionItemVm to a row with an avatar, title, subtitle and action icon. No observables
 * are watched, so only setting the model or invalidating marks the binding dirty. executeBindings
 * then reads the model's item and action and writes all four views in one step.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.aggregator.delMinion.MinionItem;
import com.welbevia.provider.welbevia_android_provider.profileSections.profilealbums.models.PhotoModel;

import de.hdodenhof.circleimageview.CircleImageView;

import widget.IconTextView;
import widget.UCTextView;

public class ItemDetailBinding extends AbstractItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all five views are found through their layout tags, and the constructor clears
     * each of those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final UCTextView subtitleText;
    // bit 0: model, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved. The bindings array order is 0 root layout, 1 avatar, 2
        // title, 3 subtitle, 4 icon.
        super(bindingComponent, root, 0
                , (UCTextView) bindings[2]
                , (IconTextView) bindings[4]
                , (CircleImageView) bindings[1]
        );
        this.titleText.setTag(null);
        this.iconText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (UCTextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with the full-rebind bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setItemModel((MinionItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable MinionItemVm itemModel) {
        this.itemModel = itemModel;
        synchronized(this) {
            // Bit 0 marks the model as dirty. Both bits fall under the 0x3 mask, so either one
            // rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No slots were registered, so no field change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinionItem modelMinionItem = null;
        PhotoModel modelMinionItemPhoto = null;
        java.lang.String modelMinionItemSubtitle = null;
        MinionItemVm itemModel = this.itemModel;
        Function0<Unit> modelOnClick = null;
        java.lang.String modelMinionItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every value null. The texts are cleared, the icon's click
                // action is passed as null, and the avatar is loaded with a null URL.
                if (itemModel != null) {
                    // read model.minionItem
                    modelMinionItem = itemModel.getMinion();
                    // read model.onClick
                    modelOnClick = itemModel.getOnAction();
                }
                // Item fields are read only when the item exists. A model whose item is null shows
                // empty views but still supplies its action to the icon.
                if (modelMinionItem != null) {
                    // read model.minionItem.title
                    modelMinionItemTitle = modelMinionItem.getTitle();
                    // read model.minionItem.photo
                    modelMinionItemPhoto = modelMinionItem.getPhoto();
                    // read model.minionItem.subTitle
                    modelMinionItemSubtitle = modelMinionItem.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelMinionItemTitle);
            BindingAdapters.setOnClick(this.iconText, modelOnClick);
            // The URL is built only when a photo exists, from the avatar's context and the photo's
            // URL set; otherwise loadImage receives null.
            BindingAdapters.loadImage(this.avatarImage, modelMinionItemPhoto == null ? null : com.welbevia.utilities.image.PhotoUtils.getPhotoUrl(this.avatarImage.getContext(), modelMinionItemPhoto.getUrls()));
            TextViewBindingAdapter.setText(this.subtitleText, modelMinionItemSubtitle);
        }
    }
}
