/*
 * Binds an ItemViewModel2 to a page made of a header, a text stack and a card. The model exposes
 * three LiveData sources (list, state and card), which are observed under local ids 0 to 2. A
 * change in one of them, a new model from setData, or invalidateAll each sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, and
 * re-reads, re-registers and re-pushes only the sources whose masks match, so a change to one
 * LiveData leaves the other views untouched.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.FlatCardView;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;
import com.welbevia.loki.widgets.components.TextStack;

import java.util.List;

public class ActivityUpdateStatusDetailBinding extends BasePageHeaderBinding2 {
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Only button_container is found by id, into slot 4; the other slots are filled from the
   * layout's binding tags, five slots in total.
   */
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.button_container, 4);
  }
  // views
  private final ConstraintLayout rootLayout;

  private final TextStack textStack;

  private final FlatCardView cardView;

  // control flags
  private long dirtyFlags = -1L;
  public ActivityUpdateStatusDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  /**
   * Slots are 0 root, 1 header, 2 text stack, 3 card and 4 button container. The 3 given to super
   * is the number of observed LiveData ids that onFieldChange and updateLiveDataRegistration use.
   */
  private ActivityUpdateStatusDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[4], (LokiPageHeaderView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textStack = (TextStack) bindings[2];
    this.textStack.setTag(null);
    this.cardView = (FlatCardView) bindings[3];
    this.cardView.setTag(null);
    this.header.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every view even if setData is
    // never called.
    invalidateAll();
  }

  /**
   * Bits are 0x1 list, 0x2 state, 0x4 card, 0x8 model and 0x10 full refresh; setting 0x10 alone is
   * enough because every mask in executeBindings includes it.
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
        // Any nonzero bit counts as pending, including the full-refresh bit left by the
        // constructor.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only BR.viewModel is accepted; any other id returns false, so the caller learns this
      // layout has no such variable.
      if (BR.viewModel == variableId) {
        setData((ItemViewModel2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setData(ItemViewModel2 data) {
    this.data = data;
    synchronized(this) {
      // Bit 0x8 is part of all three masks, so a new model re-reads and re-registers the list,
      // state and card LiveData on the next pass.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the id given to updateLiveDataRegistration: 0 list, 1 state, 2 card;
    // unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onListChanged((MutableLiveData<List<LokiTextViewDataModel>>) object, fieldId);
      case 1 :
        return onStateChanged((MutableLiveData<LokiPageHeaderViewDataModel>) object, fieldId);
      case 2 :
        return onCardChanged((MutableLiveData<FlatCardViewDataModel>) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(MutableLiveData<List<LokiTextViewDataModel>> data, int fieldId) {
    // Only BR._all, the whole-value change a LiveData reports, marks the list dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onStateChanged(MutableLiveData<LokiPageHeaderViewDataModel> data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCardChanged(MutableLiveData<FlatCardViewDataModel> data, int fieldId) {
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
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a change that arrives mid-bind sets fresh bits for
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MutableLiveData<List<LokiTextViewDataModel>> vmList = null;
    java.util.List vmListGetValue = null;
    boolean vmListJavaLangObjectNull = false;
    LokiPageHeaderViewDataModel vmStateGetValue = null;
    MutableLiveData<LokiPageHeaderViewDataModel> vmState = null;
    ItemViewModel2 vm = data;
    MutableLiveData<FlatCardViewDataModel> vmCard = null;
    FlatCardViewDataModel vmCardGetValue = null;
    boolean vmCardJavaLangObjectNull = false;

    // 0x1f is the union of all five bits; with none set, nothing is read.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 means list, model or full refresh. For example, when the list LiveData fires, flags
        // become 0x1; 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the
        // text stack is rebound.
        if ((dirtyFlags & 0x19L) != 0) {

                vmList = null;
            if (vm != null) {
                // read vm.list
                vmList = vm.getList();
            }
            // Registering under id 0 moves the observer to the current model's list LiveData, so a
            // replaced model stops feeding old values; a null source leaves id 0 unobserved.
            updateLiveDataRegistration(0, vmList);


            if (vmList != null) {
                // read vm.list.getValue()
                vmListGetValue = vmList.getValue();
            }


            // The text stack is shown only when the list value is non-null; an empty list still
            // counts as present.
            vmListJavaLangObjectNull = (vmListGetValue) != (null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                vmState = null;
            if (vm != null) {
                // read vm.state
                vmState = vm.getState();
            }
            updateLiveDataRegistration(1, vmState);


            if (vmState != null) {
                // read vm.state.getValue()
                vmStateGetValue = vmState.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                vmCard = null;
            if (vm != null) {
                // read vm.card
                vmCard = vm.getCard();
            }
            updateLiveDataRegistration(2, vmCard);


            if (vmCard != null) {
                // read vm.card.getValue()
                vmCardGetValue = vmCard.getValue();
            }


            // The card is hidden when either the model, the card LiveData or its value is null.
            vmCardJavaLangObjectNull = (vmCardGetValue) != (null);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

        BindingAdapters.setVisible(this.textStack, vmListJavaLangObjectNull);
        ViewBindingAdapters.setDataModel(this.textStack, vmListGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        BindingAdapters.setVisible(this.cardView, vmCardJavaLangObjectNull);
        ViewBindingAdapters.setDataModel(this.cardView, vmCardGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // The header has no visibility binding; a null state value is passed to the adapter as is.
        ViewBindingAdapters.setDataModel(this.header, vmStateGetValue);
    }
  }
}
