/*
 * Binds an EditPackageItemVm to a layout with a save button, a RecyclerView of ClosableViewModel
 * items and a text view. The model's title and package-task LiveData are observed under local ids
 * 0 and 1. Their changes, setViewModel and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings uses masks to decide which getters to re-read, so the title text, the
 * item list, the click handler and the layout manager, which is set only on a full refresh, are
 * each refreshed independently.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import widget.UCButton;
import widget.UCTextView;

public class BottomSheetEditPackageItemBinding extends RecyclerListBinding2 {
  private static final IncludedLayouts includedLayouts = null;

  /**
   * A null map means every bound view is found through layout tags: 0 root, 1 text view, 2 list, 3
   * button.
   */
  private static final SparseIntArray viewIdMap = null;
  // views
  private final LinearLayout rootLayout;

  // control flags
  private long dirtyFlags = -1L;
  public BottomSheetEditPackageItemBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  private BottomSheetEditPackageItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of LiveData ids: 0 for the title and 1 for the items.
    super(bindingComponent, root, 2
        , (UCButton) bindings[3], (RecyclerView) bindings[2]
        , (UCTextView) bindings[1]);
    this.actionButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.list.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits are 0x1 title, 0x2 items, 0x4 model and 0x8 full refresh.
        dirtyFlags = 0x8L;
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
        setViewModel((EditPackageItemVm) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(EditPackageItemVm viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onItemsChanged((MutableLiveData<List<ClosableViewModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(MutableLiveData<String> data, int fieldId) {
    // Only whole-value changes mark the title dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onItemsChanged(MutableLiveData<List<ClosableViewModel>> data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so LiveData changes during binding are kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ViewProvider2 vmViewProvider = null;
    MutableLiveData<java.lang.String> vmTitle = null;
    java.lang.String vmTitleGetValue = null;
    Function0<Unit> vmOnButtonSaveClick = null;
    java.util.List vmItemsGetValue = null;
    EditPackageItemVm vm = viewModel;
    MutableLiveData<java.util.List<ClosableViewModel>> vmItems = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd means title, model or full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                vmTitle = null;
            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
            }
            updateLiveDataRegistration(0, vmTitle);


            if (vmTitle != null) {
                // read vm.title.getValue()
                vmTitleGetValue = vmTitle.getValue();
            }
        }
        // 0xe means items, model or full refresh; the view provider is read in the same branch, so
        // an items change also re-fetches it from the model.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.viewProvider
                    vmViewProvider = vm.getViewProvider();
                    // read vm.items
                    vmItems = vm.getPackageTasksVms();
                }
                // Re-registering id 1 moves the observer to the current model's items LiveData;
                // null leaves it unobserved.
                updateLiveDataRegistration(1, vmItems);


                if (vmItems != null) {
                    // read vm.items.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
        }
        // 0xc means model or full refresh only; LiveData changes do not re-read the click handler.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.onButtonSaveClick
                    vmOnButtonSaveClick = vm.getOnButtonSaveClick();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        BindingAdapters.setOnClick(this.actionButton, vmOnButtonSaveClick);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The adapter gets the list value (null when the model, the LiveData or its value is null)
        // together with the provider read in the same pass.
        BindingAdapters.setItems(this.list, vmItemsGetValue, vmViewProvider);
    }
    // Only the full-refresh bit reaches here, so the layout manager is set at construction or
    // after invalidateAll. For example, flags of 0x4 from setViewModel give 0x4 & 0x8 = 0, so this
    // step is skipped.
    if ((dirtyFlags & 0x8L) != 0) {

        BindingAdapters.setLayoutManager(this.list, (java.lang.Integer) null, this.list.getResources().getInteger(R.integer.orientation_vertical), 0);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The text view shows the title LiveData's current value, or null when the model or the
        // LiveData is null.
        TextViewBindingAdapter.setText(this.emptyText, vmTitleGetValue);
    }
  }
}
