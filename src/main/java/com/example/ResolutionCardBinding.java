/*
 * Binds a slot item view model to a card with two text views, an icon and an inner layout whose
 * background shows selection. The selected flag comes from a LiveData observed in local slot 0 and
 * drives only the background. The texts, icon and click listener come from the model's slot model
 * and are refreshed when the model is replaced. Bit 1 marks a selected-flag change, bit 2 a new
 * model and bit 4 a full rebind.
 */
package com.example;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import widget.IconTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ResolutionCardBinding extends TextIconStackBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;

    public ResolutionCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the card root, 1 the inner layout; the other three are the text and icon
        // views handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ResolutionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observer slot for the selected LiveData.
        super(bindingComponent, root, 1, (TextView)bindings[3], (IconTextView)bindings[4], (TextView)bindings[2]);
        this.titleView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (ConstraintLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-rebind bit, inside both masks 6 and 7.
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
            this.setItem((SlotItemVm)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(SlotItemVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled;
        switch(localFieldId) {
            case 0:
                handled = this.onVisibilityChanged((MutableLiveData)object, fieldId);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    private boolean onVisibilityChanged(MutableLiveData<Boolean> object, int fieldId) {
        // Only whole-value changes of the selected flag mark bit 1.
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

        SlotItemVm viewModel = this.mViewModel;
        boolean cardSelected = false;
        String viewModelModelSubTitleModelT = null;
        boolean viewModelModelIconVisible = false;
        boolean subTitleVisible = false;
        Function0<Unit> viewModelOnSlotItemClicked = null;
        MutableLiveData<Boolean> viewModelSelected = null;
        CalendarSlotModel viewModelModel = null;
        String viewModelModelTitle = null;
        Drawable drawableCardSelected = null;
        String viewModelModelIconModelA = null;
        String viewModelModelSubTitleModelB = null;
        String viewModelModelIconModelB = null;
        ProviderInfo2 viewModelModelSubTitleModel = null;
        ActionInfo viewModelModelIconModel = null;
        // 7 covers every bit, so the selected LiveData is re-read and re-registered on any change.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                viewModelSelected = viewModel.getSelected();
            }

            this.updateLiveDataRegistration(0, viewModelSelected);
            // A missing LiveData or a null value unboxes to false, which leaves the drawable null.
            cardSelected = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
            // Marks which background branch was taken
            if ((dirtyFlags & 7L) != 0L) {
                // Neither 16 nor 8 is tested by a later mask, so this does not change which views
                // update.
                dirtyFlags |= cardSelected ? 16L : 8L;
            }

            // When unselected the drawable stays null, and the call at the end clears the inner
            // background.
            if (cardSelected) {
                drawableCardSelected = this.getDrawableFromResource(this.mboundView1, AppResources.Drawables.background_blue_border_transparent);
            }
        }

        // Mask 6 skips the model getters when only the selected flag changed.
        if ((dirtyFlags & 6L) != 0L) {
            if (viewModel != null) {
                viewModelModel = viewModel.getModel();
                viewModelOnSlotItemClicked = viewModel.getOnSlotItemClicked();
            }

            if (viewModelModel != null) {
                viewModelModelSubTitleModel = viewModelModel.getSubTitleModel();
                viewModelModelTitle = viewModelModel.getTitle();
                viewModelModelIconModel = viewModelModel.getIconModel();
            }

            if (viewModelModelSubTitleModel != null) {
                viewModelModelSubTitleModelT = viewModelModelSubTitleModel.getText();
                viewModelModelSubTitleModelB = viewModelModelSubTitleModel.getText();
            }

            // Visibility follows presence. A null subtitle model hides titleView, and a null icon
            // model hides the icon.
            subTitleVisible = viewModelModelSubTitleModel != null;
            viewModelModelIconVisible = viewModelModelIconModel != null;
            if (viewModelModelIconModel != null) {
                viewModelModelIconModelB = viewModelModelIconModel.getText();
                viewModelModelIconModelA = viewModelModelIconModel.getColor();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            // titleView receives the subtitle model's text through both the framework adapter and
            // the project adapter.
            TextViewBindingAdapter.setText(this.titleView, viewModelModelSubTitleModelB);
            BindingAdapters.setText(this.titleView, viewModelModelSubTitleModelT);
            BindingAdapters.setVisible(this.titleView, subTitleVisible);
            BindingAdapters.setText(this.iconView, viewModelModelIconModelB);
            BindingAdapters.setVisible(this.iconView, viewModelModelIconVisible);
            BindingAdapters.setIconColor(this.iconView, viewModelModelIconModelA);
            BindingAdapters.setOnClick(this.mboundView0, viewModelOnSlotItemClicked);
            // subtitleView shows the slot model's title.
            TextViewBindingAdapter.setText(this.subtitleView, viewModelModelTitle);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Runs for any dirty bit, so the background always matches the latest selected value.
            ViewBindingAdapter.setBackground(this.mboundView1, drawableCardSelected);
        }

    }
}
