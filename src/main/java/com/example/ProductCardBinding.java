/*
 * Binds a product card layout to the SelectedCartItemsViewModel held in the base class's item
 * field, writing each part of the item into one widget through ViewBindingAdapters.setDataModel.
 * Three of the item's values are LiveData observed in slots 0 to 2, and their changes set bits
 * 0x1, 0x2 and 0x4; a new item sets 0x8 and invalidateAll sets 0x10. executeBindings snapshots
 * these bits and, mask by mask, re-reads and re-applies only the values they cover. The product
 * name and image are plain values, so they are refreshed only on a new item or a full
 * invalidation.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductCardBinding extends ProductCardBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that have no binding expression to their index in the bindings array, so
   * mapBindings places them at 6, 7 and 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.ViewIds.product_image_view_layout, 6);
    sViewsWithIds.put(AppResources.ViewIds.card_view, 7);
    sViewsWithIds.put(AppResources.ViewIds.loki_separator, 8);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
    // The array holds 9 views: 0 is the root, 1 the image, 2 the title, 3 the subtitle, 4 the
    // detail, 5 the counter, and 6 to 8 the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed LiveData slots that onFieldChange and updateLiveDataRegistration
    // use.
    super(bindingComponent, root, 3,
        (androidx.cardview.widget.CardView) bindings[7],
        (com.welbevia.loki.widgets.atoms.LokiCounter) bindings[5],
        (com.welbevia.loki.widgets.atoms.LokiSeparator) bindings[8],
        (com.welbevia.loki.widgets.atoms.LokiImageView) bindings[1],
        (android.widget.LinearLayout) bindings[6],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[3],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[4]
        );
    // Clears the tag on each bound view that marked it for mapBindings, and the root is clear as
    // well before setRootTag.
    this.counterView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the BR.viewModel id is accepted, and it sets the item; other ids return false.
    if (BR.viewModel == variableId) {
      setItem((com.example.SelectedCartItemsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(SelectedCartItemsViewModel item) {
    this.item = item;
    synchronized(this) {
      // Bit 0x8 alone reaches every block in executeBindings, because every mask there includes
      // it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateLiveDataRegistration calls: slot 0 is the quantity text, slot 1 the
    // counter and slot 2 the total price, and each handler sets bit 1 << slot.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData<LokiTextViewDataModel>) object, fieldId);
      case 1 :
        return onImageChanged((androidx.lifecycle.MutableLiveData<LokiCounterDataModel>) object, fieldId);
      case 2 :
        return onCounterChanged((androidx.lifecycle.MutableLiveData<LokiTextViewDataModel>) object, fieldId);
    }
    return false;
  }

  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> ItemProductNameTextDataModel, int fieldId) {
    // Only a whole-value change (BR._all) marks the slot dirty and returns true; any other field
    // id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onImageChanged(androidx.lifecycle.MutableLiveData<LokiCounterDataModel> ItemCounterDataModel, int fieldId) {
    // Follows the same rule as slot 0, but for slot 1 and bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onCounterChanged(androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> ItemTotalPriceTextDataModel, int fieldId) {
    // Follows the same rule for slot 2 and bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets changes made during this pass schedule
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> itemQuantityTextDataModel = null;
    com.example.SelectedCartItemsViewModel item = this.item;
    LokiCounterDataModel itemCounterDataModelGetValue = null;
    LokiTextViewDataModel itemTotalPriceTextDataModelGetValue = null;
    androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> itemTotalPriceTextDataModel = null;
    androidx.lifecycle.MutableLiveData<LokiCounterDataModel> itemCounterDataModel = null;
    LokiImageViewDataModel itemProductImageDataModel = null;
    LokiTextViewDataModel itemProductNameTextDataModel = null;
    LokiTextViewDataModel itemQuantityTextDataModelGetValue = null;

    // 0x1f covers all five bits, so nothing is read when no flag is set.
    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x10 | 0x8 | 0x1, so the quantity text is re-read on a full invalidation, a new
      // item, or a change to its own LiveData.
      if ((dirtyFlags & 0x19L) != 0) {

        if (item != null) {
          // read item.quantityTextDataModel
          itemQuantityTextDataModel = item.getQuantityTextDataModel();
        }
        // Re-points slot 0 at the current item's LiveData, or gives it null when there is no item,
        // so later emissions come back as slot 0.
        updateLiveDataRegistration(0, itemQuantityTextDataModel);


        if (itemQuantityTextDataModel != null) {
          // read item.quantityTextDataModel.getValue()
          itemQuantityTextDataModelGetValue = itemQuantityTextDataModel.getValue();
        }
      }
      // 0x18 needs a new item or a full invalidation, because these two values are not LiveData
      // and have no change bit of their own.
      if ((dirtyFlags & 0x18L) != 0) {

        if (item != null) {
          // read item.productNameTextDataModel
          itemProductNameTextDataModel = item.getProductNameTextDataModel();
          // read item.productImageDataModel
          itemProductImageDataModel = item.getProductImageDataModel();
        }
      }
      // 0x1a is 0x10 | 0x8 | 0x2, the counter's slot 1 bit plus the item and invalidate bits.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (item != null) {
          // read item.counterDataModel
          itemCounterDataModel = item.getCounterDataModel();
        }
        updateLiveDataRegistration(1, itemCounterDataModel);


        if (itemCounterDataModel != null) {
          // read item.counterDataModel.getValue()
          itemCounterDataModelGetValue = itemCounterDataModel.getValue();
        }
      }
      // 0x1c is 0x10 | 0x8 | 0x4, the total price's slot 2 bit.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (item != null) {
          // read item.totalPriceTextDataModel
          itemTotalPriceTextDataModel = item.getTotalPriceTextDataModel();
        }
        updateLiveDataRegistration(2, itemTotalPriceTextDataModel);


        if (itemTotalPriceTextDataModel != null) {
          // read item.totalPriceTextDataModel.getValue()
          itemTotalPriceTextDataModelGetValue = itemTotalPriceTextDataModel.getValue();
        }
      }
    }
    // Each view is written under the same mask that read its value. For example, when slot 2
    // emits, the flags are 0x4: 0x4 & 0x1a, 0x18 and 0x19 are all zero while 0x4 & 0x1c is not, so
    // only detailView is updated.
    if ((dirtyFlags & 0x1aL) != 0) {

      ViewBindingAdapters.setDataModel(this.counterView, itemCounterDataModelGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      ViewBindingAdapters.setDataModel(this.imageView, itemProductImageDataModel);
      ViewBindingAdapters.setDataModel(this.titleView, itemProductNameTextDataModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      ViewBindingAdapters.setDataModel(this.subtitleView, itemQuantityTextDataModelGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      ViewBindingAdapters.setDataModel(this.detailView, itemTotalPriceTextDataModelGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item.quantityTextDataModel
      flag 1 (0x2L): item.counterDataModel
      flag 2 (0x4L): item.totalPriceTextDataModel
      flag 3 (0x8L): item
      flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
