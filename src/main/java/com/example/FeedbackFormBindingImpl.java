/*
 * Binds a FeedbackViewModel to the feedback form. Six MutableLiveData values of the view model are
 * observed in slots 0 to 5, and each change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose mask they hit.
 * The view model itself is bit 0x40 and a full invalidation is 0x80; the icon click listener and
 * item view provider are plain getters, refreshed only with a new view model, an invalidation or,
 * for the provider, an items change. The list's layout manager is set on invalidation alone.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class FeedbackFormBindingImpl extends FeedbackFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The scroll view is found by resource id and stored at slot 7 of the bindings array.
    sViewsWithIds.put(AppResources.ViewIds.nestedScrollView, 7);
  }
  // views
  private final ConstraintLayout rootView;

  /**
   * mapBindings fills 8 slots, indices 0 to 7, from the inflated root.
   */
  public FeedbackFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root layout. The 6 passed up matches the six LiveData slots handled by
   * onFieldChange.
   */
  private FeedbackFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (com.welbevia.loki.widgets.atoms.LokiIconView) bindings[1]
        , (com.welbevia.loki.widgets.components.FlatFeedbackCard) bindings[2]
        , (com.welbevia.loki.widgets.components.LokiFooter) bindings[6]
        , (com.welbevia.loki.widgets.atoms.LokiLabelEditTextView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[3]
        );
    // Tags are cleared on the views reached through binding tags. The scroll view, found by id,
    // keeps its tag.
    this.icon.setTag(null);
    this.feedbackCard.setTag(null);
    this.footer.setTag(null);
    this.editText.setTag(null);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.recyclerView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which is also when the list's layout manager is first set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x80 is set. Every mask in executeBindings includes it, so all views are
        // rebound on the next pass.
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
    // Only BR.viewModel is accepted. Any other id returns false, and a value of another type fails
    // the cast.
    if (BR.viewModel == variableId) {
      setViewModel((FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(FeedbackViewModel viewModel) {
    // Null is allowed. All LiveData registrations are then dropped and the views receive null
    // models and a null click listener.
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x40 is in every mask except the layout-manager one, so replacing the view model
      // rebinds everything but leaves the layout manager as it is.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots: 0 title, 1 subtitle, 2 icon, 3 label, 4 items, 5 message. The values arrive as
    // MutableLiveData because the matching getters return that type. An unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeSubtitle((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeIcon((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeLabel((MutableLiveData) object, fieldId);
      case 4 :
        return onChangeItems((MutableLiveData) object, fieldId);
      case 5 :
        return onChangeMessage((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(MutableLiveData<LokiTextViewDataModel> ViewModelTitle, int fieldId) {
    // Only BR._all, the id LiveData changes arrive with, sets a bit. The five handlers below work
    // the same way with bits 0x2 to 0x20.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(MutableLiveData<LokiLabelEditTextViewDataModel> ViewModelSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIcon(MutableLiveData<LokiIconModel> ViewModelIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabel(MutableLiveData<LokiFooterDataModel> ViewModelLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(MutableLiveData<List<ClosableViewModel>> ViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessage(MutableLiveData<FlatCardViewDataModel> ViewModelMessage, int fieldId) {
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
    // The flags are snapshotted and cleared under the lock, so a change made during the pass
    // schedules another one rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedbackViewModel viewModel = this.viewModel;
    LokiLabelEditTextViewDataModel viewModelSubtitleValue = null;
    MutableLiveData<LokiIconModel> viewModelIcon = null;
    MutableLiveData<FlatCardViewDataModel> viewModelMessage = null;
    ViewProvider2 viewModelItemViewProvider = null;
    boolean viewModelMessagePrefixViewModelMessageGetValueNotNull = false;
    MutableLiveData<LokiFooterDataModel> viewModelLabel = null;
    FlatCardViewDataModel viewModelMessageGetValue = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelIconClickListener = null;
    LokiFooterDataModel viewModelLabelGetValue = null;
    LokiTextViewDataModel viewModelTitleValue = null;
    LokiIconModel viewModelIconValue = null;
    MutableLiveData<LokiTextViewDataModel> viewModelTitle = null;
    List<ClosableViewModel> viewModelItemsValue = null;
    MutableLiveData<List<ClosableViewModel>> viewModelItems = null;
    MutableLiveData<LokiLabelEditTextViewDataModel> viewModelSubtitle = null;

    // 0xff covers every bit this binding uses.
    if ((dirtyFlags & 0xffL) != 0) {


        // 0xc0 is invalidation plus new view model and contains no LiveData bit. A listener
        // swapped inside the same view model therefore reaches the icon only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIconClickListener()
                    viewModelIconClickListener = viewModel.getIconClickListener();
                }
        }
        // 0xc1 is 0xc0 plus the title bit. Each block below adds its own LiveData bit to 0xc0 in
        // the same way.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Observes the title LiveData in slot 0 and replaces any earlier one. A null
                // LiveData clears the slot.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.getSubtitle().getValue()
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIcon()
                    viewModelIcon = viewModel.getIcon();
                }
                updateLiveDataRegistration(2, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.getIcon().getValue()
                    viewModelIconValue = viewModelIcon.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLabel()
                    viewModelLabel = viewModel.getLabel();
                }
                updateLiveDataRegistration(3, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.getLabel().getValue()
                    viewModelLabelGetValue = viewModelLabel.getValue();
                }
        }
        // The item view provider is read together with items, so it is refreshed whenever the
        // items list changes, not only when the view model changes.
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItemViewProvider()
                    viewModelItemViewProvider = viewModel.getItemViewProvider();
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(4, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.getItems().getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }
        }
        // The feedback card's visibility follows whether the message has a value.
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(5, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.getMessage().getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }


                // read (viewModel.getMessage().getValue()) != (null)
                viewModelMessagePrefixViewModelMessageGetValueNotNull = (viewModelMessageGetValue) != (null);
        }
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        ViewBindingAdapters.setDataModel(this.icon, viewModelIconValue);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // The icon uses two masks: its model changes with the icon LiveData (0xc4), while its
        // click listener changes only with 0xc0.
        BindingAdapters.setOnClick(this.icon, viewModelIconClickListener);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // Visibility is set before the model. A null message hides the card and still passes null
        // to it as its model.
        BindingAdapters.setVisible(this.feedbackCard, viewModelMessagePrefixViewModelMessageGetValueNotNull);
        ViewBindingAdapters.setDataModel(this.feedbackCard, viewModelMessageGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        ViewBindingAdapters.setDataModel(this.footer, viewModelLabelGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        ViewBindingAdapters.setDataModel(this.editText, viewModelSubtitleValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // The list and its view provider are passed together, so the adapter always receives both
        // from the same pass.
        BindingAdapters.setItems(this.recyclerView, viewModelItemsValue, viewModelItemViewProvider);
    }
    if ((dirtyFlags & 0x80L) != 0) {

        // Mask 0x80 means this runs only on full invalidation, including the one from the
        // constructor, and not when a new view model is set. The orientation comes from an integer
        // resource on the list's own Resources.
        BindingAdapters.setLayoutManager(this.recyclerView, (java.lang.Integer) null, recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // The title takes the title LiveData's current value, which is null if it has none.
        ViewBindingAdapters.setDataModel(this.title, viewModelTitleValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.label
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel.message
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
