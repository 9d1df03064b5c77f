/*
 * Binds an AlertItemVm to an alert row and also observes three LiveData values from it: the border
 * background text, the viewed flag and the header text color. Each LiveData has a local field slot
 * and its own dirty bit, so a change to one reruns only the parts that depend on it. A new view
 * model (0x8) or a full invalidation (0x10) reruns everything. executeBindings reregisters the
 * observers each time it reads those values, so swapping view models moves observation to the new
 * LiveData instances.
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

import com.airbnb.lottie.LottieAnimationView;

import widget.UCTextView;

public class LottieTextBindingImpl extends LottieTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public LottieTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five binding slots: root at 0, the three texts at 1 to 3, and the animation view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LottieTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field slots 0 to 2 for the observed LiveData values passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (LottieAnimationView) bindings[4]
            , (UCTextView) bindings[1]
            , (UCTextView) bindings[2]
            , (UCTextView) bindings[3]
            );
        this.animationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it sits inside every mask tested in
                // executeBindings, so all sections run.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AlertItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AlertItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model; every section mask includes it, because each value is
            // read from the view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the border background, slot 1 the viewed flag and slot 2 the header color,
        // matching the registration indices in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTextData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeFlagData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCountData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextData(MutableLiveData<String> TextData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagData(MutableLiveData<Boolean> FlagData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountData(MutableLiveData<Integer> CountData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means changes arriving during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        AlertItemVm viewModel = mViewModel;
        Function0<Unit> viewModelOnItemClick = null;
        int flagDataViewGONEViewVISIBLE = 0;
        int viewModelCountDataGetValueUnbox = 0;
        String viewModelBorderBottomBackgroundGetValue = null;
        String viewModelFormattedTime = null;
        String modelPrimaryColor = null;
        String modelTertiaryText = null;
        String modelPrimaryText = null;

        // 0x1f covers bits 0 to 4, so any pending change enters this block; each subsection then
        // filters to its own bit plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The click action, model texts and formatted time are plain values, so only a new
            // view model or a full rebind refreshes them.
            if ((dirtyFlags & 0x18L) != 0) {
                AlertItem viewModelModel = null;
                if (viewModel != null) {
                    // read viewModel.getOnItemClick()
                    viewModelOnItemClick = viewModel.getOnItemClick();
                    // read viewModel.getModel()
                    viewModelModel = viewModel.getModel();
                    // read viewModel.getFormattedTime()
                    viewModelFormattedTime = viewModel.getFormattedTime();
                }

                if (viewModelModel != null) {
                    // read viewModel.model.getPrimaryText()
                    modelPrimaryText = viewModelModel.getPrimaryText();
                    // read viewModel.model.getPrimaryColor()
                    modelPrimaryColor = viewModelModel.getPrimaryColor();
                    // read viewModel.model.getTertiaryText()
                    modelTertiaryText = viewModelModel.getTertiaryText();
                }
            }
            // Runs for a border background change (0x1) as well as for a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> viewModelBorderBottomBackground = null;
                if (viewModel != null) {
                    // read viewModel.getBorderBottomBackground()
                    viewModelBorderBottomBackground = viewModel.getBorderBottomBackground();
                }
                // Registers slot 0 on this LiveData and replaces any earlier registration; passing
                // null drops the observer.
                updateLiveDataRegistration(0, viewModelBorderBottomBackground);

                if (viewModelBorderBottomBackground != null) {
                    // read viewModel.borderBottomBackground.getValue()
                    viewModelBorderBottomBackgroundGetValue = viewModelBorderBottomBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> viewModelFlagData = null;
                if (viewModel != null) {
                    // read viewModel.isViewed()
                    viewModelFlagData = viewModel.isViewed();
                }
                updateLiveDataRegistration(1, viewModelFlagData);

                // read safeUnbox(viewModel.flagData.getValue())
                boolean viewModelFlagDataGetValue = ViewDataBinding.safeUnbox(viewModelFlagData != null ? viewModelFlagData.getValue() : null);

                // Sets 0x40 when viewed and 0x20 otherwise, recording which branch of the
                // visibility choice was taken.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelFlagDataGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.flagData.getValue() ? View.GONE : View.VISIBLE
                    flagDataViewGONEViewVISIBLE = ((viewModelFlagDataGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // The integer comes from getHeaderTextColor; a missing LiveData or a null value
            // unboxes to 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<Integer> viewModelCountData = null;
                if (viewModel != null) {
                    // read viewModel.getHeaderTextColor()
                    viewModelCountData = viewModel.getHeaderTextColor();
                }
                updateLiveDataRegistration(2, viewModelCountData);

                // read safeUnbox(viewModel.countData.getValue())
                viewModelCountDataGetValueUnbox = ViewDataBinding.safeUnbox(viewModelCountData != null ? viewModelCountData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: viewed true gives View.GONE and hides the animation; false or unset gives
            // View.VISIBLE.
            this.animationView.setVisibility(flagDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The value is treated as a color resource id and resolved through the layout's
            // context; 0 skips the call, so the previous background stays.
            if (viewModelCountDataGetValueUnbox != 0) BindingAdapters.setBackgroundColor(this.rootLayout, this.rootLayout.getContext().getColor(viewModelCountDataGetValueUnbox));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click handler is the view model's Kotlin function, attached to the whole row.
            BindingAdapters.setOnClick(this.rootLayout, viewModelOnItemClick);
            TextViewBindingAdapter.setText(this.primaryText, modelPrimaryText);
            BindingAdapters.setTextColor(this.primaryText, modelPrimaryColor);
            TextViewBindingAdapter.setText(this.secondaryText, viewModelFormattedTime);
            TextViewBindingAdapter.setText(this.tertiaryText, modelTertiaryText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The border background string colors the tertiary text's background and refreshes
            // whenever that LiveData changes.
            BindingAdapters.setBackgroundColor(this.tertiaryText, viewModelBorderBottomBackgroundGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.borderBottomBackground
        flag 1 (0x2L): viewModel.flagData
        flag 2 (0x4L): viewModel.countData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.flagData.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.flagData.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
