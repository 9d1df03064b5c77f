/*
 * Binds one multi-choice answer option to its checkbox. Setting a view model marks a dirty bit and
 * requests a rebind, and executeBindings later copies the model's selected state, option text and
 * check-change callback onto the checkbox. The dirty bits live in a long guarded by synchronizing
 * on this. Any null along the model chain leaves the matching value at false or null.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AnswerOptionBinding extends AbstractAnswerOptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: view model set, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public AnswerOptionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a one-slot array; with no ids or includes listed, the checkbox in slot 0
    // is found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private AnswerOptionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[0]
        );
    this.checkBox.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so the first executeBindings applies every value even if no model
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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

  /**
   * Only the viewModel id is accepted; any other id returns false so the caller knows the variable
   * was not set here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MultiChoiceVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable MultiChoiceVm viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and zeroed under one lock, so a change made during binding sets a fresh bit
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String viewModelAnswerOptionModelText = null;
        boolean viewModelIsSelected = false;
        com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerOptionModel viewModelAnswerOptionModel = null;
        Function1<java.lang.Boolean, Unit> viewModelOnCheckChanged = null;
        com.example.MultiChoiceVm viewModel = this.viewModel;

        // Mask 0x3 covers the view-model bit and the full-rebind bit, so either one reloads all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel
                viewModel = this.viewModel;


                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }


                if (viewModel != null) {
                    // read viewModel.getAnswerOptionModel()
                    viewModelAnswerOptionModel = viewModel.getAnswerOptionModel();
                    // read viewModel.getOnCheckChanged()
                    viewModelOnCheckChanged = viewModel.getOnCheckChanged();
                }


                if (viewModelAnswerOptionModel != null) {
                    // read viewModel.getAnswerOptionModel().getText()
                    viewModelAnswerOptionModelText = viewModelAnswerOptionModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The callback is set to null before setChecked and setText and attached only after
            // them, so the checked state and text are applied before the view model's callback
            // reaches the checkbox.
            com.example.BindingAdapters.setOnCheckChanged(this.checkBox, (Function1<java.lang.Boolean, Unit>) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelAnswerOptionModelText);
            com.example.BindingAdapters.setOnCheckChanged(this.checkBox, viewModelOnCheckChanged);
        }
  }
}
