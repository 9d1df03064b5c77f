/*
 * Binds a language item view model to a layout holding an action card view. The card gets a click
 * listener straight from the model, and a data model read from a LiveData observed in local slot
 * 0. Replacing the model sets bit 2 and a LiveData value change sets bit 1. executeBindings
 * applies the click listener only for bit 2 or a full rebind, while the data model is refreshed
 * for any dirty bit.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.FlatActionCardView;
import kotlin.jvm.functions.Function0;

public class FlatActionCardBinding extends CardBaseBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final FlatActionCardView actionCard;
    /**
     * Bits: 1 is the LiveData value, 2 the model and 4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FlatActionCardBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root, 1 the action card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FlatActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observer slot for the card data LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.actionCard = (FlatActionCardView)bindings[1];
        this.actionCard.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit, covered by both masks 6 and 7.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setActionModel((LanguageItemViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setActionModel(LanguageItemViewModel Model) {
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onDataChanged((MutableLiveData)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onDataChanged(MutableLiveData<FlatActionCardViewDataModel> object, int fieldId) {
        // Only whole-value changes count; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LanguageItemViewModel Model = this.model;
        Function0 ModelCardClickListener = null;
        MutableLiveData<FlatActionCardViewDataModel> ModelFlatActionCardDataModel = null;
        // 7 means any bit. The LiveData is fetched and re-registered even when only its value
        // changed, so the observer stays on the current model's LiveData.
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 6 skips the click listener lookup when only bit 1, the LiveData value, changed.
            if ((dirtyFlags & 6L) != 0L && Model != null) {
                ModelCardClickListener = Model.getCardClickListener();
            }

            if (Model != null) {
                ModelFlatActionCardDataModel = Model.getFlatActionCardDataModel();
            }

            this.updateLiveDataRegistration(0, ModelFlatActionCardDataModel);
        }

        FlatActionCardViewDataModel modelFlatActionCardDataModel = null;
        if ((dirtyFlags & 7L) != 0L) {
            // Null when the model, its LiveData or the value is missing; the card then receives
            // null.
            modelFlatActionCardDataModel = ModelFlatActionCardDataModel != null ? (FlatActionCardViewDataModel)ModelFlatActionCardDataModel.getValue() : null;
        }

        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setOnClick(this.actionCard, ModelCardClickListener);
        }

        if ((dirtyFlags & 7L) != 0L) {
            ViewBindingAdapters.setDataModel(this.actionCard, modelFlatActionCardDataModel);
        }

    }
}
