/*
 * Binds a tip card's text view to the String LiveData held by a TipViewModel. Three dirty bits
 * track a LiveData change (0x1), a new view model (0x2) and a full rebind (0x4). executeBindings
 * registers the model's LiveData as observed field 0 and writes its current value to the text
 * view. A later change to that LiveData reaches onFieldChange, which sets 0x1 so the text is
 * refreshed.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import widget.UCTextView;

public class TipBinding extends AbstractTipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The container and icon are found by id at slots 2 and 3; slot 0, the root card, and slot 1,
    // the text view, come from binding tags.
    sViewsWithIds.put(AppResources.ViewIds.tip_container, 2);
    sViewsWithIds.put(AppResources.ViewIds.iv_tip, 3);
  }

  @NonNull
  private final CardView mboundView0;

  // 0x1: text LiveData changed, 0x2: view model set, 0x4: rebind everything
  private long mDirtyFlags = -1L;

  public TipBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TipBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed field slot, used for the text LiveData.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (UCTextView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full-rebind bit, kept apart from the 0x1 and 0x2 change bits.
      mDirtyFlags = 4L;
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
      setViewModel((TipViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TipViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only the BR._all field id counts as a change: it sets bit 0x1 and returns true so a rebind
   * follows, and other ids are ignored.
   */
  private boolean onLiveDataChanged(
      MutableLiveData<java.lang.String> LiveData, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        MutableLiveData<java.lang.String> viewModelText = null;
        com.example.TipViewModel viewModel = this.viewModel;
        java.lang.String viewModelLiveDataTextGet = null;

        // Mask 0x7 covers all three bits, so any of them rereads the LiveData and its value.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel
                viewModel = this.viewModel;


                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelText = viewModel.getText();
                }
                // Registering on each bind moves the observer to the current model's LiveData; a
                // null model passes null, which drops any earlier registration.
                updateLiveDataRegistration(0, viewModelText);


                // A LiveData with no value yet gives null, which setText receives as is.
                if (viewModelText != null) {
                    // read viewModel.getText().getValue()
                    viewModelLiveDataTextGet = viewModelText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelLiveDataTextGet);
        }
  }
}
