/*
 * Binds a TaxViewModel to a LinearLayout holding seven text views and a container. Each of eight
 * LiveData slots owns one dirty bit: slot n is bit 1<<n, so the bits run from 0x1 to 0x80. Bit
 * 0x100 marks a new view model and 0x200 a full invalidation. The slot callbacks and setViewModel
 * set bits and request a rebind. executeBindings takes and clears the bits, and each block runs
 * when its slot bit, 0x100 or 0x200 is set (mask 0x300 | slot bit), re-registering that slot's
 * LiveData and pushing its value into the views through adapters.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.payment.CreditPurchaseViewModel;

import widget.UCTextView;

public class TaxSummaryBinding extends TaxSummaryBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // top_container is looked up by its id and placed at index 8, which the constructor passes as
    // the container. Unlike the other views, its tag is never cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.example.R.id.top_container, 8);
  }

  /**
   * Every bit is set at construction; invalidateAll then replaces it with 0x200.
   */
  private long mDirtyFlags = -1;

  private final LinearLayout mboundView0;

  public TaxSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // 9 slots: index 0 is the root LinearLayout, 1 to 7 are the text views and 8 is the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TaxSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 observed LiveData slots. The array indices do not follow the parameter order: for example,
    // titleText comes from index 3 and discountText from index 1. The base constructor's parameter
    // order decides which field each view lands in.
    super(bindingComponent, root, 8
        , (UCTextView) bindings[3]
        , (UCTextView) bindings[2]
        , (UCTextView) bindings[7]
        , (UCTextView) bindings[1]
        , (UCTextView) bindings[5]
        , (UCTextView) bindings[4]
        , (UCTextView) bindings[6]
        , (RelativeLayout) bindings[8]
    );
    this.titleText.setTag(null);
    this.taxNameText.setTag(null);
    this.subtotalText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.discountText.setTag(null);
    this.totalText.setTag(null);
    this.currencyText.setTag(null);
    this.noteText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x200 is inside 0x3ff and every 0x30N mask, so a full invalidation runs every read and
      // every adapter call.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than BR.viewModel is rejected with false.
    if (BR.viewModel == variableId) {
      setViewModel((com.example.TaxViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.example.TaxViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x100 is in every block's mask, so a new view model re-reads and re-registers all eight
      // LiveData sources.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each slot index used in executeBindings to a callback that sets that slot's bit. The
    // slots are 0 taxVisibility, 1 taxData, 2 formattedPackageCost, 3 formattedTaxVisible, 4
    // amountHelperVisibility, 5 offerMessageVisibility, 6 taxHeading and 7 formattedTax. Trace a
    // callback by its slot number rather than its name.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onTaxChanged((MutableLiveData<CreditPurchaseViewModel.Tax>) object, fieldId);
      case 2 :
        return onSubtotalChanged((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onDiscountChanged((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onTotalChanged((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onCurrencyChanged((MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onNoteChanged((MutableLiveData<String>) object, fieldId);
      case 7 :
        return onExtraChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 (taxVisibility) sets bit 0x1, which refreshes only taxNameText's visibility.
   */
  private boolean onTitleChanged(MutableLiveData<Boolean> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 (taxData) sets bit 0x2, which refreshes the five views fed from the Tax object.
   */
  private boolean onTaxChanged(MutableLiveData<CreditPurchaseViewModel.Tax> ViewModelTax, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 (formattedPackageCost) sets bit 0x4, which refreshes titleText.
   */
  private boolean onSubtotalChanged(MutableLiveData<String> ViewModelSubtotal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 (formattedTaxVisible) sets bit 0x8, which refreshes totalText's visibility.
   */
  private boolean onDiscountChanged(MutableLiveData<Boolean> ViewModelDiscount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4 (amountHelperVisibility) sets bit 0x10, which refreshes the root layout's visibility.
   */
  private boolean onTotalChanged(MutableLiveData<Boolean> ViewModelTotal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5 (offerMessageVisibility) sets bit 0x20, which refreshes the visibility of subtotalText
   * and noteText.
   */
  private boolean onCurrencyChanged(MutableLiveData<Boolean> ViewModelCurrency, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6 (taxHeading) sets bit 0x40, which refreshes currencyText's text and visibility.
   */
  private boolean onNoteChanged(MutableLiveData<String> ViewModelNote, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7 (formattedTax) sets bit 0x80, which refreshes totalText's text.
   */
  private boolean onExtraChanged(MutableLiveData<String> ViewModelExtra, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a LiveData change during the adapter calls sets new
    // bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start as null or false. A missing view model, LiveData or value therefore reaches the
    // adapters as null or false.
    com.example.TaxViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelAmountHelperVisibilityValue = null;
    MutableLiveData<Boolean> viewModelAmountHelperVisibility = null;
    java.lang.Boolean viewModelTaxVisibilityValue = null;
    com.welbevia.provider.welbevia_android_provider.payment.CreditPurchaseViewModel.Tax viewModelTaxValue = null;
    java.lang.Boolean viewModelFormattedTaxVisibleValue = null;
    MutableLiveData<CreditPurchaseViewModel.Tax> viewModelTax = null;
    MutableLiveData<Boolean> viewModelTaxVisibility = null;
    MutableLiveData<Boolean> viewModelFormattedTaxVisible = null;
    java.lang.Boolean viewModelOfferMessageVisibilityValue = null;
    MutableLiveData<String> viewModelFormattedPackageCost = null;
    MutableLiveData<String> viewModelFormattedTax = null;
    boolean viewModelTaxHeadingViewModelTaxHeadingIsEmpty = false;
    MutableLiveData<Boolean> viewModelOfferMessageVisibility = null;
    java.lang.String viewModelFormattedPackageCostValue = null;
    java.lang.String viewModelTaxHeadingValue = null;
    MutableLiveData<String> viewModelTaxHeading = null;
    java.lang.String viewModelFormattedTaxString = null;
    java.lang.String viewModelTaxValueGetDialogTitle = null;
    boolean viewModelTaxValueIsDiscountEnabled = false;
    java.lang.String viewModelTaxValueGetOfferMessage = null;
    java.lang.String viewModelTaxValueGetPackageCost = null;
    java.lang.String viewModelTaxValueGetAmountHelper = null;

    // 0x3ff is every bit; each inner block then tests 0x300 plus its own slot bit. Example: only
    // taxHeading fires, so flags = 0x40; only the 0x340 block reads, and only currencyText is
    // updated.
    if ((dirtyFlags & 0x3ffL) != 0) {


        if ((dirtyFlags & 0x301L) != 0) {

            if (viewModel != null) {
                // read viewModel.taxVisibility
                viewModelTaxVisibility = viewModel.getTaxVisibility();
            }

            // Registers even with null, so slot 0 drops the previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelTaxVisibility);


            if (viewModelTaxVisibility != null) {
                // read viewModel.taxVisibility.getValue()
                viewModelTaxVisibilityValue = viewModelTaxVisibility.getValue();
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            if (viewModel != null) {
                // read viewModel.taxData
                viewModelTax = viewModel.getTaxData();
            }

            updateLiveDataRegistration(1, viewModelTax);


            if (viewModelTax != null) {
                // read viewModel.taxData.getValue()
                viewModelTaxValue = viewModelTax.getValue();
            }


            // With no Tax value, the four strings passed to text adapters stay null and
            // isDiscountEnabled stays false.
            if (viewModelTaxValue != null) {
                // read viewModel.taxData.getValue().getDialogTitle()
                viewModelTaxValueGetDialogTitle = viewModelTaxValue.getDialogTitle();
                // read viewModel.taxData.getValue().isDiscountEnabled()
                viewModelTaxValueIsDiscountEnabled = viewModelTaxValue.isDiscountEnabled();
                // read viewModel.taxData.getValue().getOfferMessage()
                viewModelTaxValueGetOfferMessage = viewModelTaxValue.getOfferMessage();
                // read viewModel.taxData.getValue().getPackageCost()
                viewModelTaxValueGetPackageCost = viewModelTaxValue.getPackageCost();
                // read viewModel.taxData.getValue().getAmountHelper()
                viewModelTaxValueGetAmountHelper = viewModelTaxValue.getAmountHelper();
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            if (viewModel != null) {
                // read viewModel.formattedPackageCost
                viewModelFormattedPackageCost = viewModel.getFormattedPackageCost();
            }

            updateLiveDataRegistration(2, viewModelFormattedPackageCost);


            if (viewModelFormattedPackageCost != null) {
                // read viewModel.formattedPackageCost.getValue()
                viewModelFormattedPackageCostValue = viewModelFormattedPackageCost.getValue();
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            if (viewModel != null) {
                // read viewModel.formattedTaxVisible
                viewModelFormattedTaxVisible = viewModel.getFormattedTaxVisible();
            }

            updateLiveDataRegistration(3, viewModelFormattedTaxVisible);


            if (viewModelFormattedTaxVisible != null) {
                // read viewModel.formattedTaxVisible.getValue()
                viewModelFormattedTaxVisibleValue = viewModelFormattedTaxVisible.getValue();
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            if (viewModel != null) {
                // read viewModel.amountHelperVisibility
                viewModelAmountHelperVisibility = viewModel.getAmountHelperVisibility();
            }

            updateLiveDataRegistration(4, viewModelAmountHelperVisibility);


            if (viewModelAmountHelperVisibility != null) {
                // read viewModel.amountHelperVisibility.getValue()
                viewModelAmountHelperVisibilityValue = viewModelAmountHelperVisibility.getValue();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            if (viewModel != null) {
                // read viewModel.offerMessageVisibility
                viewModelOfferMessageVisibility = viewModel.getOfferMessageVisibility();
            }

            updateLiveDataRegistration(5, viewModelOfferMessageVisibility);


            if (viewModelOfferMessageVisibility != null) {
                // read viewModel.offerMessageVisibility.getValue()
                viewModelOfferMessageVisibilityValue = viewModelOfferMessageVisibility.getValue();
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            if (viewModel != null) {
                // read viewModel.taxHeading
                viewModelTaxHeading = viewModel.getTaxHeading();
            }

            updateLiveDataRegistration(6, viewModelTaxHeading);


            if (viewModelTaxHeading != null) {
                // read viewModel.taxHeading.getValue()
                viewModelTaxHeadingValue = viewModelTaxHeading.getValue();
            }


            // The flag starts false and becomes isEmpty(). The negation below then gives true for
            // a non-empty heading, false for an empty one and true for a null heading. Examples:
            // "VAT" gives true, "" gives false, and null gives true.
            if (viewModelTaxHeadingValue != null) {
                // read viewModel.taxHeading.getValue().isEmpty()
                viewModelTaxHeadingViewModelTaxHeadingIsEmpty = viewModelTaxHeadingValue.isEmpty();
            }


            // read !viewModel.taxHeading.getValue().isEmpty()
            viewModelTaxHeadingViewModelTaxHeadingIsEmpty = !viewModelTaxHeadingViewModelTaxHeadingIsEmpty;
        }
        if ((dirtyFlags & 0x380L) != 0) {

            if (viewModel != null) {
                // read viewModel.formattedTax
                viewModelFormattedTax = viewModel.getFormattedTax();
            }

            updateLiveDataRegistration(7, viewModelFormattedTax);


            if (viewModelFormattedTax != null) {
                // read viewModel.formattedTax.getValue()
                viewModelFormattedTaxString = viewModelFormattedTax.getValue();
            }
        }
    }
    // titleText shows formattedPackageCost.
    if ((dirtyFlags & 0x304L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFormattedPackageCostValue);
    }
    // All five Tax-derived values are applied together, from the same snapshot of
    // taxData.getValue().
    if ((dirtyFlags & 0x302L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxNameText, viewModelTaxValueGetAmountHelper);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, viewModelTaxValueGetDialogTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelTaxValueGetPackageCost);
        // totalText is bound from three slots: strike-through here from slot 1, text from
        // formattedTax in slot 7 and visibility from formattedTaxVisible in slot 3. Each is
        // refreshed only when its own bit, 0x100 or 0x200 is set.
        com.example.BindingAdapters.setStrikeThrough(this.totalText, Boolean.valueOf(viewModelTaxValueIsDiscountEnabled));
        // offerMessage goes through setFormattedText rather than the plain setText adapter.
        com.example.BindingAdapters.setFormattedText(this.noteText, viewModelTaxValueGetOfferMessage);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        com.example.BindingAdapters.setVisible(this.taxNameText, viewModelTaxVisibilityValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        // One visibility value drives both subtotalText and noteText.
        com.example.BindingAdapters.setVisible(this.subtotalText, viewModelOfferMessageVisibilityValue);
        com.example.BindingAdapters.setVisible(this.noteText, viewModelOfferMessageVisibilityValue);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        // amountHelperVisibility drives the visibility of the whole root layout, not a single text
        // view.
        com.example.BindingAdapters.setVisible(this.mboundView0, viewModelAmountHelperVisibilityValue);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelFormattedTaxString);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        com.example.BindingAdapters.setVisible(this.totalText, viewModelFormattedTaxVisibleValue);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, viewModelTaxHeadingValue);
        // Visibility uses the negated isEmpty result computed in the taxHeading block.
        com.example.BindingAdapters.setVisible(this.currencyText, viewModelTaxHeadingViewModelTaxHeadingIsEmpty);
    }
  }
}
