/*
 * Binds an AttendanceViewModel to an attendance card. The view model and its three observed
 * LiveData (the widget model, the item list and the title) each set a bit in dirtyFlags.
 * executeBindings then reads only the dirty groups and updates the title, divider, subtitle,
 * action button and list. Visibility follows nulls: the title and divider show only with a
 * non-null title, and the list only with a non-null list. The constructor's invalidateAll triggers
 * the pass that also installs the list's layout manager.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.training.attendance.model.MarkAttendanceWidgetModel;

import java.util.List;

import widget.UCButton;
import widget.UCTextView;

public class MarkAttendanceBinding extends BaseAttendanceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes
      = null;

  /**
   * No view is located by id; all six come from tags, which is why every mapped view has its tag
   * cleared in the constructor.
   */
  private static final SparseIntArray sViewsWithIds
      = null;

  // views
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 is the widget model slot, 0x2 the item list, 0x4 the title, 0x8 a new view model and
   * 0x10 a full invalidation. -1 keeps all bits set until the constructor replaces it.
   */
  private long dirtyFlags = -1;
  public MarkAttendanceBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MarkAttendanceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six views are mapped but only three LiveData slots are observed, hence 3. Indices 1 to 5 are
    // the subtitle, button, title, divider and list in that order.
    super(bindingComponent, root, 3
        , (UCTextView) bindings[3]
        , (UCButton) bindings[2]
        , (View) bindings[4]
        , (UCTextView) bindings[1]
        , (RecyclerView) bindings[5]
        );
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    this.divider.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only 0x10 stays set, and every group mask below includes it, so all views are rebound and the
   * layout manager is set.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Only BR.viewModel is accepted; other ids return false and change nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((AttendanceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x8 makes every group except the layout manager block re-read from the new model. A null
   * model leaves all values null, which hides the title, divider, action button and list.
   */
  public void setViewModel(AttendanceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Slot 0 is the widget model, 1 the item list and 2 the title LiveData, matching the ids given
   * to updateLiveDataRegistration; other slots return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAttendance((MutableLiveData<MarkAttendanceWidgetModel>) object, fieldId);
      case 1 :
        return onChangeItemList((MutableLiveData<List<AttendanceItemVm>>) object, fieldId);
      case 2 :
        return onChangeText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler marks its slot dirty only when fieldId is BR._all and returns true so a rebind is
   * requested; other field ids are ignored.
   */
  private boolean onChangeAttendance(
      MutableLiveData<MarkAttendanceWidgetModel> ViewModelAttendance, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemList(
      MutableLiveData<List<AttendanceItemVm>> ViewModelItemsLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeText(MutableLiveData<String> ViewModelTitleLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset under the lock, so a change during this pass sets bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MutableLiveData<MarkAttendanceWidgetModel> viewModelAttendance = null;
    java.lang.Boolean attendanceBtnStateGetButtonState = null;
    java.lang.String attendanceSubtitle = null;
    MutableLiveData<List<AttendanceItemVm>> viewModelItemsLiveData = null;
    Function0<Unit> viewModelActionClick = null;
    MarkAttendanceWidgetModel attendance = null;
    MutableLiveData<String> viewModelTitleLiveData = null;
    ViewProvider2 viewModelItemsViewProvider = null;
    List<AttendanceItemVm> viewModelItemsLiveDataGetValue = null;
    AttendanceViewModel viewModel = this.viewModel;
    boolean titleStringTitleNull = false;
    java.lang.String titleString = null;
    boolean itemsLiveDataGetValueNull = false;
    java.lang.String attendanceActionText = null;
    boolean attendanceActionTextNotNull = false;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Mask 0x19 means the widget model changed, the view model was replaced or everything was
      // invalidated; button state, action text and subtitle all come from this one value.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.widgetModel
            viewModelAttendance = viewModel.getWidgetModel();
          }
          updateLiveDataRegistration(0, viewModelAttendance);

          if (viewModelAttendance != null) {
            // read viewModel.widgetModel.getValue()
            attendance = viewModelAttendance.getValue();
          }


          // With a null widget model value, the button state, action text and subtitle remain
          // null, so the button is hidden and the subtitle text cleared.
          if (attendance != null) {
            // read viewModel.widgetModel.getValue().buttonState
            attendanceBtnStateGetButtonState = attendance.getButtonState();
            // read viewModel.widgetModel.getValue().actionText
            attendanceActionText = attendance.getActionText();
            // read viewModel.widgetModel.getValue().subtitle
            attendanceSubtitle = attendance.getSubtitle();
          }

          // the action button is shown only when it has a text
          attendanceActionTextNotNull = attendanceActionText != null;
      }
      if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
            // read viewModel.actionClick
            viewModelActionClick = viewModel.getActionClick();
          }
      }
      // The list and its view provider are read together. The recycler is shown whenever the list
      // value is non-null, so an empty list still leaves it visible.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.itemsLiveData
            viewModelItemsLiveData = viewModel.getItemsLiveData();
            // read viewModel.itemsViewProvider
            viewModelItemsViewProvider = viewModel.getItemsViewProvider();
          }
          updateLiveDataRegistration(1, viewModelItemsLiveData);

          if (viewModelItemsLiveData != null) {
            // read viewModel.itemsLiveData.getValue()
            viewModelItemsLiveDataGetValue = viewModelItemsLiveData.getValue();
          }



          // read (viewModel.itemsLiveData.getValue()) != (null)
          itemsLiveDataGetValueNull = (viewModelItemsLiveDataGetValue) != (null);
      }
      // Example: a null title value gives titleStringTitleNull false, so the title text is cleared
      // and both the title and the divider are hidden.
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.titleLiveData
            viewModelTitleLiveData = viewModel.getTitleLiveData();
          }
          updateLiveDataRegistration(2, viewModelTitleLiveData);

          if (viewModelTitleLiveData != null) {
            // read viewModel.titleLiveData.getValue()
            titleString = viewModelTitleLiveData.getValue();
          }



          // read (viewModel.titleLiveData.getValue()) != (null)
          titleStringTitleNull = (titleString) != (null);
      }
    }
    // View blocks reuse the read masks, so only views whose source may have changed are touched.
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.titleText, titleString);
      BindingAdapters.setVisible(this.titleText, titleStringTitleNull);
      BindingAdapters.setVisible(this.divider, titleStringTitleNull);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      BindingAdapters.setEnabled(this.actionButton, attendanceBtnStateGetButtonState);
      TextViewBindingAdapter.setText(this.actionButton, attendanceActionText);
      BindingAdapters.setVisible(this.actionButton, attendanceActionTextNotNull);
      TextViewBindingAdapter.setText(this.subtitleText, attendanceSubtitle);
    }
    // The click action is a plain property, not LiveData, so only a new model or a full
    // invalidation rebinds it.
    if ((dirtyFlags & 0x18L) != 0) {

      BindingAdapters.setOnClick(this.actionButton, viewModelActionClick);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      BindingAdapters.setVisible(this.recyclerView, itemsLiveDataGetValueNull);
      BindingAdapters.setItems(this.recyclerView, viewModelItemsLiveDataGetValue, viewModelItemsViewProvider);
    }
    // Runs only on a full invalidation; the layout manager kind and orientation come from integer
    // resources and are set once, not on each model change.
    if ((dirtyFlags & 0x10L) != 0) {

      BindingAdapters.setLayoutManager(this.recyclerView, this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear), this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
    }
  }
}
