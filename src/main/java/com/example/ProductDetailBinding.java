/*
 * Binds a booking lead card view model to a fifteen-slot card layout. Six LiveData values of the
 * model are observed as local fields 0 to 5: top-middle text color, overlay text, overlay
 * visibility, overlay color, chameleon view model and overlay alpha. Each has its own dirty bit,
 * alongside one bit for a new model and one for a full refresh. executeBindings takes and clears
 * the bits, re-reads only the sources whose own bit or the model bit is set, refreshes the
 * registrations, then writes each group of views under the same mask. Plain getters of the model
 * are read only on a model swap or full refresh.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class ProductDetailBinding extends AbstractSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions go to slots 12, 13 and 14 of the bindings array,
     * after the tagged views in slots 0 to 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.details, 14);
    }
    /**
     * Bits 0x1 to 0x20 map to local fields 0 to 5 in order; 0x40 is a new view model and 0x80 a
     * full refresh. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = -1L;

    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six LiveData registrations in executeBindings. Views are
        // passed in the base constructor's parameter order, so the slot numbers are not
        // sequential; slot 0 is the twelfth argument.
        super(bindingComponent, root, 6
            , (widget.UCTextView) bindings[11]
            , (widget.chameleonview.ChameleonView) bindings[3]
            , (widget.UCTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (widget.UCTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (widget.IconTextView) bindings[9]
            , (widget.UCTextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (widget.UCTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (widget.UCTextView) bindings[10]
            );
        // Clears the binding tags on the twelve tagged views; the id-only views in slots 12 to 14
        // are not touched.
        this.rightMiddleText.setTag(null);
        this.chameleonView.setTag(null);
        this.topLeftMiddleText.setTag(null);
        this.middleText.setTag(null);
        this.topMidMiddleText.setTag(null);
        this.leftTopText.setTag(null);
        this.overlay.setTag(null);
        this.overlayText.setTag(null);
        this.cardLayout.setTag(null);
        this.nameTopText.setTag(null);
        this.contentLayout.setTag(null);
        this.topRightTopText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is in every mask used in executeBindings, so on its own it forces every source
            // to be read and every view to be written.
            mDirtyFlags = 0x80L;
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
        // Only BR.viewModel is accepted; any other id returns false, and a non-null object of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.LeadCardBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.example.LeadCardBookingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is also in every mask, so a new model re-reads all getters and re-registers all
            // six LiveData slots on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from a registered LiveData, by its slot number, to the handler that sets
        // that slot's bit; an unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onImageChanged((androidx.lifecycle.MutableLiveData<ChameleonViewModel>) object, fieldId);
            case 5 :
                return onRatingChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the top-middle text color LiveData; it sets 0x1. Only BR._all, the id sent for
     * LiveData changes, is accepted.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the overlay text; it sets 0x2.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the overlay visibility; it sets 0x4, which rewrites the visibility of both overlay
     * and overlayText.
     */
    private boolean onFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOverlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the overlay color; it sets 0x8, which rewrites the overlay tint.
     */
    private boolean onPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the chameleon view model; it sets 0x10, which rebinds chameleonView.
     */
    private boolean onImageChanged(androidx.lifecycle.MutableLiveData<ChameleonViewModel> ViewModelChameleonViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the overlay alpha; it sets 0x20, which reapplies the overlay alpha.
     */
    private boolean onRatingChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelOverlayAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits under the lock means a LiveData change during the writes
        // below sets a new bit and schedules another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadCardBookingViewModel viewModel = this.viewModel;
        String viewModelCardTopLeftMiddleText = null;
        String viewModelCardBackgroundColor = null;
        String viewModelCardTopMidMiddleIconText = null;
        String viewModelCardTopMidMiddleText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCardClick = null;
        String viewModelCardTopMidMiddleIconTextColor = null;
        String viewModelCardRightMiddleText = null;
        String viewModelStrokeColor = null;
        String viewModelCardMiddleText = null;
        String viewModelCardNameTopText = null;
        String viewModelCardTopRightTopText = null;
        boolean hasTopMidMiddleIconText = false;
        boolean hasTopMidMiddleText = false;
        String viewModelCardTopMidMiddleTextColorGetValue = null;
        String viewModelOverlayTextGetValue = null;
        Boolean viewModelOverlayVisibleGetValue = null;
        String viewModelOverlayColorGetValue = null;
        ChameleonViewModel viewModelChameleonViewModelGetValue = null;
        float viewModelOverlayAlphaGetValue = 0;

        // 0xff is the union of all bits, and each inner block tests its own bit plus 0xc0. For
        // example, an overlay alpha change alone (0x20) passes only 0xe0, so only the alpha is
        // re-read and only setAlpha runs.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    viewModelCardTopLeftMiddleText = viewModel.getCardTopLeftMiddleText();
                    viewModelCardBackgroundColor = viewModel.getCardBackgroundColor();
                    viewModelCardTopMidMiddleIconText = viewModel.getCardTopMidMiddleIconText();
                    viewModelCardTopMidMiddleText = viewModel.getCardTopMidMiddleText();
                    viewModelCardClick = viewModel.getCardClick();
                    viewModelCardTopMidMiddleIconTextColor = viewModel.getCardTopMidMiddleIconTextColor();
                    viewModelCardRightMiddleText = viewModel.getCardRightMiddleText();
                    viewModelStrokeColor = viewModel.getStrokeColor();
                    viewModelCardMiddleText = viewModel.getCardMiddleText();
                    viewModelCardNameTopText = viewModel.getCardNameTopText();
                    viewModelCardTopRightTopText = viewModel.getCardTopRightTopText();
                }
                // A null text gives false here, and that flag is passed to setVisible for the
                // matching view below; with no model, both flags stay false.
                hasTopMidMiddleIconText = viewModelCardTopMidMiddleIconText != null;
                hasTopMidMiddleText = viewModelCardTopMidMiddleText != null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                MutableLiveData<String> viewModelCardTopMidMiddleTextColor = null;
                if (viewModel != null) {
                    viewModelCardTopMidMiddleTextColor = viewModel.getCardTopMidMiddleTextColor();
                }
                // Registering, even with null, replaces the LiveData previously in slot 0, so
                // after a model swap only the new model's LiveData triggers rebinds.
                updateLiveDataRegistration(0, viewModelCardTopMidMiddleTextColor);
                if (viewModelCardTopMidMiddleTextColor != null) {
                    viewModelCardTopMidMiddleTextColorGetValue = viewModelCardTopMidMiddleTextColor.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<String> viewModelOverlayText = null;
                if (viewModel != null) {
                    viewModelOverlayText = viewModel.getOverlayText();
                }
                updateLiveDataRegistration(1, viewModelOverlayText);
                if (viewModelOverlayText != null) {
                    viewModelOverlayTextGetValue = viewModelOverlayText.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                MutableLiveData<Boolean> viewModelOverlayVisible = null;
                if (viewModel != null) {
                    viewModelOverlayVisible = viewModel.getOverlayVisible();
                }
                updateLiveDataRegistration(2, viewModelOverlayVisible);
                if (viewModelOverlayVisible != null) {
                    viewModelOverlayVisibleGetValue = viewModelOverlayVisible.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                MutableLiveData<String> viewModelOverlayColor = null;
                if (viewModel != null) {
                    viewModelOverlayColor = viewModel.getOverlayColor();
                }
                updateLiveDataRegistration(3, viewModelOverlayColor);
                if (viewModelOverlayColor != null) {
                    viewModelOverlayColorGetValue = viewModelOverlayColor.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData<ChameleonViewModel> viewModelChameleonViewModel = null;
                if (viewModel != null) {
                    viewModelChameleonViewModel = viewModel.getChameleonViewModel();
                }
                updateLiveDataRegistration(4, viewModelChameleonViewModel);
                if (viewModelChameleonViewModel != null) {
                    viewModelChameleonViewModelGetValue = viewModelChameleonViewModel.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                MutableLiveData<Float> viewModelOverlayAlpha = null;
                if (viewModel != null) {
                    viewModelOverlayAlpha = viewModel.getOverlayAlpha();
                }
                updateLiveDataRegistration(5, viewModelOverlayAlpha);
                // safeUnbox turns a missing LiveData or a null value into 0f, because setAlpha
                // receives a primitive float.
                viewModelOverlayAlphaGetValue = ViewDataBinding.safeUnbox(viewModelOverlayAlpha != null ? viewModelOverlayAlpha.getValue() : null);
            }
        }

        // Each write group uses the same mask as the block that read its values, so a view is
        // written only when its source was re-read in this pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.rightMiddleText, viewModelCardRightMiddleText);
            BindingAdapters.setText((TextView) this.topLeftMiddleText, viewModelCardTopLeftMiddleText);
            TextViewBindingAdapter.setText(this.middleText, viewModelCardMiddleText);
            BindingAdapters.setVisible((View) this.topMidMiddleText, hasTopMidMiddleText);
            BindingAdapters.setIconText(this.topMidMiddleText, viewModelCardTopMidMiddleText);
            this.topMidMiddleText.setIconTextColor(viewModelCardTopMidMiddleIconTextColor);
            TextViewBindingAdapter.setText(this.leftTopText, viewModelCardBackgroundColor);
            BindingAdapters.setOnClick(this.cardLayout, viewModelCardClick);
            TextViewBindingAdapter.setText(this.nameTopText, viewModelCardNameTopText);
            BindingAdapters.setBackgroundColor(this.contentLayout, viewModelStrokeColor);
            BindingAdapters.setVisible((View) this.topRightTopText, hasTopMidMiddleIconText);
            BindingAdapters.setText(this.topRightTopText, viewModelCardTopRightTopText);
            BindingAdapters.setText((TextView) this.topRightTopText, viewModelCardTopMidMiddleIconText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters.bindChameleon(this.chameleonView, viewModelChameleonViewModelGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BindingAdapters.setAlpha(this.overlay, viewModelOverlayAlphaGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.setTintColor(this.overlay, viewModelOverlayColorGetValue);
        }
        // One visibility value drives both the overlay and its text, so they show and hide
        // together.
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setVisible(this.overlay, viewModelOverlayVisibleGetValue);
            BindingAdapters.setVisible((View) this.overlayText, viewModelOverlayVisibleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.overlayText, viewModelOverlayTextGetValue);
        }
        // The slot 0 color is applied to cardLayout, which also received the click handler in the
        // 0xc0 group.
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setStrokeColor(this.cardLayout, viewModelCardTopMidMiddleTextColorGetValue);
        }
    }
}
