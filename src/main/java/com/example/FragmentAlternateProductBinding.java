package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.provider.welbevia_android_provider.storefrontUI.productDetailInfo.ItemInfoView;

import java.util.ArrayList;

/**
 * Binds a product sheet (an item info view, a title and a RecyclerView) to an
 * AlternateProductBottomSheetViewModel. The item info view and title take the model's cart and
 * item info values when the model is set. The list shows the current value of the model's vmList
 * LiveData, observed as local field 0, so its changes return through onFieldChange.
 * executeBindings applies only the parts whose dirty bits are set, and installs a vertical layout
 * manager on a full invalidation.
 */
public class FragmentAlternateProductBinding extends ItemInfoLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Only the separator, which has no binding expression, is found by id, into slot 4; the other
   * four views are found by tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.loki_separator, 4);
  }

  // views
  @NonNull private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a vmList change, 0x2 a new view model and 0x4 a full invalidation. The -1 holds
   * until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public FragmentAlternateProductBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
  }

  private FragmentAlternateProductBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the parent's parameter order: item info is slot 1, separator 4,
    // title 2 and list 3.
    super(
        bindingComponent,
        root,
        1,
        (ItemInfoView) bindings[1],
        (LokiSeparator) bindings[4],
        (LokiTextView) bindings[2],
        (RecyclerView) bindings[3]);
    this.itemInfo.setTag(null);
    this.title.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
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
      setViewModel((AlternateProductBottomSheetViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 refreshes the item info, title and list on the next pass; the layout manager needs
   * 0x4.
   */
  public void setViewModel(@Nullable AlternateProductBottomSheetViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
        return onChangeLiveData(
            (MutableLiveData<ArrayList<ClosableViewModel>>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeLiveData(
      MutableLiveData<ArrayList<ClosableViewModel>> LiveData,
      int fieldId) {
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemInfoModel vmCart = null;
    ArrayList<ClosableViewModel> mVmListGetValue = null;
    LokiTextViewDataModel vmItemInfoModel = null;
    AlternateProductBottomSheetViewModel viewModel = this.mViewModel;
    ViewProvider2 viewModelViewProvider = null;
    MutableLiveData<ArrayList<ClosableViewModel>> viewModelVmList = null;

    if ((dirtyFlags & 0x7L) != 0) {

      // Cart and item info come from plain getters with no observer. They refresh only on a new
      // model or a full invalidation, never on a vmList change alone (0x1 & 0x6 is 0).
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read vm.cart
          vmCart = viewModel.getCart();
          // read vm.itemInfoModel
          vmItemInfoModel = viewModel.getItemInfoModel();
        }
      }

      // Unlike the 0x6 branch, the list is read under the outer 0x7 test. Any bit, including a
      // list-only 0x1, re-reads vmList and its view provider.
      if (viewModel != null) {
        // read viewModel.vmList
        viewModelVmList = viewModel.getVmList();
        // read viewModel.viewProvider
        viewModelViewProvider = viewModel.getViewProvider();
      }
      // Keeps observer slot 0 on the current model's vmList, so later list changes set bit 0x1.
      updateLiveDataRegistration(0, viewModelVmList);

      if (viewModelVmList != null) {
        // read viewModel.vmList.getValue()
        mVmListGetValue = viewModelVmList.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      this.itemInfo.setDataModel(vmCart);
      ViewBindingAdapters.setDataModel(this.title, vmItemInfoModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      BindingAdapters.setItems(
          this.recyclerView, mVmListGetValue, viewModelViewProvider);
    }
    // Bit 0x4 is set only by invalidateAll, so the layout manager is installed on the first pass
    // and after each full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdapters.setLayoutManager(
          this.recyclerView,
          (Integer) null,
          this.recyclerView
              .getResources()
              .getInteger(R.integer.orientation_vertical),
          0);
    }
  }
}
