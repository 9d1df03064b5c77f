/*
 * Binds a cart summary layout to a CartSummaryFragmentVM. Plain model values go to the icon,
 * subtitle, price, address and label views; six LiveData values feed the footer, the list, the
 * count, rating, action and title views; and the RecyclerView gets its items, view provider and
 * layout manager. Setters and LiveData callbacks OR bits into mDirtyFlags under the instance lock
 * and request a rebind, and executeBindings takes and clears the bits and handles only the groups
 * they cover. Bits 0x1 to 0x20 stand for LiveData slots 0 to 5, 0x40 for a new view model and 0x80
 * for a full invalidation, and every mask includes 0x80.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductRowBinding extends ProductRowBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places the two id-only views, the separator and the divider, at indices 12 and 13 of the
   * bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.ViewIds.loki_separator, 12);
    sViewsWithIds.put(AppResources.ViewIds.view, 13);
  }

  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x80.
   */
  private long mDirtyFlags = -1L;

  public ProductRowBinding(DataBindingComponent bindingComponent, View root) {
    // The array holds 14 views: index 0 is the root, 1 to 11 are the bound widgets, and 12 and 13
    // are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ProductRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional and must follow the base constructor's parameter order, which
    // differs from the array order (titleView is index 5, countView index 2). The 6 is the number
    // of observed LiveData slots.
    super(bindingComponent, root, 6,
        (com.welbevia.loki.widgets.atoms.LokiIconView) bindings[1],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[5],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[4],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[6],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[3],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[9],
        (com.welbevia.loki.widgets.components.LokiFooter) bindings[11],
        (com.welbevia.loki.widgets.atoms.LokiSeparator) bindings[12],
        (androidx.recyclerview.widget.RecyclerView) bindings[10],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[7],
        (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[8],
        (android.view.View) bindings[13]
        );
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.priceView.setTag(null);
    this.ratingView.setTag(null);
    this.countView.setTag(null);
    this.addressView.setTag(null);
    this.footerView.setTag(null);
    // The root is kept only here, and its tag is cleared like the other bound views before
    // setRootTag.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.labelView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x80 replaces the constructor's -1, so the first pass runs every block,
      // including the layout manager.
      mDirtyFlags = 0x80L;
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
    // Only BR.viewModel is accepted; other ids return false so the caller knows the variable was
    // not bound.
    if (BR.viewModel == variableId) {
      setViewModel((com.example.CartSummaryFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(CartSummaryFragmentVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x40 is part of every mask except the layout manager's, so a new view model re-reads every
      // value but keeps the current layout manager.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateLiveDataRegistration calls in executeBindings: 0 footer, 1 cart
    // items, 2 count, 3 rating, 4 action, 5 title. Each handler sets bit 1 << slot, so slot 4
    // gives 0x10 and slot 5 gives 0x20.
    switch (localFieldId) {
      case 0 :
        return onProductChanged((androidx.lifecycle.MutableLiveData<LokiFooterDataModel>) object, fieldId);
      case 1 :
        return onReviewsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.example.SelectedCartItemsViewModel>>) object, fieldId);
      case 2 :
        return onPriceChanged((androidx.lifecycle.MutableLiveData<LokiTextViewDataModel>) object, fieldId);
      case 3 :
        return onRatingChanged((androidx.lifecycle.MutableLiveData<LokiTextViewDataModel>) object, fieldId);
      case 4 :
        return onCountChanged((androidx.lifecycle.MutableLiveData<LokiTextViewDataModel>) object, fieldId);
      case 5 :
        return onAddressChanged((androidx.lifecycle.MutableLiveData<LokiTextViewDataModel>) object, fieldId);
    }
    return false;
  }

  private boolean onProductChanged(androidx.lifecycle.MutableLiveData<LokiFooterDataModel> ViewModelFooterLiveData, int fieldId) {
    // A handler marks its slot dirty only for BR._all; any other field id returns false and
    // schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onReviewsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.example.SelectedCartItemsViewModel>> ViewModelCartItemsLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onPriceChanged(androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> ViewModelPriceLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onRatingChanged(androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> ViewModelRatingLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onCountChanged(androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> ViewModelCountLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onAddressChanged(androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> ViewModelAddressModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means bits set after this point
      // trigger another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<LokiFooterDataModel> viewModelFooterLiveData = null;
    LokiTextViewDataModel viewModelCountModel = null;
    androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> viewModelRatingLiveData = null;
    LokiTextViewDataModel viewModelRatingModel = null;
    LokiFooterDataModel viewModelFooterLiveDataGetValue = null;
    LokiTextViewDataModel viewModelAddressModel = null;
    androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> viewModelCountLiveData = null;
    java.util.List<com.example.SelectedCartItemsViewModel> viewModelCartItemsLiveDataGetValue = null;
    androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> viewModelActionLiveData = null;
    LokiTextViewDataModel viewModelActionModel = null;
    LokiTextViewDataModel viewModelLabelModel = null;
    LokiTextViewDataModel viewModelTitleModel = null;
    LokiIconModel viewModelIconModel = null;
    LokiTextViewDataModel viewModelSubtitleModel = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.example.SelectedCartItemsViewModel>> viewModelCartItemsLiveData = null;
    androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> viewModelTitleLiveData = null;
    com.example.CartSummaryFragmentVM viewModel = this.viewModel;
    ViewProvider2 viewModelViewProvider = null;
    LokiTextViewDataModel viewModelPriceModel = null;

    // 0xff covers all eight bits, so nothing is read when the flags are zero.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc1 is 0x80 | 0x40 | 0x1, so the footer is re-read on a full invalidation, a new view
      // model, or a change to its own LiveData.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.footerLiveData
          viewModelFooterLiveData = viewModel.getFooterLiveData();
        }
        // Points slot 0 at the current footer LiveData, or passes null when there is no view
        // model, so that its emissions arrive as slot 0.
        updateLiveDataRegistration(0, viewModelFooterLiveData);


        if (viewModelFooterLiveData != null) {
          // read viewModel.footerLiveData.getValue()
          viewModelFooterLiveDataGetValue = viewModelFooterLiveData.getValue();
        }
      }
      // These values are plain, not LiveData, so they have no change bit and are refreshed only by
      // 0x40 or 0x80.
      if ((dirtyFlags & 0xc0L) != 0) {

        if (viewModel != null) {
          // read viewModel.addressModel
          viewModelAddressModel = viewModel.getAddressModel();
          // read viewModel.labelModel
          viewModelLabelModel = viewModel.getLabelModel();
          // read viewModel.priceModel
          viewModelPriceModel = viewModel.getPriceModel();
          // read viewModel.iconModel
          viewModelIconModel = viewModel.getIconModel();
          // read viewModel.subtitleModel
          viewModelSubtitleModel = viewModel.getSubtitleModel();
        }
      }
      // The list and its view provider are read together under 0xc2, so a change to the cart items
      // LiveData also re-reads the provider.
      if ((dirtyFlags & 0xc2L) != 0) {

        if (viewModel != null) {
          // read viewModel.cartItemsLiveData
          viewModelCartItemsLiveData = viewModel.getCartItemsLiveData();
          // read viewModel.viewProvider
          viewModelViewProvider = viewModel.getViewProvider();
        }
        // Slot 1 follows the cart items LiveData; its changes set 0x2.
        updateLiveDataRegistration(1, viewModelCartItemsLiveData);


        if (viewModelCartItemsLiveData != null) {
          // read viewModel.cartItemsLiveData.getValue()
          viewModelCartItemsLiveDataGetValue = viewModelCartItemsLiveData.getValue();
        }
      }
      // 0xc4 is 0x80 | 0x40 | 0x4, the slot 2 bit of the count LiveData registered below.
      if ((dirtyFlags & 0xc4L) != 0) {

        if (viewModel != null) {
          // read viewModel.countLiveData
          viewModelCountLiveData = viewModel.getCountLiveData();
        }
        updateLiveDataRegistration(2, viewModelCountLiveData);


        if (viewModelCountLiveData != null) {
          // read viewModel.countLiveData.getValue()
          viewModelCountModel = viewModelCountLiveData.getValue();
        }
      }
      // 0xc8 is 0x80 | 0x40 | 0x8, the slot 3 bit of the rating LiveData.
      if ((dirtyFlags & 0xc8L) != 0) {

        if (viewModel != null) {
          // read viewModel.ratingLiveData
          viewModelRatingLiveData = viewModel.getRatingLiveData();
        }
        updateLiveDataRegistration(3, viewModelRatingLiveData);


        if (viewModelRatingLiveData != null) {
          // read viewModel.ratingLiveData.getValue()
          viewModelRatingModel = viewModelRatingLiveData.getValue();
        }
      }
      // 0xd0 is 0x80 | 0x40 | 0x10, the slot 4 bit of the action LiveData.
      if ((dirtyFlags & 0xd0L) != 0) {

        if (viewModel != null) {
          // read viewModel.actionLiveData
          viewModelActionLiveData = viewModel.getActionLiveData();
        }
        updateLiveDataRegistration(4, viewModelActionLiveData);


        if (viewModelActionLiveData != null) {
          // read viewModel.actionLiveData.getValue()
          viewModelActionModel = viewModelActionLiveData.getValue();
        }
      }
      // 0xe0 is 0x80 | 0x40 | 0x20, the slot 5 bit of the title LiveData.
      if ((dirtyFlags & 0xe0L) != 0) {

        if (viewModel != null) {
          // read viewModel.titleLiveData
          viewModelTitleLiveData = viewModel.getTitleLiveData();
        }
        updateLiveDataRegistration(5, viewModelTitleLiveData);


        if (viewModelTitleLiveData != null) {
          // read viewModel.titleLiveData.getValue()
          viewModelTitleModel = viewModelTitleLiveData.getValue();
        }
      }
    }
    // The write masks mirror the read masks, so each view gets a value read in this same pass;
    // with no view model, each setDataModel call receives null.
    if ((dirtyFlags & 0xc0L) != 0) {

      ViewBindingAdapters.setDataModel(this.iconView, viewModelIconModel);
      ViewBindingAdapters.setDataModel(this.subtitleView, viewModelSubtitleModel);
      ViewBindingAdapters.setDataModel(this.priceView, viewModelPriceModel);
      ViewBindingAdapters.setDataModel(this.addressView, viewModelAddressModel);
      ViewBindingAdapters.setDataModel(this.labelView, viewModelLabelModel);
    }
    // For example, when the title LiveData emits, slot 5 sets 0x20. 0x20 & 0xe0 is nonzero, while
    // 0x20 & 0xc0, 0xc8, 0xc4, 0xc1, 0x80, 0xc2 and 0xd0 are all zero, so only titleView is
    // rewritten.
    if ((dirtyFlags & 0xe0L) != 0) {

      ViewBindingAdapters.setDataModel(this.titleView, viewModelTitleModel);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      ViewBindingAdapters.setDataModel(this.ratingView, viewModelRatingModel);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      ViewBindingAdapters.setDataModel(this.countView, viewModelCountModel);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      ViewBindingAdapters.setDataModel(this.footerView, viewModelFooterLiveDataGetValue);
    }
    // Only a full invalidation sets the layout manager, taking the linear kind and vertical
    // orientation from integer resources, with 0 as the last argument.
    if ((dirtyFlags & 0x80L) != 0) {

      BindingAdapters.setLayoutManager(this.recyclerView, Integer.valueOf(recyclerView.getResources().getInteger(com.example.AppResources.IntegerIds.layout_manager_linear)), recyclerView.getResources().getInteger(com.example.AppResources.IntegerIds.orientation_vertical), 0);
    }
    // The list may be null when the view model or its LiveData is missing; it is passed to
    // setItems together with the provider read under the same mask.
    if ((dirtyFlags & 0xc2L) != 0) {

      BindingAdapters.setItems(this.recyclerView, viewModelCartItemsLiveDataGetValue, viewModelViewProvider);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      ViewBindingAdapters.setDataModel(this.actionView, viewModelActionModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.footerLiveData
      flag 1 (0x2L): viewModel.cartItemsLiveData
      flag 2 (0x4L): viewModel.countLiveData
      flag 3 (0x8L): viewModel.ratingLiveData
      flag 4 (0x10L): viewModel.actionLiveData
      flag 5 (0x20L): viewModel.titleLiveData
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
