/*
 * Binds a LabelViewModel's text LiveData to the single label that forms the layout root.
 * setViewModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * registers the current LiveData in observer slot 0, reads its value and pushes it to the label;
 * each later change to that LiveData returns through onFieldChange, sets its own bit and triggers
 * the next pass.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public class ItemPaDescriptionBinding extends AbstractLabelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // State
  private long dirtyFlags = -1;

  public ItemPaDescriptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemPaDescriptionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the text LiveData observed in slot 0.
    super(bindingComponent, root, 1
        , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[0]
    );
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((LabelViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(LabelViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int mainFieldId, Object field, int fieldId) {
    if (mainFieldId != 0) {
      return false;
    }
    return onDataChanged((MutableLiveData) field, fieldId);
  }

  private boolean onDataChanged(MutableLiveData<LokiTextViewDataModel> sender, int fieldId) {
    // Only a change reported as BR._all sets the text bit; returning true lets the base class
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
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
    LabelViewModel viewModel = this.viewModel;
    // Any of the three bits gives the same full pass; a lone LiveData update (0x1) still re-reads
    // getTextData and re-registers slot 0.
    long changed = dirtyFlags & 0x7L;
    LokiTextViewDataModel textData = null;
    if (changed != 0L) {
      MutableLiveData<LokiTextViewDataModel> data;
      if (viewModel != null) {
        data = viewModel.getTextData();
      } else {
        data = null;
      }
      // Registering null drops the previous subscription, so a null view model stops updates from
      // the old LiveData.
      updateLiveDataRegistration(0, data);
      if (data != null) {
        textData = data.getValue();
      }
    }
    if (changed != 0L) {
      ViewBindingAdapters.setDataModel(label, textData);
    }
  }
}
