/*
 * Binds an OptionsViewModel to a layout with a title and a list. It observes only the view model's
 * title LiveData, in slot 0, and pushes its value into the title view. Any change sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings clears the bits and rebinds the title. The
 * list is located by id but not bound here.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class OptionsListBindingImpl extends OptionsListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list is found by resource id and placed in slot 2 of the bindings array.
    sViewsWithIds.put(AppResources.ViewIds.recycler_view_options, 2);
  }
  // views
  private final ConstraintLayout rootView;

  public OptionsListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OptionsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 slots are mapped, indices 0 to 2, and 1 LiveData slot is tracked. Slot 0 is the root
    // layout.
    super(bindingComponent, root, 1
        , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Tags are cleared on the title and root, which are reached through binding tags. The list,
    // found by id, keeps its tag.
    this.title.setTag(null);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidation bit, covered by the single mask 0x7 in executeBindings.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((OptionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(OptionsViewModel viewModel) {
    this.viewModel = viewModel;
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
        // Slot 0, the title LiveData, is the only observed value. Any other slot returns false.
        return onChangeTitle((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(LiveData<LokiTextViewDataModel> ViewModelTitle, int fieldId) {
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
    LiveData<LokiTextViewDataModel> viewModelTitle = null;
    LokiTextViewDataModel viewModelTitleValue = null;
    OptionsViewModel viewModel = this.viewModel;

    // 0x7 is title 0x1 plus new view model 0x2 plus invalidation 0x4, so any of the three re-reads
    // and re-registers the title.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.getTitle()
            viewModelTitle = viewModel.getTitle();
        }
        // Re-registers slot 0 on the current title LiveData. A null view model clears the slot.
        updateLiveDataRegistration(0, viewModelTitle);


        if (viewModelTitle != null) {
            // read viewModel.getTitle().getValue()
            viewModelTitleValue = viewModelTitle.getValue();
        }
    }
    // Same mask as above, so the title is set in the same pass that read it. A missing view model
    // or unset LiveData gives the view null.
    if ((dirtyFlags & 0x7L) != 0) {

        ViewBindingAdapters.setDataModel(this.title, viewModelTitleValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
