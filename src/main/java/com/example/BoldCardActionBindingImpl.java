/*
 * Binds a GenericVDLBottomSheetVM to the card layout. It looks up the views once, observes eight
 * LiveData values of the view model, and pushes their current values into the views. A change only
 * sets a bit in mDirtyFlags under a lock and requests a rebind; executeBindings later takes and
 * clears the bits and reruns only the blocks whose mask they hit. Bits 0x100 (new view model) and
 * 0x200 (full invalidation) are in every input mask, so either one refreshes every view. Two
 * derived bits, 0x400 and 0x800, live only within one pass and record whether the selection text
 * is null.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welbevia.loki.widgets.components.IconWithTextStack;
import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetVM;

import java.util.List;

public class BoldCardActionBindingImpl extends BoldCardActionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by resource id instead of by a binding tag. The value is the view's slot in the
    // bindings array, so the barrier lands at index 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.headingBarrier, 9);
  }
  // views
  private final ConstraintLayout rootView;

  /**
   * mapBindings fills an array of 10 slots, indices 0 to 9, from the inflated root before the
   * private constructor casts each slot to its view type.
   */
  public BoldCardActionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root layout and slot 9 the barrier. The 8 passed up is the number of LiveData
   * slots that onFieldChange handles, ids 0 to 7.
   */
  private BoldCardActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 8
        , (com.welbevia.loki.widgets.components.FlatBoldCardView) bindings[6]
        , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.welbevia.loki.widgets.atoms.LokiSeparator) bindings[5]
        , (com.welbevia.loki.widgets.components.LokiLoadingButton) bindings[8]
        , (com.welbevia.loki.widgets.components.LokiTimerView) bindings[7]
        , (com.welbevia.loki.widgets.components.LokiButtonView) bindings[4]
        , (com.welbevia.loki.widgets.components.IconWithTextStack) bindings[1]
        );
    // Tags are cleared only on views reached through binding tags. The barrier, found by id
    // through sViewsWithIds, is left alone.
    this.card.setTag(null);
    this.title.setTag(null);
    this.container.setTag(null);
    this.separator.setTag(null);
    this.loadingButton.setTag(null);
    this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.timer.setTag(null);
    this.button.setTag(null);
    this.iconStack.setTag(null);
    setRootTag(root);
    // Schedules the first full bind. Without it the views keep their layout defaults until some
    // value changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only bit 0x200 is set, not every bit, because every block mask in executeBindings includes
    // 0x200, so this one bit reruns them all. The lock pairs with executeBindings, which reads and
    // clears the flags under the same monitor.
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, whether from a new view model, a LiveData change or an invalidation, means
    // executeBindings still has work to do.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
    // variable does not belong to this layout. A value of the wrong type fails the cast with a
    // ClassCastException.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((GenericVDLBottomSheetVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(GenericVDLBottomSheetVM viewModel) {
    // Null is allowed. executeBindings then skips every getter, drops all eight LiveData
    // registrations and hands null models to the views.
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x100 is part of every input mask, so a new view model refreshes all views on the next
      // pass.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewModel);
    // The views are not updated here. Binding is deferred to executeBindings, which reads whatever
    // view model is current when it runs.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 subtitle, 2
    // selection, 3 footerVisibility, 4 items, 5 footer, 6 loading, 7 buttonLabel. Returning true
    // tells the base class a rebind is needed; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((LiveData) object, fieldId);
      case 1 :
        return onChangeSubtitle((LiveData) object, fieldId);
      case 2 :
        return onChangeSelection((LiveData) object, fieldId);
      case 3 :
        return onChangeFooterVisibility((LiveData) object, fieldId);
      case 4 :
        return onChangeItems((LiveData) object, fieldId);
      case 5 :
        return onChangeFooter((LiveData) object, fieldId);
      case 6 :
        return onChangeLoading((LiveData) object, fieldId);
      case 7 :
        return onChangeButtonLabel((LiveData) object, fieldId);
    }
    return false;
  }
  /**
   * LiveData changes arrive with fieldId BR._all. Any narrower field id is ignored and schedules
   * nothing. Each handler below follows the same pattern, with its own bit from 0x1 to 0x80.
   */
  private boolean onChangeTitle(LiveData<LokiButtonViewDataModel> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubtitle(LiveData<FlatBoldCardViewDataModel> ViewModelSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelection(LiveData<LokiTextViewDataModel> ViewModelSelection, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterVisibility(LiveData<Selection> ViewModelFooterVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(LiveData<IconWithTextStackDataModel> ViewModelItems, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooter(LiveData<LokiTimerModel> ViewModelFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 is also part of the selection mask 0x344, because the container's visibility falls
   * back to the loading value.
   */
  private boolean onChangeLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonLabel(LiveData<java.lang.String> ViewModelButtonLabel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives during this pass
    // therefore sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start at null or false. Every view update below uses a mask whose bits all lie
    // inside the mask of the block that computes its inputs, so no view is ever given a default
    // merely because a block was skipped.
    LiveData<LokiButtonViewDataModel> viewModelTitle = null;
    LiveData<FlatBoldCardViewDataModel> viewModelSubtitle = null;
    java.lang.String viewModelFooterTitle = null;
    LokiTimerModel viewModelFooterGetValue = null;
    boolean viewModelFooterVisibilityValueNotNull = false;
    LokiButtonViewDataModel viewModelTitleValue = null;
    boolean viewModelSelectionGetValueNotNull = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
    boolean containerVisible = false;
    java.lang.String viewModelButtonLabelValue = null;
    LiveData<java.lang.String> viewModelButtonLabel = null;
    List<LokiTextViewDataModel> viewModelItemsItems = null;
    boolean viewModelItemsItemsSizeGreaterThan0 = false;
    LiveData<IconWithTextStackDataModel> viewModelItems = null;
    FlatBoldCardViewDataModel viewModelSubtitleValue = null;
    Selection viewModelFooterVisibilityValue = null;
    java.lang.String viewModelSelectionText = null;
    int viewModelButtonLabelSpacing = 0;
    GenericVDLBottomSheetVM viewModel = this.viewModel;
    java.lang.Boolean viewModelLoadingValue = null;
    LiveData<java.lang.Boolean> viewModelLoading = null;
    LiveData<LokiTimerModel> viewModelFooter = null;
    IconWithTextStackDataModel viewModelItemsValue = null;
    LokiTextViewDataModel viewModelSelectionValue = null;
    LiveData<LokiTextViewDataModel> viewModelSelection = null;
    LiveData<Selection> viewModelFooterVisibility = null;

    // 0x3ff covers the ten input bits 0 to 9. The derived bits 0x400 and 0x800 are never set
    // before this point in a pass.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // 0x301 is full invalidation 0x200 plus new view model 0x100 plus title 0x1. Each block
        // below combines 0x300 with its own bit in the same way.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                // Observes the current title LiveData in slot 0 and replaces any earlier one. When
                // viewModel is null the argument is null, which drops the observation.
                updateLiveDataRegistration(0, viewModelTitle);


                // A LiveData that has never been given a value yields null here, and that null
                // reaches the view unchanged.
                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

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
        // Mask 0x344 adds loading (0x40) to selection (0x4) because the container visibility
        // computed below depends on both.
        if ((dirtyFlags & 0x344L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelection()
                    viewModelSelection = viewModel.getSelection();
                }
                updateLiveDataRegistration(2, viewModelSelection);


                if (viewModelSelection != null) {
                    // read viewModel.getSelection().getValue()
                    viewModelSelectionValue = viewModelSelection.getValue();
                }


                if (viewModelSelectionValue != null) {
                    // read viewModel.getSelection().getValue().getText()
                    viewModelSelectionText = viewModelSelectionValue.getText();
                }


                // read (viewModel.getSelection().getValue().getText()) != (null)
                viewModelSelectionGetValueNotNull = (viewModelSelectionText) != (null);
            // Records the null check as one of two local bits for this pass only: 0x800 when the
            // text is present, 0x400 when it is null.
            if((dirtyFlags & 0x344L) != 0) {
                if(viewModelSelectionGetValueNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        // Setting 0x400 is what later makes the loading value matter for container
                        // visibility.
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The footer visibility value serves both as the loading button's model and, through its
        // null check, as that button's visibility.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFooterVisibility()
                    viewModelFooterVisibility = viewModel.getFooterVisibility();
                }
                updateLiveDataRegistration(3, viewModelFooterVisibility);


                if (viewModelFooterVisibility != null) {
                    // read viewModel.getFooterVisibility().getValue()
                    viewModelFooterVisibilityValue = viewModelFooterVisibility.getValue();
                }


                // read (viewModel.getFooterVisibility().getValue()) != (null)
                viewModelFooterVisibilityValueNotNull = (viewModelFooterVisibilityValue) != (null);
        }
        // The stack is visible only if the list size is greater than 0. A null model or null list
        // counts as size 0, so an empty list hides the stack just as a missing model does.
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(4, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.getItems().getValue()
                    viewModelItemsValue = viewModelItems.getValue();
                }


                if (viewModelItemsValue != null) {
                    // read viewModel.getItems().getValue().getItems()
                    viewModelItemsItems = viewModelItemsValue.getTextStackDataModel();
                }


                // read ((viewModel.getItems().getValue().getItems()) != (null) ? size : 0) > 0
                viewModelItemsItemsSizeGreaterThan0 = ((viewModelItemsItems != null) ? viewModelItemsItems.size() : 0) > 0;
        }
        // The timer's text comes from getTimerText on the footer model. A null footer model leaves
        // the text null.
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFooter()
                    viewModelFooter = viewModel.getFooter();
                }
                updateLiveDataRegistration(5, viewModelFooter);


                if (viewModelFooter != null) {
                    // read viewModel.getFooter().getValue()
                    viewModelFooterGetValue = viewModelFooter.getValue();
                }


                if (viewModelFooterGetValue != null) {
                    // read viewModel.getFooter().getValue().getTitle()
                    viewModelFooterTitle = viewModelFooterGetValue.getTimerText();
                }
        }
        // Read here for the action button's loading state. The same LiveData may be read again
        // below when the selection text is null.
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(6, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
        }
        // Spacing comes from a plain getter and is not observed. It is re-read only when the
        // button label changes, the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getButtonLabelSpacing()
                    viewModelButtonLabelSpacing = viewModel.getButtonLabelSpacing();
                    // read viewModel.getButtonLabel()
                    viewModelButtonLabel = viewModel.getButtonLabel();
                }
                updateLiveDataRegistration(7, viewModelButtonLabel);


                if (viewModelButtonLabel != null) {
                    // read viewModel.getButtonLabel().getValue()
                    viewModelButtonLabelValue = viewModelButtonLabel.getValue();
                }
        }
    }
    // Runs only when this pass found the selection text null. It re-reads loading and re-registers
    // slot 6 because the 0x340 block may not have run. For example, a pass triggered by a
    // selection change alone (0x4) misses 0x340 but still needs the loading value.
    if ((dirtyFlags & 0x400L) != 0) {

        if (viewModel != null) {
            // read viewModel.getLoading()
            viewModelLoading = viewModel.getLoading();
        }
        updateLiveDataRegistration(6, viewModelLoading);


        if (viewModelLoading != null) {
            // read viewModel.getLoading().getValue()
            viewModelLoadingValue = viewModelLoading.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingValue);
    }
    // Trace: selection text "Hi" sets 0x800, so the container shows even when loading is false.
    // Null text sets 0x400; loading true then shows it, while loading null or false hides it.
    if ((dirtyFlags & 0x344L) != 0) {

        // the container shows when the selection has text, otherwise while loading is set
        containerVisible = (viewModelSelectionGetValueNotNull) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue);
    }
    // The card takes the subtitle model.
    if ((dirtyFlags & 0x302L) != 0) {

        ViewBindingAdapters.setDataModel(this.card, viewModelSubtitleValue);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        // The title view takes the selection model. The separator is visible only while the
        // selection text is non-null.
        ViewBindingAdapters.setDataModel(this.title, viewModelSelectionValue);
        BindingAdapters.setVisible(this.separator, viewModelSelectionGetValueNotNull);
    }
    if ((dirtyFlags & 0x344L) != 0) {

        BindingAdapters.setVisible(this.container, containerVisible);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        BindingAdapters.setVisible(this.loadingButton, viewModelFooterVisibilityValueNotNull);
        // The model is set even when it is null and the button is hidden.
        this.loadingButton.setDataModel(viewModelFooterVisibilityValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        BindingAdapters.setText(this.timer, viewModelFooterTitle);
        this.timer.setDataModel(viewModelFooterGetValue);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        // The boxed value is passed as is, so a null loading value reaches the adapter as null
        // rather than false.
        BindingAdapters.setLoading(this.button, viewModelLoadingValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // The action button takes its model from the title LiveData, on mask 0x301.
        ViewBindingAdapters.setDataModel(this.button, viewModelTitleValue);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        ViewBindingAdapters.setDataModel(this.iconStack, viewModelItemsValue);
        // Visibility is set after the model, using the size check computed in the items block.
        BindingAdapters.setVisible(this.iconStack, viewModelItemsItemsSizeGreaterThan0);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        // Runs on mask 0x380, so a change in spacing alone, with no buttonLabel change, new view
        // model or invalidation, does not reach the icon stack.
        this.iconStack.setIconTextSpacing(IconWithTextStack.companion.getIconTextSpacing(viewModelButtonLabelSpacing));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.selection
        flag 3 (0x8L): viewModel.footerVisibility
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel.footer
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel.buttonLabel
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): (viewModel.getSelection().getValue().getText()) == (null)
        flag 11 (0x800L): (viewModel.getSelection().getValue().getText()) != (null)
    flag mapping end*/
}
