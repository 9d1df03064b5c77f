/*
 * Binds the tabbed screen to a CartVm holding two Boolean LiveData: isProgressVisible swaps the
 * progress bar against the content views, and isCartProgressVisible controls whether the checkout
 * button is clickable and enabled. setState and LiveData changes set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, re-reads and re-observes only
 * the affected LiveData, and applies the results in two sections.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class TabbedContentBindingImpl extends TabbedContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the toolbar is looked up by id, in slot 6; mapBindings fills slots 1 to 5 from the views
   * marked for binding, and slot 0 holds the outer ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
  }
  // views
  private final ConstraintLayout contentLayout;
  // state variables
  private long dirtyFlags = -1;

  public TabbedContentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TabbedContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observer slots, one for each Boolean LiveData read in executeBindings.
    super(bindingComponent, root, 2, (widget.CheckoutCartButtonView) bindings[4], (android.view.View) bindings[3], (android.widget.ProgressBar) bindings[5], (com.welbevia.widgets.UCTabLayout) bindings[1], (widget.UCToolbar) bindings[6], (androidx.viewpager.widget.ViewPager) bindings[2]);
    this.checkoutButton.setTag(null);
    this.divider.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.progressBar.setTag(null);
    this.tabLayout.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The state is registered under the BR.model id, so it must be set with that id; any other id
    // returns false.
    if (BR.model == variableId) {
      setState((CartVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(CartVm State) {
    this.state = State;
    synchronized (this) {
      // 0x4 is in both section masks, so a new or null state re-reads and re-observes both
      // LiveData on the next pass.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers are the slots passed to updateLiveDataRegistration: 0 for isProgressVisible, 1
    // for isCartProgressVisible.
    switch (localFieldId) {
      case 0:
      return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1:
      return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onVisibleChanged(MutableLiveData<Boolean> visible, int fieldId) {
    // Only a whole-value change (BR._all) sets 0x1 and returns true, which makes the base class
    // schedule a pass that refreshes only the visibility section.
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEnabledChanged(MutableLiveData<Boolean> enabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock, so changes made during this pass set new bits and trigger
    // another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.example.CartVm state = this.state;
    boolean stateIsProgressVisibleNotVisibilityConstantsVISIBLE = false;
    java.lang.Boolean stateIsCartProgressVisibleNotVisibilityConstantsVISIBLEViewIsEnabled = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsCartProgressVisibleNotVisibilityConstantsVISIBLE = null;
    boolean stateIsCartProgressVisibleNotVisibilityConstantsVISIBLEViewSetClickable = false;
    boolean stateIsCartProgressVisibleNotVisibilityConstantsVISIBLE_1 = false;
    java.lang.Boolean stateIsProgressVisibleNotVisibilityConstantsVISIBLE_1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateIsProgressVisible = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd = 0x8 + 0x4 + 0x1, so this section reruns on full invalidation, a new state or a
      // progress change.
      if ((dirtyFlags & 0xdL) != 0) {

        if (state != null) {
          // read state.isProgressVisible
          stateIsProgressVisible = state.isProgressVisible();
        }
        // Points the slot 0 observer at the current LiveData; a null state passes null and leaves
        // the slot unobserved.
        updateLiveDataRegistration(0, stateIsProgressVisible);

        // safeUnbox turns a null value into false, so the negated flag is true and the content
        // views are shown when there is no state or no value yet; a value of true gives false for
        // the content views.
        if (stateIsProgressVisible != null) {
          // read state.isProgressVisible.getValue()
          stateIsProgressVisibleNotVisibilityConstantsVISIBLE_1 = stateIsProgressVisible.getValue();
        }

        // read !(state.isProgressVisible.getValue())
        stateIsProgressVisibleNotVisibilityConstantsVISIBLE = !androidx.databinding.ViewDataBinding.safeUnbox(stateIsProgressVisibleNotVisibilityConstantsVISIBLE_1);
      }
      // 0xe = 0x8 + 0x4 + 0x2, so this section reruns on full invalidation, a new state or a
      // cart-progress change.
      if ((dirtyFlags & 0xeL) != 0) {

        if (state != null) {
          // read state.isCartProgressVisible
          stateIsCartProgressVisibleNotVisibilityConstantsVISIBLE = state.isCartProgressVisible();
        }
        updateLiveDataRegistration(1, stateIsCartProgressVisibleNotVisibilityConstantsVISIBLE);

        // A missing value unboxes to false, which leaves the button clickable and enabled; a value
        // of true makes both false.
        if (stateIsCartProgressVisibleNotVisibilityConstantsVISIBLE != null) {
          // read state.isCartProgressVisible.getValue()
          stateIsCartProgressVisibleNotVisibilityConstantsVISIBLEViewIsEnabled = stateIsCartProgressVisibleNotVisibilityConstantsVISIBLE.getValue();
        }

        // read !(state.isCartProgressVisible.getValue())
        stateIsCartProgressVisibleNotVisibilityConstantsVISIBLE_1 = !androidx.databinding.ViewDataBinding.safeUnbox(stateIsCartProgressVisibleNotVisibilityConstantsVISIBLEViewIsEnabled);
        // Boxing and then unboxing the primitive leaves it unchanged, so clickable always equals
        // the negated cart flag.
        stateIsCartProgressVisibleNotVisibilityConstantsVISIBLEViewSetClickable = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(stateIsCartProgressVisibleNotVisibilityConstantsVISIBLE_1));
      }
    }
    // Cart progress only makes checkoutButton unclickable and disabled; its visibility follows
    // isProgressVisible in the 0xd block.
    if ((dirtyFlags & 0xeL) != 0) {

      this.checkoutButton.setClickable(stateIsCartProgressVisibleNotVisibilityConstantsVISIBLEViewSetClickable);
      com.example.BindingAdapters.setEnabled(this.checkoutButton, java.lang.Boolean.valueOf(stateIsCartProgressVisibleNotVisibilityConstantsVISIBLE_1));
    }
    // The progress bar receives the raw Boolean, possibly null, while the other four views receive
    // its negation: a value of true gives the progress bar true and the checkout button, divider,
    // tabs and pager false.
    if ((dirtyFlags & 0xdL) != 0) {

      com.example.BindingAdapters.setVisible(this.checkoutButton, stateIsProgressVisibleNotVisibilityConstantsVISIBLE);
      com.example.BindingAdapters.setVisible(this.divider, stateIsProgressVisibleNotVisibilityConstantsVISIBLE);
      com.example.BindingAdapters.setVisible(this.progressBar, stateIsProgressVisibleNotVisibilityConstantsVISIBLE_1);
      com.example.BindingAdapters.setVisible(this.tabLayout, stateIsProgressVisibleNotVisibilityConstantsVISIBLE);
      com.example.BindingAdapters.setVisible(this.viewPager, stateIsProgressVisibleNotVisibilityConstantsVISIBLE);
    }
  }
}
