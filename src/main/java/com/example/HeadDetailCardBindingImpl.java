/*
 * Binds a HeadDetailViewModel to a card that holds one LinearLayout. The head-detail LiveData
 * value and the view model's event handler are handed together to bindHeadDetail, which fills the
 * container. setViewModel and the LiveData callback mark bits in mDirtyFlags and request a rebind.
 * When any bit is set, executeBindings reads both values, re-observes the LiveData in slot 0 and
 * calls bindHeadDetail once.
 */
package com.example;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailModel;

public class HeadDetailCardBindingImpl extends LinearContainerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final CardView cardView;

  /**
   * Bits: 0x1 head-detail LiveData changed, 0x2 view model replaced, 0x4 full refresh. It starts
   * as all ones until invalidateAll in the constructor sets 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  public HeadDetailCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views: the root card at index 0 and the container at index 1. No ids are mapped, so both
    // are found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HeadDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        );
    this.container.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HeadDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Implements the abstract setter of LinearContainerBinding, so code that holds the base type can
   * swap view models.
   */
  @Override
  public void setViewModel(@Nullable HeadDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHeadDetail((MutableLiveData<HeadDetailModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeadDetail(MutableLiveData<HeadDetailModel> HeadDetail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeadDetailViewModel viewModel = mViewModel;
    HeadDetailModel headDetailModel = null;
    Function1<HeadActionEvent, Unit> viewModelEventHandler = null;

    // 0x7 is every bit, so any change rereads both the event handler and the head detail; only the
    // head detail is observed.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<HeadDetailModel> viewModelHeadDetail = null;
      if (viewModel != null) {
        viewModelEventHandler = viewModel.getEventHandler();
        viewModelHeadDetail = viewModel.getHeadDetailLiveData();
      }

      // Moves the slot 0 observer to the current LiveData; with no view model it receives null.
      updateLiveDataRegistration(0, viewModelHeadDetail);

      if (viewModelHeadDetail != null) {
        headDetailModel = viewModelHeadDetail.getValue();
      }
    }
    // bindHeadDetail receives a null model and handler when the view model or its LiveData is
    // null.
    if ((dirtyFlags & 0x7L) != 0) {
      BindingAdapters.bindHeadDetail(this.container, headDetailModel, viewModelEventHandler);
    }
  }
}
