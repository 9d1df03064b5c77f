/*
 * Connects a DocUploadFragmentVm to a document upload layout. setViewModel and the seven observed
 * LiveData each set one bit in dirtyFlags, and executeBindings later reads only the groups whose
 * bits are set. It pushes those values into the button, the list and grid RecyclerViews, the text
 * input and the description text. Each LiveData is observed through a numbered slot, 0 to 6, and
 * onFieldChange and updateLiveDataRegistration must use the same number for it. Layout managers
 * are applied only on a full invalidation, which the constructor triggers once.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.provider.welbevia_android_provider.identity.docUpload.DocumentDetailModel;

import java.util.List;

import widget.UCButtonV2;
import widget.UCTextInputLayout;
import widget.UCTextView;

public class DocumentUploadBinding extends BaseFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes
      = null;

  /**
   * Views found by id instead of by tag; the scroll view lands at index 6 of the bindings array,
   * which is why the constructor clears no tag on it.
   */
  private static final SparseIntArray sViewsWithIds
      = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollview, 6);
  }
  // views
  private final RelativeLayout rootLayout;

  /**
   * Bits 0x1 to 0x40 mark LiveData slots 0 to 6, 0x80 a new view model and 0x100 a full
   * invalidation. Starting at -1 keeps every bit set until the constructor's invalidateAll
   * replaces it with 0x100.
   */
  private long dirtyFlags = -1;
  /**
   * Maps the seven views under root into an array, with the root layout at index 0, and hands it
   * to the private constructor.
   */
  public DocumentUploadBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DocumentUploadBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 7 as the number of observed fields, matching slots 0 to 6 in onFieldChange. Array
    // indices 1 to 6 go to the base-class fields and must match the indices mapBindings filled.
    super(bindingComponent, root, 7
        , (UCButtonV2) bindings[5]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        , (ScrollView) bindings[6]
        , (UCTextInputLayout) bindings[3]
        , (UCTextView) bindings[4]
        );
    // Tags used to locate these views are cleared here; textInput's tag is set again with the
    // title whenever the title group is rebound.
    this.button.setTag(null);
    this.listRecycler.setTag(null);
    this.gridRecycler.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textInput.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass also installs the layout managers.
    invalidateAll();
  }

  /**
   * Replaces rather than ORs the flags. 0x100 alone makes every group in executeBindings run
   * because each group mask includes that bit, e.g. 0x181 & 0x100 != 0.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x100L;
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
   * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false. A
   * value that is not a DocUploadFragmentVm fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((DocUploadFragmentVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x80 makes the next pass re-read every LiveData from the new model but skips the layout
   * manager block, which needs 0x100. A null model leaves every read value null, and those nulls
   * are passed on to the views.
   */
  public void setViewModel(DocUploadFragmentVm ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * The slot number is the one given to updateLiveDataRegistration: 0 documentItems, 1 firstFlag,
   * 2 title, 3 secondFlag, 4 documentDetail, 5 documentFields, 6 subtitle. An unknown slot returns
   * false and requests nothing.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDocumentItems((MutableLiveData<List<BaseFieldItemVm>>) object, fieldId);
      case 1 :
        return onChangeFirstFlag((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeTitle((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeSecondFlag((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeDocument((MutableLiveData<DocumentDetailModel>) object, fieldId);
      case 5 :
        return onChangeDocumentFields((MutableLiveData<List<ImageItemVm>>) object, fieldId);
      case 6 :
        return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each onChange handler sets its slot's bit only when fieldId is BR._all and returns true so a
   * rebind follows; any other field id is ignored and returns false.
   */
  private boolean onChangeDocumentItems(MutableLiveData<List<BaseFieldItemVm>> ViewModelDocumentItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstFlag(MutableLiveData<Boolean> ViewModelFirstFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondFlag(MutableLiveData<Boolean> ViewModelSecondFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDocument(MutableLiveData<DocumentDetailModel> ViewModelDocumentDetail,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDocumentFields(MutableLiveData<List<ImageItemVm>> ViewModelDocumentFields,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs in two phases: first it reads each dirty group from the model and refreshes that group's
   * LiveData registration, then it writes the values into the views.
   */
  @Override
  public void executeBindings() {
    // Flags are copied and zeroed under the lock, so a change arriving while the views are updated
    // sets new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MutableLiveData<Boolean> viewModelSecondFlag = null;
    Boolean viewModelSecondFlagGetValue = null;
    MutableLiveData<String> viewModelTitle = null;
    String viewModelTitleGetValue = null;
    DocUploadFragmentVm viewModel = this.viewModel;
    ViewProvider2 viewModelItemsViewProvider = null;
    Function0<Unit> viewModelButtonAction = null;
    MutableLiveData<List<ImageItemVm>> viewModelDocumentFields = null;
    ViewProvider2 viewModelFieldsViewProvider = null;
    MutableLiveData<DocumentDetailModel> viewModelDocumentDetail = null;
    DocumentDetailModel viewModelDocumentDetailGetValue = null;
    MutableLiveData<String> viewModelSubtitle = null;
    String viewModelSubtitleGetValue = null;
    MutableLiveData<Boolean> viewModelFirstFlag = null;
    Boolean viewModelFirstFlagGetValue = null;
    java.lang.String viewModelDocumentDetailDescription = null;
    MutableLiveData<List<BaseFieldItemVm>> viewModelDocumentItems = null;
    Function0<Unit> viewModelInputAction = null;
    List<ImageItemVm> viewModelDocumentFieldsGetValue = null;
    List<BaseFieldItemVm> viewModelDocumentItemsGetValue = null;
    java.lang.String viewModelDocumentDetailButtonText = null;

    if ((dirtyFlags & 0x1ffL) != 0) {


      // Runs when documentItems changed (0x1), the view model was replaced (0x80) or everything
      // was invalidated (0x100). Example: a flag of 0x4 from a title change fails this mask, so
      // the list keeps its items.
      if ((dirtyFlags & 0x181L) != 0) {

          if (viewModel != null) {
            // read viewModel.documentItems
            viewModelDocumentItems = viewModel.getDocumentItems();
            // read viewModel.itemsViewProvider
            viewModelItemsViewProvider = viewModel.getItemsViewProvider();
          }
          // Ties slot 0 to whichever LiveData the current model returns, null included, so later
          // changes to it reach onChangeDocumentItems.
          updateLiveDataRegistration(0, viewModelDocumentItems);

          if (viewModelDocumentItems != null) {
            // read viewModel.documentItems.getValue()
            viewModelDocumentItemsGetValue = viewModelDocumentItems.getValue();
          }
      }
      // The two click actions are not LiveData, so they are re-read only for a new model or a full
      // invalidation.
      if ((dirtyFlags & 0x180L) != 0) {

          if (viewModel != null) {
            // read viewModel.inputAction
            viewModelInputAction = viewModel.getInputAction();
            // read viewModel.buttonAction
            viewModelButtonAction = viewModel.getButtonAction();
          }
      }
      if ((dirtyFlags & 0x182L) != 0) {

          if (viewModel != null) {
            // read viewModel.firstFlag
            viewModelFirstFlag = viewModel.getFirstFlag();
          }
          updateLiveDataRegistration(1, viewModelFirstFlag);

          if (viewModelFirstFlag != null) {
            // read viewModel.firstFlag.getValue()
            viewModelFirstFlagGetValue = viewModelFirstFlag.getValue();
          }
      }
      if ((dirtyFlags & 0x184L) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
          }
          updateLiveDataRegistration(2, viewModelTitle);

          if (viewModelTitle != null) {
            // read viewModel.title.getValue()
            viewModelTitleGetValue = viewModelTitle.getValue();
          }
      }
      if ((dirtyFlags & 0x188L) != 0) {

          if (viewModel != null) {
            // read viewModel.secondFlag
            viewModelSecondFlag = viewModel.getSecondFlag();
          }
          updateLiveDataRegistration(3, viewModelSecondFlag);

          if (viewModelSecondFlag != null) {
            // read viewModel.secondFlag.getValue()
            viewModelSecondFlagGetValue = viewModelSecondFlag.getValue();
          }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

          if (viewModel != null) {
            // read viewModel.fieldsViewProvider
            viewModelFieldsViewProvider = viewModel.getFieldsViewProvider();
            // read viewModel.documentFields
            viewModelDocumentFields = viewModel.getDocumentFields();
          }
          updateLiveDataRegistration(5, viewModelDocumentFields);

          if (viewModelDocumentFields != null) {
            // read viewModel.documentFields.getValue()
            viewModelDocumentFieldsGetValue = viewModelDocumentFields.getValue();
          }
      }
      // Description and button text both come from one DocumentDetailModel value; if that value is
      // null, both stay null and are bound as null.
      if ((dirtyFlags & 0x190L) != 0) {

          if (viewModel != null) {
            // read viewModel.documentDetail
            viewModelDocumentDetail = viewModel.getDocumentDetail();
          }
          updateLiveDataRegistration(4, viewModelDocumentDetail);

          if (viewModelDocumentDetail != null) {
            // read viewModel.documentDetail.getValue()
            viewModelDocumentDetailGetValue = viewModelDocumentDetail.getValue();
          }


          if (viewModelDocumentDetailGetValue != null) {
            // read viewModel.documentDetail.getValue().description
            viewModelDocumentDetailDescription = viewModelDocumentDetailGetValue.getDescription();
            // read viewModel.documentDetail.getValue().buttonText
            viewModelDocumentDetailButtonText = viewModelDocumentDetailGetValue.getButtonText();
          }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

          if (viewModel != null) {
            // read viewModel.subtitle
            viewModelSubtitle = viewModel.getSubtitle();
          }
          updateLiveDataRegistration(6, viewModelSubtitle);

          if (viewModelSubtitle != null) {
            // read viewModel.subtitle.getValue()
            viewModelSubtitleGetValue = viewModelSubtitle.getValue();
          }
      }
    }
    // Each view block uses the same mask as the read block that produced its values, so a view is
    // touched only when its source may have changed.
    if ((dirtyFlags & 0x188L) != 0) {

      BindingAdapters.setEnabled(this.button, viewModelSecondFlagGetValue);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      BindingAdapters.setOnClick(this.button, viewModelButtonAction);
      BindingAdapters.setOnClick(this.textInput, viewModelInputAction);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      this.button.setTvText(viewModelDocumentDetailButtonText);
      TextViewBindingAdapter.setText(this.textView, viewModelDocumentDetailDescription);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      BindingAdapters.setItems(this.listRecycler, viewModelDocumentItemsGetValue, viewModelItemsViewProvider);
    }
    // Only a full invalidation sets the layout managers, so replacing the view model keeps the
    // existing ones. The list passes null as the first argument and 0 as the last, while the grid
    // takes all three values from integer resources.
    if ((dirtyFlags & 0x100L) != 0) {

      BindingAdapters.setLayoutManager(this.listRecycler, (java.lang.Integer) null, this.listRecycler.getResources().getInteger(R.integer.orientation_vertical), 0);
      BindingAdapters.setLayoutManager(this.gridRecycler, this.gridRecycler.getResources().getInteger(R.integer.layout_manager_grid), this.gridRecycler.getResources().getInteger(R.integer.orientation_vertical), this.gridRecycler.getResources().getInteger(R.integer.cols_policy));
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      BindingAdapters.setItems(this.gridRecycler, viewModelDocumentFieldsGetValue, viewModelFieldsViewProvider);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      this.textInput.setTag(viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      // firstFlag drives the text input's visibility and secondFlag the button's enabled state; a
      // null Boolean is handed on unchanged.
      BindingAdapters.setVisible(this.textInput, viewModelFirstFlagGetValue);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      this.textInput.setText(viewModelSubtitleGetValue);
    }
  }
}
