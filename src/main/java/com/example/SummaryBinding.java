/*
 * Binds a SummaryViewModel to three text views in a constraint layout root, setting all three
 * texts and click handlers on the first two. Nothing on the model is observed, so the views update
 * only after setModel or invalidateAll sets a dirty bit and requests a rebind. Each rebind reads
 * all five values from the model and writes every view, whichever bit was set.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.UCTextView;

public class SummaryBinding extends SummaryBindingBase {

  private final ConstraintLayout rootLayout;

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable private static final SparseIntArray viewIdMap = null;

  // 0x1: model changed, 0x2: initial binding
  private long dirtyFlags = -1L;

  public SummaryBinding(DataBindingComponent bindingCom, View root) {
    // Four tagged slots: 0 is the root, 1 the third text, 2 the first text and 3 the second text,
    // as the constructor below maps them.
    this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 4, includedLayouts, viewIdMap));
  }
  private SummaryBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
    // Zero local fields, since no LiveData or observable is registered.
    super(bindingCom, root, 0, ((UCTextView) bindings[2]), ((UCTextView) bindings[3]), ((UCTextView) bindings[1]));
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x2L;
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
    // Only BR.model is accepted; any other id returns false.
    if (BR.model == variableId) {
      setModel(((SummaryViewModel) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable SummaryViewModel model) {
    this.model = model;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Function0<Unit> modelSecondTextClick = null;
    Function0<Unit> modelFirstTextClick = null;
    java.lang.String modelThirdText = null;
    java.lang.String modelSecondText = null;
    java.lang.String modelFirstText = null;
    SummaryViewModel model = this.model;

    // Both bits lead to the same work, so a model change (0x1) and a full invalidation (0x2)
    // refresh every view alike. With a null model, all texts and handlers stay null and are passed
    // on as null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
          modelThirdText = model.getThirdText();
          modelSecondTextClick = model.getSecondTextClick();
          modelFirstText = model.getFirstText();
          modelFirstTextClick = model.getFirstTextClick();
          modelSecondText = model.getSecondText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each of the first two views gets its text and then its click handler; the third view
        // gets text only.
        TextViewBindingAdapter.setText(this.firstText, modelFirstText);
        com.example.BindingAdapters.setOnClick(this.firstText, modelFirstTextClick);
        TextViewBindingAdapter.setText(this.secondText, modelSecondText);
        com.example.BindingAdapters.setOnClick(this.secondText, modelSecondTextClick);
        TextViewBindingAdapter.setText(this.thirdText, modelThirdText);
    }
  }

  /**
   * No fields are registered, so no change notification can mark anything dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
