/*
 * Binds an add-helper form (a header line, two hinted inputs inside input layouts and a submit
 * button) to an AddHelperFragmentVm. Three things set a bit in mDirtyFlags and ask for a rebind: a
 * view model set through setVariable or setHelperModel, a change of the model's headingVisible
 * LiveData, or invalidateAll. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. The heading LiveData is registered as local field
 * 0, so its changes come back through onFieldChange.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperPageModel;

import widget.UCCustomButton;

public class FragmentAddHelperBinding extends InputFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull private final LinearLayout container;

  @NonNull private final TextView headerText;

  /**
   * Bit 0x1 marks a headingVisible change, 0x2 a new view model and 0x4 a full invalidation. The
   * starting -1 has every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1;

  public FragmentAddHelperBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sViewsWithIds is null, so all seven views are located by the layout's binding tags. Slot 0
    // is the container, 1 the header, 2 and 4 the input layouts, 3 and 5 the inputs and 6 the
    // button.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
  }

  private FragmentAddHelperBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        1,
        (UCCustomButton) bindings[6],
        (TextInputLayout) bindings[2],
        (TextInputLayout) bindings[4],
        (EditText) bindings[3],
        (EditText) bindings[5]);

    // Clears the tag mapBindings used to find each bound view.
    this.submitButton.setTag(null);
    this.firstInputLayout.setTag(null);
    this.secondInputLayout.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.headerText = (TextView) bindings[1];
    this.headerText.setTag(null);
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setHelperModel((AddHelperFragmentVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the view model before setting bit 0x2, so the rebind this schedules reads the new
   * model. A null model leaves every bound value null.
   */
  public void setHelperModel(@Nullable AddHelperFragmentVm ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  /**
   * A LiveData change is reported with field id BR._all, so only that id marks bit 0x1. Returning
   * true tells the caller a rebind is needed.
   */
  private boolean onChangeLiveData(MutableLiveData<Boolean> LiveData, int fieldId) {
    switch (fieldId) {
      case BR._all:
        {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the flags in one locked step, so a change arriving during binding sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean liveDataGetValue = null;
    AddHelperFragmentVm viewModel = this.viewModel;
    MutableLiveData<Boolean> liveDataViewModelHeadingVisible = null;
    String buttonText = null;
    AddHelperPageModel addHelperPageModel = null;
    Function0<Unit> viewModelAddHelper = null;
    String headingText = null;
    String firstInputHint = null;
    String secondInputHint = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.headingVisible
        liveDataViewModelHeadingVisible = viewModel.getHeadingVisible();
      }
      // Runs on any dirty bit and keeps observer slot 0 pointed at the current model's
      // headingVisible LiveData.
      updateLiveDataRegistration(0, liveDataViewModelHeadingVisible);

      if (liveDataViewModelHeadingVisible != null) {
        // read viewModel.headingVisible.getValue()
        liveDataGetValue = liveDataViewModelHeadingVisible.getValue();
      }

      // Text, hints and the click action depend only on the model, so a heading-only change (flags
      // 0x1) fails this 0x6 test and skips them.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.addHelperPageModel
          addHelperPageModel = viewModel.getAddHelperPageModel();
          // read viewModel.addHelper
          viewModelAddHelper = viewModel.getAddHelper();
        }

        if (addHelperPageModel != null) {
          secondInputHint = addHelperPageModel.getSecondInputHint();
          headingText = addHelperPageModel.getHeading();
          firstInputHint = addHelperPageModel.getFirstInputHint();
          buttonText = addHelperPageModel.getButtonText();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.setText(this.submitButton, buttonText);
      BindingAdapters.setOnClick(this.submitButton, viewModelAddHelper);
      this.firstInputLayout.setHint(firstInputHint);
      this.secondInputLayout.setHint(secondInputHint);
      TextViewBindingAdapter.setText(this.headerText, headingText);
      this.firstInput.setHint(firstInputHint);
      this.secondInput.setHint(secondInputHint);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdapters.setVisible(this.headerText, liveDataGetValue);
    }
  }
}
