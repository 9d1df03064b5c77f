/*
 * Binds a value-entry dialog row to a ValueInputDialogVm in both directions. The dirty bits are
 * 0x1 entered amount, 0x2 error message, 0x4 error visibility, 0x8 model and 0x10 full refresh;
 * setViewModel, invalidateAll and three LiveData callbacks set them, and executeBindings re-reads
 * only the parts whose bits are set. The model's callbacks go onto the button, the close icon and
 * the input field, and the hint comes from its invoice component model. Typed text flows back into
 * enteredAmount through an inverse listener, which is installed on a full refresh.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.provider.welbevia_android_provider.booking.invoice.model.InvoiceComponentModel;

import widget.IconTextView;
import widget.KeyboardEditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ItemInvoiceDialogValueInputBinding extends InvoiceInputBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout ll;

    // Writes the text typed into the input field back into the view model's entered amount.
    private InverseBindingListener inputChangeListener = new InverseBindingListener() {
      @Override
      public void onChange() {

        // A null model or null enteredAmount leaves the typed text unsaved. Setting the value
        // fires slot 0 and sets bit 0x1, so the field text is rebound, and
        // TextViewBindingAdapter.setText skips text that has not changed, which ends the round
        // trip.
        String newEntry = TextViewBindingAdapter.getTextString(inputField);
        ValueInputDialogVm viewModel = mViewModel;

        if (viewModel != null) {
          MutableLiveData<String> enteredAmount = viewModel.getEnteredAmount();

          if (enteredAmount != null) {
            enteredAmount.setValue(newEntry);
          }

        }
      }

    };

    @Override
    public void invalidateAll() {
      synchronized (this) {
        // Bit 0x10 is in every mask below, so a full refresh re-reads everything. It is also the
        // only case that installs the text watcher.
        mDirtyFlags = 0x10L;
      }
      requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
      synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Any other id returns false. A value that is not a ValueInputDialogVm makes the cast throw
      // ClassCastException.
      if (BR.viewModel == variableId) {
        setViewModel((ValueInputDialogVm) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
    }

    public void setViewModel(ValueInputDialogVm viewModel) {
      // Sets 0x8, which selects the callback, hint and all three LiveData branches, but not the
      // text-watcher install, which needs 0x10.
      this.mViewModel = viewModel;
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
    }

    // View ids
    static {
      sIncludes = null;
      sViewsWithIds = null;
    }

    // fields
    private long mDirtyFlags;

    public ItemInvoiceDialogValueInputBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots: the root LinearLayout in slot 0 and five tagged child views in slots 1 to 5,
      // with no id map.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemInvoiceDialogValueInputBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      // Three LiveData slots are reserved. The views map as follows: slot 5 is the button, 3 the
      // input, 4 the label, 1 the icon and 2 the hint.
      super(bindingComponent, root, 3, (LokiButtonView) bindings[5], (KeyboardEditText) bindings[3],
          (LokiTextView) bindings[4], (IconTextView) bindings[1], (LokiTextView) bindings[2]);
      this.mDirtyFlags = -1L;
      // The binding tags were only needed to find these views, so each is reset to null.
      this.actionButton.setTag(null);
      this.inputField.setTag(null);
      this.labelText.setTag(null);
      this.iconView.setTag(null);
      this.ll = (LinearLayout) bindings[0];
      this.ll.setTag(null);
      this.hintText.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

    @Override
    public void executeBindings() {
      long dirtyFlags = 0;
      synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      Boolean viewModelErrorVisible = null;
      String viewModelEnteredAmount = null;
      String viewModelEnteredAmountGetValue = null;
      Boolean viewModelErrorVisibleGetValue = null;
      String viewModelErrorMessage = null;
      InvoiceComponentModel viewModelInvoiceComponentModel = null;
      ValueInputDialogVm viewModel = mViewModel;
      String viewModelErrorMessageGetValue = null;
      MutableLiveData<Boolean> viewModelErrorVisibleField = null;
      Function1<Boolean, Unit> viewModelOnFocusChange = null;
      Function0<Unit> viewModelOnTextChange = null;
      Function0<Unit> viewModelOnConfirmClick = null;
      Function0<Unit> viewModelOnCloseClick = null;
      Function2<Boolean, String, Boolean> viewModelOnEditorAction = null;
      String invoiceComponentModelHint = null;
      MutableLiveData<String> viewModelEnteredAmountField = null;
      MutableLiveData<String> viewModelErrorMessageField = null;

      // Mask 0x1f covers every bit. With no bit set, nothing is read and every write below is
      // skipped as well.
      if ((dirtyFlags & 0x1fL) != 0) {

        // The callbacks and the hint depend only on the model reference, so 0x8 or 0x10 alone is
        // enough to re-read them.
        if ((dirtyFlags & 0x18L) != 0) {
          // read viewModel.invoiceComponentModel
          viewModelInvoiceComponentModel = (viewModel != null) ? viewModel.getInvoiceComponentModel() : null;
          // read viewModel.onFocusChange
          viewModelOnFocusChange = (viewModel != null) ? viewModel.getOnFocusChange() : null;
          // read viewModel.onTextChange
          viewModelOnTextChange = (viewModel != null) ? viewModel.getOnTextChange() : null;
          // read viewModel.onConfirmClick
          viewModelOnConfirmClick = (viewModel != null) ? viewModel.getOnConfirmClick() : null;
          // read viewModel.onCloseClick
          viewModelOnCloseClick = (viewModel != null) ? viewModel.getOnCloseClick() : null;
          // read viewModel.onEditorAction
          viewModelOnEditorAction = (viewModel != null) ? viewModel.getOnEditorAction() : null;

          // The hint stays null when the model or its invoice component model is null, and that
          // null clears hintText.
          if (viewModelInvoiceComponentModel != null) {
            // read viewModel.invoiceComponentModel.getHint()
            invoiceComponentModelHint = viewModelInvoiceComponentModel.getHint();
          }
        }

        if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.enteredAmount
            viewModelEnteredAmountField = viewModel.getEnteredAmount();
          }
          // Registering in slot 0 replaces any earlier observer, so edits to a previous model's
          // LiveData no longer mark this binding. A null value unregisters the slot.
          updateLiveDataRegistration(0, viewModelEnteredAmountField);


          if (viewModelEnteredAmountField != null) {
            // read viewModel.enteredAmount.getValue()
            viewModelEnteredAmountGetValue = viewModelEnteredAmountField.getValue();
          }

          viewModelEnteredAmount = viewModelEnteredAmountGetValue;
        }

        if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.errorMessage
            viewModelErrorMessageField = viewModel.getErrorMessage();
          }
          // Slot 1 observes errorMessage, and its changes reach onLabelChanged.
          updateLiveDataRegistration(1, viewModelErrorMessageField);


          if (viewModelErrorMessageField != null) {
            // read viewModel.errorMessage.getValue()
            viewModelErrorMessageGetValue = viewModelErrorMessageField.getValue();
          }

          viewModelErrorMessage = viewModelErrorMessageGetValue;
        }

        if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.errorVisible
            viewModelErrorVisibleField = viewModel.isErrorVisible();
          }
          // Slot 2 observes errorVisible, and its changes reach onIconVisibleChanged.
          updateLiveDataRegistration(2, viewModelErrorVisibleField);


          if (viewModelErrorVisibleField != null) {
            // read viewModel.errorVisible.getValue()
            viewModelErrorVisibleGetValue = viewModelErrorVisibleField.getValue();
          }

          viewModelErrorVisible = viewModelErrorVisibleGetValue;
        }
      }
        if ((dirtyFlags & 0x18L) != 0) {

          {
            // For example, a new model (bit 0x8) re-wires all five listeners and the hint. The
            // 0x19, 0x1a and 0x1c blocks also re-read and rewrite the field text and both label
            // bindings.
            BindingAdapters.setOnClick(this.actionButton, viewModelOnConfirmClick);
            BindingAdapters.setOnEditorAction(this.inputField, viewModelOnEditorAction);
            BindingAdapters.setOnFocusChange(this.inputField, viewModelOnFocusChange);
            BindingAdapters.setOnTextChange(this.inputField, viewModelOnTextChange);
            BindingAdapters.setOnClick(this.iconView, viewModelOnCloseClick);

          }
            TextViewBindingAdapter.setText(this.hintText, invoiceComponentModelHint);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Runs on 0x1, 0x8 or 0x10, and pushes the model's value into the same field that the
            // inverse listener reads from.
            TextViewBindingAdapter.setText(this.inputField, viewModelEnteredAmount);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is a fixed field of this binding and does not depend on the model, so
            // it is installed only on a full refresh.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null,
                (TextViewBindingAdapter.OnTextChanged)null,
                (TextViewBindingAdapter.AfterTextChanged)null,
              inputChangeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The error message and the error visibility both target labelText.
            TextViewBindingAdapter.setText(this.labelText, viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // For example, an errorVisible update sets 0x4. Since 0x1c & 0x4 is nonzero but 0x1a &
            // 0x4 is zero, only the label's visibility changes.
            BindingAdapters.setVisible((View) this.labelText, viewModelErrorVisible);
        }
      }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The slots follow executeBindings: 0 is enteredAmount, 1 errorMessage and 2 errorVisible.
      // Each cast matches the LiveData type registered in that slot.
      switch (localFieldId) {
        case 0 :
          return onInputChanged((MutableLiveData<String>) object, fieldId);
        case 1 :
          return onLabelChanged((MutableLiveData<String>) object, fieldId);
        case 2 :
          return onIconVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
      }
      return false;
    }
    private boolean onInputChanged(MutableLiveData<String> viewModelEnteredAmount, int fieldId) {
      // Only BR._all notifications, which LiveData changes use, set the bit and ask for a rebind.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
    private boolean onLabelChanged(MutableLiveData<String> viewModelErrorMessage, int fieldId) {
      // Sets 0x2, so only the error-text branch runs.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    }

    private boolean onIconVisibleChanged(MutableLiveData<Boolean> viewModelErrorVisible, int fieldId) {
      // Sets 0x4, so only the label-visibility branch runs.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      return false;
    }
}
