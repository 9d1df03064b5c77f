/*
 * Binds a HelperListFragmentVm to the add-helper widget: the title, action and subtitle texts and
 * the click action, a RecyclerView of helper items, a description text and a visibility flag.
 * setViewModel and the four LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set,
 * re-registers the LiveData observed in slots 0 to 3 and writes the views. invalidateAll sets a
 * bit that makes every branch run once, including the one-time layout manager setup.
 */
package com.example;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperWidgetModel;

import java.util.ArrayList;

import widget.UCButton;
import widget.UCTextView;

public class AddHelperWidgetBindingImpl extends AddHelperBaseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to their index in the bindings array. header and divider1 are found by id at
   * indexes 6 and 7; the other bound views are found by the tags cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.divider1, 7);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final RecyclerView recyclerView;

  /**
   * Bits of pending work: 0x1 widget model, 0x2 helper items, 0x4 getTitle LiveData, 0x8 progress
   * flag, 0x10 view model replaced, 0x20 full refresh. It starts as all ones until the
   * constructor's invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  public AddHelperWidgetBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, so view indexes run from 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AddHelperWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 reserves one observer slot per LiveData read in executeBindings. Each slot index must
    // match a case number in onFieldChange.
    super(bindingComponent, root, 4
        , (UCTextView) bindings[1]
        , (UCButton) bindings[2]
        , (View) bindings[7]
        , (LinearLayout) bindings[6]
        , (UCTextView) bindings[3]
        , (UCTextView) bindings[4]
        );
    // These views carried tags so mapBindings could locate them; once they are stored, the tags
    // are cleared.
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    this.subtitleText.setTag(null);
    this.descriptionText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[5];
    this.recyclerView.setTag(null);
    // Tags the root so this binding can be found again from the root view.
    setRootTag(root);
    // Queues the first pass, so the layout manager is set even before a view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x20 alone is enough because every mask in executeBindings
        // contains it (0x3f, 0x31, 0x32, 0x34, 0x30, 0x38, 0x20).
        mDirtyFlags = 0x20L;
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
    // Returns false for any id other than BR.viewModel, so callers can tell the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HelperListFragmentVm) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable HelperListFragmentVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 appears in every mask except 0x20. A new view model therefore refreshes all texts,
      // items, click action and visibility, but does not reset the layout manager.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when a LiveData in an observed slot changes. The slot index picks which bit to mark,
    // and true tells the base class to schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeWidgetModel((MutableLiveData<AddHelperWidgetModel>) object, fieldId);
        case 1 :
            return onChangeItems((MutableLiveData<ArrayList<HelperItemVm>>) object, fieldId);
        case 2 :
            return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWidgetModel(MutableLiveData<AddHelperWidgetModel> WidgetModel, int fieldId) {
    // Only BR._all marks the widget model dirty; any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(MutableLiveData<ArrayList<HelperItemVm>> Items, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(MutableLiveData<String> Subtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisible(MutableLiveData<Boolean> Visible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are taken and cleared under the lock, so a change that arrives during this pass
    // marks a fresh rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HelperListFragmentVm viewModel = mViewModel;
    String viewModelTitleText = null;
    String viewModelActionText = null;
    String viewModelWidgetModelGetValueSubtitle = null;
    ArrayList<HelperItemVm> viewModelHelpersListItemsGetValue = null;
    ViewProvider2 viewModelViewProvider = null;
    String viewModelDescriptionTextGetValue = null;
    Function0 viewModelOnAddHelperClicked = null;
    Boolean viewModelShowProgressBarGetValue = null;

    // 0x3f covers every bit, so when nothing is dirty no view-model getter is called.
    if ((dirtyFlags & 0x3fL) != 0) {
      // Example: a new widget model value sets 0x1, and 0x1 & 0x31 is non-zero, so the three texts
      // are reread. 0x32 and 0x34 give zero, so the items and description are left alone.
      if ((dirtyFlags & 0x31L) != 0) {
        MutableLiveData<AddHelperWidgetModel> viewModelWidgetModel = null;
        if (viewModel != null) {
          viewModelWidgetModel = viewModel.getAddHelperWidgetModel();
        }

        // Points slot 0 at the current LiveData, so replacing the view model also moves the
        // observer. With no view model, null is passed.
        updateLiveDataRegistration(0, viewModelWidgetModel);

        AddHelperWidgetModel viewModelWidgetModelGetValue = null;
        if (viewModelWidgetModel != null) {
          viewModelWidgetModelGetValue = viewModelWidgetModel.getValue();
        }
        // A null view model, LiveData or value leaves all three strings null, and setText below
        // then receives null.
        if (viewModelWidgetModelGetValue != null) {
          viewModelTitleText = viewModelWidgetModelGetValue.getTitleText();
          viewModelActionText = viewModelWidgetModelGetValue.getActionText();
          viewModelWidgetModelGetValueSubtitle = viewModelWidgetModelGetValue.getSubtitle();
        }
      }
      // The view provider is read together with the items because setItems needs both.
      if ((dirtyFlags & 0x32L) != 0) {
        MutableLiveData<ArrayList<HelperItemVm>> viewModelHelpersListItems = null;
        if (viewModel != null) {
          viewModelViewProvider = viewModel.getViewProvider();
          viewModelHelpersListItems = viewModel.getHelpersListItems();
        }

        updateLiveDataRegistration(1, viewModelHelpersListItems);

        if (viewModelHelpersListItems != null) {
          viewModelHelpersListItemsGetValue = viewModelHelpersListItems.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        MutableLiveData<String> viewModelDescriptionText = null;
        if (viewModel != null) {
          // getTitle feeds descriptionText and is observed in slot 2, whose callback sets 0x4.
          viewModelDescriptionText = viewModel.getTitle();
        }

        updateLiveDataRegistration(2, viewModelDescriptionText);

        if (viewModelDescriptionText != null) {
          viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
        }
      }
      // The click handler is read but not observed. A new handler inside the same view model only
      // takes effect after setViewModel or invalidateAll.
      if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
        viewModelOnAddHelperClicked = viewModel.getOnAddHelperClicked();
      }
      // Slot 3 holds getShowProgressBar; its value is applied to the visibility of subtitleText
      // further down.
      if ((dirtyFlags & 0x38L) != 0) {
        MutableLiveData<Boolean> viewModelShowProgressBar = null;
        if (viewModel != null) {
          viewModelShowProgressBar = viewModel.getShowProgressBar();
        }

        updateLiveDataRegistration(3, viewModelShowProgressBar);

        if (viewModelShowProgressBar != null) {
          viewModelShowProgressBarGetValue = viewModelShowProgressBar.getValue();
        }
      }
    }
    // Each view is written only when its read branch ran in this pass; a skipped branch leaves its
    // view untouched.
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
      TextViewBindingAdapter.setText(this.actionButton, viewModelActionText);
      TextViewBindingAdapter.setText(this.subtitleText, viewModelWidgetModelGetValueSubtitle);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      BindingAdapters.setOnClick(this.actionButton, viewModelOnAddHelperClicked);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      BindingAdapters.setVisible((View) this.subtitleText, viewModelShowProgressBarGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionTextGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      BindingAdapters.setItems(this.recyclerView, viewModelHelpersListItemsGetValue, viewModelViewProvider);
    }
    // Runs only on a full refresh (0x20). The orientation comes from the orientation_vertical
    // integer resource and is passed with a null second argument and 0.
    if ((dirtyFlags & 0x20L) != 0) {
      RecyclerView recyclerView = this.recyclerView;
      BindingAdapters.setLayoutManager(recyclerView, (Integer) null, recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
    }
  }
}
