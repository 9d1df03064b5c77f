/*
 * Binds an IconModel to a single icon text view inside a constraint layout root. The model's icon
 * LiveData is observed as local field 0. A change there, a new model or invalidateAll sets a bit
 * in dirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-registers the LiveData and pushes its current value through ViewBindingAdapters.setDataModel.
 * Every read and write of dirtyFlags happens under synchronized(this).
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.LokiIconTextView;

public class IconBinding extends IconBindingBase {

  private final ConstraintLayout rootLayout;

  @Nullable private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable private static final SparseIntArray viewIdMap = null;

  private final LokiIconTextView iconView;

  // 0x1: icon live data changed, 0x2: model changed, 0x4: initial binding
  private long dirtyFlags = -1L;

  public IconBinding(DataBindingComponent bindingCom, View root) {
    // mapBindings collects two tagged views: index 0 is the root layout and index 1 is the icon
    // view. There are no included layouts and no id-only views.
    this(bindingCom, root, ViewDataBinding.mapBindings(bindingCom, root, 2, includedLayouts, viewIdMap));
  }
  private IconBinding(DataBindingComponent bindingCom, View root, Object[] bindings) {
    // One local field slot, used for the icon LiveData.
    super(bindingCom, root, 1)  ;

    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.iconView = ((com.welbevia.loki.widgets.components.LokiIconTextView) bindings[1]);
    this.iconView.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the initial-binding bit so the first rebind fills the view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x4L;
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
    if (BR.model == variableId) {
      setModel(((IconModel) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable IconModel model) {
    this.model = model;
    synchronized(this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIconChanged((MutableLiveData<IconWithTextStackDataModel>) object, fieldId);
    }
    return false;
  }
  /**
   * Only whole-object notifications (BR._all, which LiveData changes report) mark the icon dirty.
   * Any other field id returns false and triggers no rebind.
   */
  private boolean onIconChanged(MutableLiveData<IconWithTextStackDataModel> ObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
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
    IconWithTextStackDataModel iconObservableFieldGet = null;
    IconModel model = this.model;

    MutableLiveData<IconWithTextStackDataModel> icon = null;

    // Any of the three bits refetches everything. For example, a LiveData update leaves dirtyFlags
    // at 0x1, and 0x1 & 0x7 = 0x1, so the icon is re-read and rebound. A null model registers
    // null, which unregisters any LiveData observed before, and binds a null data model.
    if ((dirtyFlags & 0x7L) != 0) {



        if (model != null) {
          icon = model.getIcon();
        }
        updateLiveDataRegistration(0, icon);


        if((dirtyFlags & 0x7L) != 0) {

                if (icon != null) {

          iconObservableFieldGet = icon.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ViewBindingAdapters.setDataModel(this.iconView, iconObservableFieldGet);
    }
  }
}
