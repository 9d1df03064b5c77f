/*
 * Binds a non-booking lead card view model to a card layout of sixteen views. Three LiveData
 * values of the model (stroke color, header visibility and the lead card model) are observed as
 * local fields 0 to 2. Their change callbacks, setViewModel and invalidateAll each set a bit in
 * mDirtyFlags, and a rebind follows. executeBindings takes and clears those bits, re-reads only
 * the values whose bits are set, refreshes the LiveData registrations and writes the results into
 * the views through binding adapters. Plain getters of the model are read only when the model
 * itself changes or everything is invalidated.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class ProductCardBinding2 extends ProductDetailBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions go to fixed slots of the bindings array: 14
     * and 15, after the tagged views in slots 0 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leadcard_details, 14);
        sViewsWithIds.put(R.id.original_credits, 15);
    }
    /**
     * Bits: 0x1 stroke-color LiveData, 0x2 header-visible LiveData, 0x4 lead card model LiveData,
     * 0x8 view model replaced, 0x10 full refresh. The initial -1 is overwritten by invalidateAll
     * in the constructor.
     */
    private  long mDirtyFlags = -1L;

    public ProductCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array of 16 covers slot indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable local fields this binding may register.
        // The array entries follow the base constructor's parameter order, not slot order: for
        // example, slot 6 becomes titleText and slot 0, the root, becomes actionLayout.
        super(bindingComponent, root, 3
            , (widget.UCTextView) bindings[6]
            , (widget.chameleonview.ChameleonView) bindings[1]
            , (widget.UCTextView) bindings[7]
            , (widget.UCTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (widget.IconTextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (widget.UCTextView) bindings[8]
            , (widget.UCTextView) bindings[3]
            , (widget.UCTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (widget.UCTextView) bindings[12]
            , (widget.UCTextView) bindings[11]
            , (widget.UCTextView) bindings[5]
            );
        // Clears the binding tags on the tagged views once they are found; the id-only views from
        // slots 14 and 15 are not in this list.
        this.titleText.setTag(null);
        this.bannerView.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        this.iconTextView.setTag(null);
        this.separator.setTag(null);
        this.dateContainer.setTag(null);
        this.ratingText.setTag(null);
        this.durationText.setTag(null);
        this.actionLayout.setTag(null);
        this.countText.setTag(null);
        this.infoText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x10 alone is enough, because every mask in executeBindings includes it, so
            // each value is re-read and every view is written.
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
        // Returns false for any other variable id, so a caller can tell the layout has no such
        // variable; a non-null object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.example.LeadCardNonBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.example.LeadCardNonBookingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x8, so a new model re-reads all getters and
            // redoes all three LiveData registrations on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits; the id is the slot that was passed to
        // updateLiveDataRegistration. Returning true means a bit was set and a rebind should be
        // requested.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onInfoChanged((androidx.lifecycle.MutableLiveData<com.example.LeadCardModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the stroke-color LiveData. Only BR._all, the id sent for LiveData changes,
     * counts; it sets 0x1.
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
     * Local field 1 is the header-visibility LiveData; it sets 0x2, which rewrites only bannerView
     * visibility.
     */
    private boolean onFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the lead card model LiveData; it sets 0x4, so every text and visibility
     * taken from that model is rewritten.
     */
    private boolean onInfoChanged(androidx.lifecycle.MutableLiveData<com.example.LeadCardModel> ViewModelNewLeadCarConfig, int fieldId) {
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
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while the views are being written therefore sets a fresh bit and leads to
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadCardNonBookingViewModel viewModel = this.viewModel;
        String viewModelStrokeColorGetValue = null;
        Boolean viewModelDividerVisible = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCardClick = null;
        boolean viewModelHotIconVisible = false;
        String viewModelCardBackgroundColor = null;
        Boolean viewModelHeaderViewVisibleGetValue = null;
        ChameleonViewModel viewModelInfoViewConfig = null;
        String viewModelInfoCity = null;
        String viewModelInfoPriceUnit = null;
        boolean viewModelInfoIsPremium = false;
        String viewModelInfoServiceName = null;
        String viewModelInfoCreatedAt = null;
        String viewModelInfoPriceLabel = null;
        String viewModelInfoLocality = null;
        String viewModelInfoPriceValue = null;
        String viewModelInfoCustomerName = null;
        String viewModelInfoCategoryName = null;
        boolean viewModelInfoHasPrice = false;
        String viewModelInfoStatus = null;
        String viewModelInfoLeadName = null;

        // 0x1f is the union of all bits, and each inner block then tests its own mask. For
        // example, a new stroke color alone (0x1) passes 0x19 but not 0x18, 0x1a or 0x1c.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> viewModelStrokeColor = null;
                if (viewModel != null) {
                    viewModelStrokeColor = viewModel.getStrokeColor();
                }
                // Registering, even with null, replaces whatever LiveData was in slot 0 before, so
                // after a model swap the old model's stroke color no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelStrokeColor);
                if (viewModelStrokeColor != null) {
                    viewModelStrokeColorGetValue = viewModelStrokeColor.getValue();
                }
            }
            // These getters are not observed, so their values reach the views only when the model
            // is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelDividerVisible = viewModel.getDividerVisible();
                viewModelCardClick = viewModel.getCardClick();
                viewModelHotIconVisible = viewModel.getHotIconVisible();
                viewModelCardBackgroundColor = viewModel.getCardBackgroundColor();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> viewModelHeaderViewVisible = null;
                if (viewModel != null) {
                    viewModelHeaderViewVisible = viewModel.getHeaderViewVisible();
                }
                updateLiveDataRegistration(1, viewModelHeaderViewVisible);
                if (viewModelHeaderViewVisible != null) {
                    viewModelHeaderViewVisibleGetValue = viewModelHeaderViewVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<LeadCardModel> viewModelNewLeadCarConfig = null;
                if (viewModel != null) {
                    viewModelNewLeadCarConfig = viewModel.getNewLeadCarConfig();
                }
                updateLiveDataRegistration(2, viewModelNewLeadCarConfig);
                LeadCardModel info = null;
                if (viewModelNewLeadCarConfig != null) {
                    info = viewModelNewLeadCarConfig.getValue();
                }
                // A null model, LiveData or value leaves every field at null or false, so the
                // views are written with null or false rather than skipped.
                if (info != null) {
                    viewModelInfoViewConfig = info.viewConfig;
                    viewModelInfoCity = info.city;
                    viewModelInfoPriceUnit = info.priceUnit;
                    viewModelInfoIsPremium = info.isPremium;
                    viewModelInfoServiceName = info.serviceName;
                    viewModelInfoCreatedAt = info.createdAt;
                    viewModelInfoPriceLabel = info.priceLabel;
                    viewModelInfoLocality = info.locality;
                    viewModelInfoPriceValue = info.priceValue;
                    viewModelInfoCustomerName = info.customerName;
                    viewModelInfoCategoryName = info.categoryName;
                    viewModelInfoHasPrice = info.hasPrice;
                    viewModelInfoStatus = info.status;
                    viewModelInfoLeadName = info.leadName;
                }
            }
        }
        // Each write group uses the same mask as the block that read its values. A
        // header-visibility change alone (0x2) therefore touches only bannerView visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelInfoCategoryName);
            BindingAdapters.bindChameleon(this.bannerView, viewModelInfoViewConfig);
            BindingAdapters.setText((TextView) this.priceText, viewModelInfoCity);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelInfoCreatedAt);
            TextViewBindingAdapter.setText(this.iconTextView, viewModelInfoServiceName);
            this.iconTextView.setIconTextColor(viewModelInfoStatus);
            BindingAdapters.setVisible(this.separator, viewModelInfoIsPremium);
            TextViewBindingAdapter.setText(this.ratingText, viewModelInfoLocality);
            TextViewBindingAdapter.setText(this.durationText, viewModelInfoLeadName);
            TextViewBindingAdapter.setText(this.countText, viewModelInfoPriceUnit);
            BindingAdapters.setVisible((View) this.countText, viewModelInfoHasPrice);
            TextViewBindingAdapter.setText(this.infoText, viewModelInfoPriceValue);
            BindingAdapters.setText(this.infoText, viewModelInfoPriceLabel);
            BindingAdapters.setVisible((View) this.infoText, viewModelInfoHasPrice);
            TextViewBindingAdapter.setText(this.footerText, viewModelInfoCustomerName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.bannerView, viewModelHeaderViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setVisible(this.divider, viewModelDividerVisible);
            BindingAdapters.setVisible((View) this.iconTextView, viewModelHotIconVisible);
            BindingAdapters.setBackgroundColor(this.dateContainer, viewModelCardBackgroundColor);
            BindingAdapters.setOnClick(this.actionLayout, viewModelCardClick);
        }
        // The stroke color goes to the same actionLayout that received the click handler in the
        // 0x18 group.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setStrokeColor(this.actionLayout, viewModelStrokeColorGetValue);
        }
    }
}
