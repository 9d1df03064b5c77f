/*
 * Binds a TipItemViewModel to one list card: the card's data model comes from a LiveData observed
 * in slot 0 and its click handler from a plain getter. Bits 0x1 (LiveData change), 0x2 (new view
 * model) and 0x4 (full invalidation) gate the work in executeBindings. The data model is refreshed
 * on any bit, but the click handler only on 0x2 or 0x4.
 */
package com.example;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.ListCardView;

public class ItemPaTipBinding extends AbstractCartListCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // State
  private long dirtyFlags = -1;

  public ItemPaTipBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemPaTipBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, for the tip card LiveData.
    super(bindingComponent, root, 1
        , (com.welbevia.loki.widgets.components.ListCardView) bindings[0]
    );
    this.card.setTag(null);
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
        setViewModel((TipItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(TipItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int mainFieldId, Object field, int fieldId) {
    // Slot 0 is the only registered observer; any other id returns false.
    if (mainFieldId != 0) {
      return false;
    }
    return onDataChanged((MutableLiveData) field, fieldId);
  }

  private boolean onDataChanged(MutableLiveData<ListCardViewDataModel> sender, int fieldId) {
    // Only a BR._all change sets bit 0x1; the click handler is not observed and never sets a bit.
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
      // Clearing inside the lock means a LiveData change arriving during this pass sets a new bit
      // for the next rebind.
      this.dirtyFlags = 0;
    }
    TipItemViewModel viewModel = this.viewModel;
    long changed = 0x7L & dirtyFlags;
    ListCardViewDataModel tipCardData = null;
    Function0 cardClick;
    if (changed != 0L) {
      // With dirty 0x1 alone, cardClick is null here, but the 0x6 test below keeps that null from
      // being applied to the card.
      cardClick = (dirtyFlags & 0x6L) != 0L && viewModel != null ? viewModel.getOnItemClick() : null;
      MutableLiveData<ListCardViewDataModel> data;
      if (viewModel != null) {
        data = viewModel.getTipCardData();
      } else {
        data = null;
      }
      // Runs on every non-empty pass, so a new view model's LiveData replaces the previous
      // subscription.
      updateLiveDataRegistration(0, data);
      if (data != null) {
        tipCardData = data.getValue();
      }
    } else {
      cardClick = null;
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      BindingAdapters.setOnClick(card, cardClick);
    }
    if (changed != 0L) {
      // Written after the click handler; the two writes touch separate properties of the same
      // card.
      ViewBindingAdapters.setDataModel(card, tipCardData);
    }
  }
}
