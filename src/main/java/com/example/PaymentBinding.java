/*
 * Binds a PaymentSummaryVM to a payment summary screen: a title, a subtotal, a footnote, a
 * clickable container and a bottom bar. Five LiveData values from the model are observed as local
 * fields 0 to 4, and each change sets its own dirty bit. A new model (0x20) or invalidateAll
 * (0x40) marks all of them. executeBindings copies and clears the bits, then re-fetches only the
 * affected LiveData, re-registers it and updates only the views that depend on it. The other
 * views, found by id, are exposed through the base class but never bound.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import widget.IconTextView;
import widget.UCTextView;
import widget.UCToolbar;

public class PaymentBinding extends PaymentBindingBase {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps view ids that carry no binding tag to array slots 6 to 13, so mapBindings captures them
   * as well.
   */
  @Nullable private static final SparseIntArray viewIdMap = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  // 0x1..0x10: live data fields 0..4 changed, 0x20: model changed, 0x40: initial binding
  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(com.example.AppResources.ViewIds.toolbar, 6);
    viewIdMap.put(com.example.AppResources.ViewIds.UCTextView10, 7);
    viewIdMap.put(com.example.AppResources.ViewIds.textView, 8);
    viewIdMap.put(com.example.AppResources.ViewIds.textView2, 9);
    viewIdMap.put(com.example.AppResources.ViewIds.payment_selector, 10);
    viewIdMap.put(com.example.AppResources.ViewIds.ll_shoppingcartaction, 11);
    viewIdMap.put(com.example.AppResources.ViewIds.tv_continue, 12);
    viewIdMap.put(com.example.AppResources.ViewIds.ic_star_1, 13);
  }

  public PaymentBinding(DataBindingComponent bindingCom, View root) {
    // Fourteen slots: 0 is the root, 1 to 5 are tagged views and 6 to 13 come from viewIdMap.
    this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 14, includedLayouts, viewIdMap));
  }
  private PaymentBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
    // Five local field slots hold the observed LiveData. Arguments follow the base constructor's
    // order, so slot numbers do not run in sequence; for example, slot 7 becomes itemCountView and
    // slot 5 becomes titleView.
    super(bindingCom, root, 5, ((UCTextView) bindings[7]), ((UCTextView) bindings[5]), ((ConstraintLayout) bindings[2]), ((UCTextView) bindings[4]), ((LinearLayout) bindings[1]), ((IconTextView) bindings[13]), ((LinearLayout) bindings[11]), ((ListView) bindings[10]), ((TextView) bindings[8]), ((TextView) bindings[9]), ((UCToolbar) bindings[6]), ((TextView) bindings[3]), ((UCTextView) bindings[12]));
    // Only the tagged views (slots 1 to 5) have their binding tags cleared; views found by id are
    // left untouched.
    this.titleView.setTag(null);
    this.paymentContainer.setTag(null);
    this.subtotalView.setTag(null);
    this.bottomBar.setTag(null);
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.footnoteView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x40L;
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
    // Accepts only the BR.viewModel id. Any other id returns false and leaves the model unchanged.
    if (BR.viewModel == variableId) {
      setModel(((PaymentSummaryVM) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PaymentSummaryVM model) {
    this.model = model;
    synchronized(this) {
      // Every mask in executeBindings includes 0x20, so a new model causes all five LiveData and
      // both plain getters to be re-read.
      this.dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
    // getButtonEnabler, 1 getCashOnDeliveryVisibility, 2 getAmountToPrint, 3 getDiscountAmt and 4
    // getDiscountAmtVisible.
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onSelectedChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onTitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onSubtitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onCheckedChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * This handler and the four below react only to BR._all, which LiveData changes report, and set
   * the bit for their slot (0x1 here, then 0x2, 0x4, 0x8 and 0x10). Returning true tells the base
   * class a rebind is needed.
   */
  private boolean onLoadingChanged(MutableLiveData<java.lang.Boolean> ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSelectedChanged(MutableLiveData<java.lang.Boolean> ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleChanged(MutableLiveData<java.lang.String> ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(MutableLiveData<java.lang.String> ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onCheckedChanged(MutableLiveData<java.lang.Boolean> ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean loadingObservableField = false;
    java.lang.Boolean selectedObservableFieldGet = null;
    java.lang.String subtitleObservableFieldGet = null;
    java.lang.String titleObservableFieldGet = null;
    Function0<Unit> modelOnClick = null;
    java.lang.String androidStringFootnoteForMo = null;
    java.lang.Boolean checkedObservableFieldGet = null;

    MutableLiveData<java.lang.Boolean> loading = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> selected = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> title = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> subtitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked = null;
    PaymentSummaryVM model = this.model;

    // 0x7f covers every bit, so any pending change enters this block. Each inner block tests its
    // own bit together with 0x60, which is the model bit plus the initial-binding bit.
    if ((dirtyFlags & 0x7fL) != 0) {

      // The quantity text and click handler come from plain getters that are not observed, so they
      // refresh only on a new model or a full invalidation.
      if ((dirtyFlags & 0x60L) != 0 && model != null) {
        androidStringFootnoteForMo = model.getQuantity();
        modelOnClick = model.getOnClick();
      }
      if ((dirtyFlags & 0x61L) != 0) {
        if (model != null) {
          loading = model.getButtonEnabler();
        }
        // Registering here keeps slot 0 observed across a model swap. With a null model the slot
        // is registered with null, which drops the old observer.
        updateLiveDataRegistration(0, loading);
        // safeUnbox turns a null LiveData or a null value into false. For example, if only slot 0
        // changed, dirtyFlags is 0x1: 0x1 & 0x61 is non-zero so this block runs, while 0x1 & 0x62
        // and the other masks are zero, so no other LiveData is re-read.
        loadingObservableField = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
      }
      if ((dirtyFlags & 0x62L) != 0) {
        if (model != null) {
          selected = model.getCashOnDeliveryVisibility();
        }
        updateLiveDataRegistration(1, selected);
        if (selected != null) {
          selectedObservableFieldGet = selected.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        if (model != null) {
          title = model.getAmountToPrint();
        }
        updateLiveDataRegistration(2, title);
        if (title != null) {
          titleObservableFieldGet = title.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        if (model != null) {
          subtitle = model.getDiscountAmt();
        }
        updateLiveDataRegistration(3, subtitle);
        if (subtitle != null) {
          subtitleObservableFieldGet = subtitle.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        if (model != null) {
          checked = model.getDiscountAmtVisible();
        }
        updateLiveDataRegistration(4, checked);
        if (checked != null) {
          checkedObservableFieldGet = checked.getValue();
        }
      }
    }
    // View updates use the same masks as the reads above, so a view is touched only when its
    // source was re-read.
    if ((dirtyFlags & 0x64L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, titleObservableFieldGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // The container's clickability follows the getButtonEnabler value; a null value leaves the
        // container not clickable.
        this.paymentContainer.setClickable(loadingObservableField);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        com.example.BindingAdapters.setOnClick(this.paymentContainer, modelOnClick);
        TextViewBindingAdapter.setText(this.footnoteView, androidStringFootnoteForMo);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        TextViewBindingAdapter.setText(this.subtotalView, subtitleObservableFieldGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // The discount text and discount visibility both target subtotalView but under different
        // bits (0x8 and 0x10), so either can change on its own.
        com.example.BindingAdapters.setVisible((View) this.subtotalView, checkedObservableFieldGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Bottom bar visibility takes the getCashOnDeliveryVisibility value as a Boolean that is
        // not unboxed, so it may be null.
        com.example.BindingAdapters.setVisible(this.bottomBar, selectedObservableFieldGet);
    }
  }
}
