/*
 * Binds the form layout to an AddressViewModel that holds eleven LiveData values. setModel or a
 * LiveData change sets bits in the shared dirtyFlags mask and requests a rebind. executeBindings
 * then takes and clears the mask and re-reads only the LiveData whose own bit, the model bit or
 * the full-invalidation bit is set. It re-registers observers for those values and pushes them
 * into the views through BindingAdapters and ViewBindingAdapters. Each LiveData owns a fixed slot
 * number that ties together its observer registration, its onFieldChange case and its dirty bit.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public class FormLayoutBindingImpl extends FormLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only these four views are looked up by id, in slots 12 to 15; mapBindings fills slots 1 to 11
   * from the views marked for binding, and slot 0 holds the outer ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 12);
    sViewsWithIds.put(R.id.constraint_layout, 13);
    sViewsWithIds.put(R.id.spinner_layout, 14);
    sViewsWithIds.put(R.id.footer, 15);
  }
  // views
  private final ConstraintLayout contentLayout;
  // state variables
  private long dirtyFlags = -1;

  public FormLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: slot 0 for the outer container, 1 to 11 for the bound views, and 12 to 15 for
    // the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FormLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 11 makes the base class keep eleven observer slots, one per LiveData read in
    // executeBindings; the casts pick array slots to match the parent constructor's parameter
    // order.
    super(bindingComponent, root, 11, (com.welbevia.loki.widgets.atoms.LokiLabelEditTextView) bindings[5], (com.welbevia.loki.widgets.atoms.LokiLabelEditTextView) bindings[6], (com.google.android.material.appbar.AppBarLayout) bindings[12], (com.welbevia.loki.widgets.atoms.LokiLabelEditTextView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (com.welbevia.loki.widgets.atoms.LokiLabelEditTextView) bindings[2], (com.welbevia.loki.widgets.components.LokiFooter) bindings[15], (com.welbevia.loki.widgets.atoms.LokiLabelEditTextView) bindings[3], (com.welbevia.loki.widgets.components.LokiPageHeaderView) bindings[1], (com.welbevia.loki.widgets.atoms.LokiLabelEditTextView) bindings[4], (com.welbevia.loki.widgets.atoms.LokiLabelEditTextView) bindings[7], (android.widget.Spinner) bindings[9], (com.welbevia.loki.widgets.atoms.LokiIconView) bindings[10], (android.widget.RelativeLayout) bindings[14], (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[8]);
    // Clearing each view's tag removes the marker that mapBindings used to locate it.
    this.nameField.setTag(null);
    this.emailField.setTag(null);
    this.passwordField.setTag(null);
    this.addressField.setTag(null);
    this.cityField.setTag(null);
    this.pageHeader.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.zipField.setTag(null);
    this.stateField.setTag(null);
    this.spinner.setTag(null);
    this.iconView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment rather than an OR: 0x1000 is part of every section mask, so this one
      // bit alone makes every section re-read and re-apply, and any earlier bits add nothing.
      dirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, means a binding pass is still owed.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // BR.model is the only variable id accepted; for any other id the method returns false, which
    // tells the caller this layout has no such variable.
    if (BR.model == variableId) {
      setModel((com.example.AddressViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(com.example.AddressViewModel Model) {
    this.model = Model;
    synchronized (this) {
      // 0x800 is in every section mask, so a new model, or null, makes the next pass re-read all
      // eleven LiveData and move their observers to the new model's instances.
      dirtyFlags |= 0x800L;
    }
    // Listeners on this binding learn that the model property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number is the slot passed to updateLiveDataRegistration in executeBindings: slot 0
    // is the first-name LiveData, slot 1 dataVisibility, and so on up to slot 10 for the phone
    // LiveData. Handlers are matched by slot, not by their names, and an unknown slot returns
    // false, so no rebind follows.
    switch (localFieldId) {
      case 0:
      return onPrimaryTextChanged((MutableLiveData<LokiLabelEditTextViewDataModel>) object, fieldId);
      case 1:
      return onSecondaryTextChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2:
      return onStatusChanged((MutableLiveData<LokiIconModel>) object, fieldId);
      case 3:
      return onSubtitleChanged((MutableLiveData<LokiLabelEditTextViewDataModel>) object, fieldId);
      case 4:
      return onPriceChanged((MutableLiveData<LokiPageHeaderViewDataModel>) object, fieldId);
      case 5:
      return onImageChanged((MutableLiveData<LokiLabelEditTextViewDataModel>) object, fieldId);
      case 6:
      return onItemsChanged((MutableLiveData<LokiTextViewDataModel>) object, fieldId);
      case 7:
      return onHintChanged((MutableLiveData<LokiLabelEditTextViewDataModel>) object, fieldId);
      case 8:
      return onLabelChanged((MutableLiveData<LokiLabelEditTextViewDataModel>) object, fieldId);
      case 9:
      return onCountChanged((MutableLiveData<LokiLabelEditTextViewDataModel>) object, fieldId);
      case 10:
      return onFooterChanged((MutableLiveData<LokiLabelEditTextViewDataModel>) object, fieldId);
    }
    return false;
  }

  private boolean onPrimaryTextChanged(MutableLiveData<LokiLabelEditTextViewDataModel> primaryText, int fieldId) {
    // Only a whole-value change (BR._all) counts; setting 0x1 and returning true lets the base
    // class request a rebind that refreshes just the sections whose mask contains 0x1, here the
    // first-name value in addressField.
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondaryTextChanged(MutableLiveData<Boolean> secondaryText, int fieldId) {
    // Trace: a dataVisibility change sets only 0x2, and among the masks only 0x1802 contains it,
    // so the next pass re-applies visibility and re-pushes no data model.
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatusChanged(MutableLiveData<LokiIconModel> status, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(MutableLiveData<LokiLabelEditTextViewDataModel> subtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onPriceChanged(MutableLiveData<LokiPageHeaderViewDataModel> price, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onImageChanged(MutableLiveData<LokiLabelEditTextViewDataModel> image, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onItemsChanged(MutableLiveData<LokiTextViewDataModel> items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onHintChanged(MutableLiveData<LokiLabelEditTextViewDataModel> hint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onLabelChanged(MutableLiveData<LokiLabelEditTextViewDataModel> label, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onCountChanged(MutableLiveData<LokiLabelEditTextViewDataModel> count, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onFooterChanged(MutableLiveData<LokiLabelEditTextViewDataModel> footer, int fieldId) {
    // Slot 10, the phone LiveData, uses 0x400, the highest per-slot bit; 0x800 and 0x1000 belong
    // to the model and to full invalidation.
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the mask under the lock means a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean dataVisibilityValue = null;
    LokiLabelEditTextViewDataModel lastNameValue = null;
    // The model is read once, so every section works from the same instance even if setModel runs
    // meanwhile.
    com.example.AddressViewModel model = this.model;
    LokiLabelEditTextViewDataModel cityValue = null;
    LokiTextViewDataModel spinnerLabelText = null;
    LokiPageHeaderViewDataModel pageHeader = null;
    LokiLabelEditTextViewDataModel phoneValue = null;
    LokiLabelEditTextViewDataModel pinCodeValue = null;
    LokiLabelEditTextViewDataModel firstNameValue = null;
    LokiIconModel spinnerDropDownIconValue = null;
    LokiLabelEditTextViewDataModel addressLine1Value = null;
    LokiLabelEditTextViewDataModel addressLine2Value = null;

    // 0x1fff covers all thirteen bits; if none is set, nothing is read here.
    if ((dirtyFlags & 0x1fffL) != 0) {

      // 0x1801 = full invalidation 0x1000 + new model 0x800 + slot 0 bit 0x1; every other mask
      // differs only in its slot bit, for example 0x1c00 = 0x1000 + 0x800 + 0x400 for slot 10.
      if ((dirtyFlags & 0x1801L) != 0) {
        MutableLiveData<LokiLabelEditTextViewDataModel> data = null;
        if (model != null) {
          // read model.firstNameLabelEditTextViewDataModel
          data = model.getFirstNameLabelEditTextViewDataModel();
        }
        // Moves the slot 0 observer onto the current LiveData and drops the earlier one; with a
        // null model this passes null, the slot is left unobserved and the value stays null.
        updateLiveDataRegistration(0, data);

        if (data != null) {
          // read model.firstNameLabelEditTextViewDataModel.getValue()
          firstNameValue = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1802L) != 0) {
        MutableLiveData<Boolean> data = null;
        if (model != null) {
          // read model.dataVisibility
          data = model.getDataVisibility();
        }
        updateLiveDataRegistration(1, data);

        if (data != null) {
          // read model.dataVisibility.getValue()
          dataVisibilityValue = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1804L) != 0) {
        MutableLiveData<LokiIconModel> data = null;
        if (model != null) {
          // read model.spinnerDropDownIconDataModel
          data = model.getSpinnerDropDownIconDataModel();
        }
        updateLiveDataRegistration(2, data);

        if (data != null) {
          // read model.spinnerDropDownIconDataModel.getValue()
          spinnerDropDownIconValue = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1808L) != 0) {
        MutableLiveData<LokiLabelEditTextViewDataModel> data = null;
        if (model != null) {
          // read model.addressLine1EditTextViewDataModel
          data = model.getAddressLine1EditTextViewDataModel();
        }
        updateLiveDataRegistration(3, data);

        if (data != null) {
          // read model.addressLine1EditTextViewDataModel.getValue()
          addressLine1Value = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1810L) != 0) {
        MutableLiveData<LokiPageHeaderViewDataModel> data = null;
        if (model != null) {
          // read model.mutablePageHeaderViewDataModelLiveData
          data = model.getMutablePageHeaderViewDataModelLiveData();
        }
        updateLiveDataRegistration(4, data);

        if (data != null) {
          // read model.mutablePageHeaderViewDataModelLiveData.getValue()
          pageHeader = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1820L) != 0) {
        MutableLiveData<LokiLabelEditTextViewDataModel> data = null;
        if (model != null) {
          // read model.lastNameLabelEditTextViewDataModel
          data = model.getLastNameLabelEditTextViewDataModel();
        }
        updateLiveDataRegistration(5, data);

        if (data != null) {
          // read model.lastNameLabelEditTextViewDataModel.getValue()
          lastNameValue = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1840L) != 0) {
        MutableLiveData<LokiTextViewDataModel> data = null;
        if (model != null) {
          // read model.spinnerLabelTextViewDataModel
          data = model.getSpinnerLabelTextViewDataModel();
        }
        updateLiveDataRegistration(6, data);

        if (data != null) {
          // read model.spinnerLabelTextViewDataModel.getValue()
          spinnerLabelText = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1880L) != 0) {
        MutableLiveData<LokiLabelEditTextViewDataModel> data = null;
        if (model != null) {
          // read model.cityEditTextViewDataModel
          data = model.getCityEditTextViewDataModel();
        }
        updateLiveDataRegistration(7, data);

        if (data != null) {
          // read model.cityEditTextViewDataModel.getValue()
          cityValue = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1900L) != 0) {
        MutableLiveData<LokiLabelEditTextViewDataModel> data = null;
        if (model != null) {
          // read model.pinCodeEditTextViewDataModel
          data = model.getPinCodeEditTextViewDataModel();
        }
        updateLiveDataRegistration(8, data);

        if (data != null) {
          // read model.pinCodeEditTextViewDataModel.getValue()
          pinCodeValue = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1a00L) != 0) {
        MutableLiveData<LokiLabelEditTextViewDataModel> data = null;
        if (model != null) {
          // read model.addressLine2labelEditTextViewDataModel
          data = model.getAddressLine2labelEditTextViewDataModel();
        }
        updateLiveDataRegistration(9, data);

        if (data != null) {
          // read model.addressLine2labelEditTextViewDataModel.getValue()
          addressLine2Value = data.getValue();
        }
      }
      if ((dirtyFlags & 0x1c00L) != 0) {
        MutableLiveData<LokiLabelEditTextViewDataModel> data = null;
        if (model != null) {
          // read model.phoneLabelEditTextViewDataModel
          data = model.getPhoneLabelEditTextViewDataModel();
        }
        updateLiveDataRegistration(10, data);

        if (data != null) {
          // read model.phoneLabelEditTextViewDataModel.getValue()
          phoneValue = data.getValue();
        }
      }
    }
    // All seven text fields and the spinner share one visibility value, which is null when there
    // is no model or when the LiveData holds no value yet.
    if ((dirtyFlags & 0x1802L) != 0) {

      com.example.BindingAdapters.setVisible(this.nameField, dataVisibilityValue);
      com.example.BindingAdapters.setVisible(this.emailField, dataVisibilityValue);
      com.example.BindingAdapters.setVisible(this.passwordField, dataVisibilityValue);
      com.example.BindingAdapters.setVisible(this.addressField, dataVisibilityValue);
      com.example.BindingAdapters.setVisible(this.cityField, dataVisibilityValue);
      com.example.BindingAdapters.setVisible(this.zipField, dataVisibilityValue);
      com.example.BindingAdapters.setVisible(this.stateField, dataVisibilityValue);
      com.example.BindingAdapters.setVisible(this.spinner, dataVisibilityValue);
    }
    // Views pair with values by mask, not by name: addressField receives firstNameValue (0x1801),
    // emailField lastNameValue (0x1820) and nameField addressLine2Value (0x1a00).
    if ((dirtyFlags & 0x1801L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.addressField, firstNameValue);
    }
    if ((dirtyFlags & 0x1820L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.emailField, lastNameValue);
    }
    if ((dirtyFlags & 0x1900L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.passwordField, pinCodeValue);
    }
    if ((dirtyFlags & 0x1808L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.cityField, addressLine1Value);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.nameField, addressLine2Value);
    }
    if ((dirtyFlags & 0x1810L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.pageHeader, pageHeader);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.stateField, cityValue);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.zipField, phoneValue);
    }
    // iconView receives the icon model from slot 2 and titleText the label model from slot 6, each
    // only when its own bit, the model bit or full invalidation is set.
    if ((dirtyFlags & 0x1804L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.iconView, spinnerDropDownIconValue);
    }
    if ((dirtyFlags & 0x1840L) != 0) {

      com.example.ViewBindingAdapters.setDataModel(this.titleText, spinnerLabelText);
    }
  }
}
