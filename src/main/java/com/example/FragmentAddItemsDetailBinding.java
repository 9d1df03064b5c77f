/*
 * Binds a page with a header view and a RecyclerView to an AddItemsDetailViewModel. The header
 * shows the value of the model's header LiveData, and the list shows the value of its item-list
 * LiveData through the model's view provider. Both LiveData objects are observed as local fields 0
 * and 1, so a change to either comes back through onFieldChange, sets its own dirty bit and
 * schedules executeBindings. executeBindings reads and applies only the part whose bits are set,
 * and installs a vertical layout manager only on a full invalidation.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

import java.util.ArrayList;

public class FragmentAddItemsDetailBinding extends PageLayoutBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * Views with no binding expression are found by id rather than by tag. These ids fill slots 3 to
   * 5, after the root, header and list in slots 0 to 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.coordinator_layout, 3);
    sViewsWithIds.put(R.id.app_bar_layout, 4);
    sViewsWithIds.put(R.id.footer, 5);
  }

  // views
  @NonNull private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks a list LiveData change, 0x2 a header LiveData change, 0x4 a new view model and
   * 0x8 a full invalidation.
   */
  private long mDirtyFlags = -1;

  public FragmentAddItemsDetailBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
  }

  private FragmentAddItemsDetailBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 reserves two observer slots, one per observed LiveData.
    super(
        bindingComponent,
        root,
        2,
        (AppBarLayout) bindings[4],
        (CoordinatorLayout) bindings[3],
        (LokiFooter) bindings[5],
        (LokiPageHeaderView) bindings[1],
        (RecyclerView) bindings[2]);
    this.pageHeader.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
      setViewModel((AddItemsDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x4, which is inside both the 0xd list mask and the 0xe header mask, so a new model
   * refreshes both but not the layout manager.
   */
  public void setViewModel(@Nullable AddItemsDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the list LiveData and slot 1 the header LiveData, matching the indexes passed to
    // updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0:
        return onChangeListData(
            (MutableLiveData<ArrayList<ClosableViewModel>>) object,
            fieldId);
      case 1:
        return onChangeStateData(
            (MutableLiveData<LokiPageHeaderViewDataModel>) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeListData(
      MutableLiveData<ArrayList<ClosableViewModel>> ListData,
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

  private boolean onChangeStateData(
      MutableLiveData<LokiPageHeaderViewDataModel> StateData,
      int fieldId) {
    switch (fieldId) {
      case BR._all:
        {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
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
    LokiPageHeaderViewDataModel headerDataModelGetValue = null;
    MutableLiveData<ArrayList<ClosableViewModel>> viewModelMVmList = null;
    ViewProvider2 viewModelViewProvider = null;
    ArrayList<ClosableViewModel> mVmListGetValue = null;
    AddItemsDetailViewModel viewModel = this.mViewModel;
    MutableLiveData<LokiPageHeaderViewDataModel> viewModelHeaderDataModel = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is 0x1 | 0x4 | 0x8, so the list is re-read on its own change, a new model or a full
      // invalidation, but not on a header-only change.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.mVmList
          viewModelMVmList = viewModel.getMVmList();
          // read viewModel.viewProvider
          viewModelViewProvider = viewModel.getViewProvider();
        }
        // Re-points observer slot 0 at the current model's list LiveData, so later list changes
        // set bit 0x1.
        updateLiveDataRegistration(0, viewModelMVmList);

        if (viewModelMVmList != null) {
          // read viewModel.mVmList.getValue()
          mVmListGetValue = viewModelMVmList.getValue();
        }
      }
      // 0xe is 0x2 | 0x4 | 0x8. For example, flags 0x2 fail the 0xd test above (0x2 & 0xd is 0)
      // and pass this one, so only the header is refreshed.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.mLokiPageHeaderViewDataModel
          viewModelHeaderDataModel = viewModel.getMLokiPageHeaderViewDataModel();
        }
        updateLiveDataRegistration(1, viewModelHeaderDataModel);

        if (viewModelHeaderDataModel != null) {
          // read viewModel.mLokiPageHeaderViewDataModel.getValue()
          headerDataModelGetValue = viewModelHeaderDataModel.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

      ViewBindingAdapters.setDataModel(this.pageHeader, headerDataModelGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      BindingAdapters.setItems(
          this.recyclerView, mVmListGetValue, viewModelViewProvider);
    }
    // Only a full invalidation reaches this, so the layout manager is installed after construction
    // or invalidateAll, not on each data change.
    if ((dirtyFlags & 0x8L) != 0) {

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
