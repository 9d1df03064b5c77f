/*
 * Binds a ChangeLanguageVm to a screen with a footer view, a card view and a RecyclerView list,
 * plus a change-server text view that is only captured by id. Three LiveData values from the model
 * are observed as local fields 0 to 2, each with its own dirty bit; a new model sets 0x8 and
 * invalidateAll sets 0x10. executeBindings re-reads and re-registers only the LiveData whose own
 * bit, or the model or initial bit, is set. It then pushes the footer and card data models through
 * ViewBindingAdapters.setDataModel and hands the list to BindingAdapters.setItems. The layout
 * manager is set only on the initial binding.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.ListCardView;
import com.welbevia.loki.widgets.components.LokiFooter;

import java.util.List;

import widget.UCTextView;

public class ServerListBinding extends ServerListBindingBase {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Adds the change-server view, which carries no binding tag, as slot 4.
   */
  @Nullable private static final SparseIntArray viewIdMap = new SparseIntArray();

  private final ConstraintLayout rootLayout;

  // 0x1..0x4: live data fields 0..2 changed, 0x8: model changed, 0x10: initial binding
  private long dirtyFlags = -1L;

  static {
    viewIdMap.put(com.example.AppResources.ViewIds.change_server, 4);
  }

  public ServerListBinding(DataBindingComponent bindingCom, View root) {
    // Five slots: 0 is the root, 1 the card view, 2 the recycler view, 3 the footer and 4 the
    // change-server text view.
    this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 5, includedLayouts, viewIdMap));
  }
  private ServerListBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
    // Three local fields hold the observed LiveData; the argument order follows the base
    // constructor.
    super(bindingCom, root, 3        , ((UCTextView) bindings[4]), ((LokiFooter) bindings[3]), ((ListCardView) bindings[1]), ((RecyclerView) bindings[2])  );
    // Tagged views (slots 1 to 3) have their tags cleared; the id-mapped text view is left as is.
    this.footerView.setTag(null);
    this.cardView.setTag(null);
    this.recyclerView.setTag(null);
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setModel(((ChangeLanguageVm) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable ChangeLanguageVm model) {
    this.model = model;
    synchronized(this) {
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the LiveData from getMutableFooterDataModelLiveData, slot 1 from getLanguageVMList
    // and slot 2 from getMutableHeaderDataModelLiveData, matching the registrations in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onHeaderChanged((MutableLiveData<LokiFooterDataModel>) object, fieldId);
      case 1 :
        return onItemsChanged((MutableLiveData<List<LanguageItemViewModel>>) object, fieldId);
      case 2 :
        return onFooterChanged((MutableLiveData<ListCardViewDataModel>) object, fieldId);
    }
    return false;
  }
  /**
   * This handler and the two below mark only their own bit (0x1, 0x2 or 0x4), and only for BR._all
   * notifications, which LiveData changes report.
   */
  private boolean onHeaderChanged(MutableLiveData<LokiFooterDataModel> ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onItemsChanged(MutableLiveData<List<LanguageItemViewModel>> ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onFooterChanged(MutableLiveData<ListCardViewDataModel> ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x4L;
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
    LokiFooterDataModel headerModelDataModelValue = null;
    List<LanguageItemViewModel> itemsVmList = null;
    ViewProvider2 itemsViewProvider = null;
    ListCardViewDataModel footerModelDataModelValue = null;

    MutableLiveData<LokiFooterDataModel> headerMutableFooterDataModelLiveData = null;
    MutableLiveData<ListCardViewDataModel> footerMutableHeaderDataModelLiveData = null;
    ChangeLanguageVm model = this.model;
    MutableLiveData<List<LanguageItemViewModel>> items = null;

    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 is field 0 plus the model bit (0x8) and the initial bit (0x10). For example, a footer
      // data change gives dirtyFlags 0x1: 0x1 & 0x19 is non-zero, while 0x1 & 0x1a and 0x1 & 0x1c
      // are zero, so only this LiveData is re-read.
      if ((dirtyFlags & 0x19L) != 0) {
        if (model != null) {
          headerMutableFooterDataModelLiveData = model.getMutableFooterDataModelLiveData();
        }
        updateLiveDataRegistration(0, headerMutableFooterDataModelLiveData);
        if (headerMutableFooterDataModelLiveData != null) {
          headerModelDataModelValue = headerMutableFooterDataModelLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (model != null) {
          items = model.getLanguageVMList();
          // The view provider comes from a plain getter read alongside the list, so any change to
          // the item list also fetches the provider again.
          itemsViewProvider = model.getViewProvider();
        }
        updateLiveDataRegistration(1, items);
        if (items != null) {
          itemsVmList = items.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (model != null) {
          footerMutableHeaderDataModelLiveData = model.getMutableHeaderDataModelLiveData();
        }
        updateLiveDataRegistration(2, footerMutableHeaderDataModelLiveData);
        if (footerMutableHeaderDataModelLiveData != null) {
          footerModelDataModelValue = footerMutableHeaderDataModelLiveData.getValue();
        }
      }
    }
    // Field 0's value goes to footerView and field 2's value goes to cardView. When the model or
    // the LiveData is null, null is passed on.
    if ((dirtyFlags & 0x19L) != 0) {

        com.example.ViewBindingAdapters.setDataModel(this.footerView, headerModelDataModelValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        com.example.ViewBindingAdapters.setDataModel(this.cardView, footerModelDataModelValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        com.example.BindingAdapters.setItems(this.recyclerView, itemsVmList, itemsViewProvider);
    }
    // Only invalidateAll sets 0x10, so model or list changes never reset the layout manager. The
    // layout manager type is passed as null.
    if ((dirtyFlags & 0x10L) != 0) {
        // vertical orientation with the default layout manager
        com.example.BindingAdapters.setLayoutManager(this.recyclerView, (Integer) null, this.recyclerView.getResources().getInteger(com.example.AppResources.IntegerIds.orientation_vertical), 0);
    }
  }
}
