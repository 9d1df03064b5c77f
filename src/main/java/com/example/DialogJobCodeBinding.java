/*
 * Binds a dialog layout to a JobCodeVm: a text input, a help button and two button views are
 * driven by five observed LiveData values and two plain model properties. Setters and LiveData
 * callbacks only set bits in mDirtyFlags; executeBindings takes and clears them, re-reads just the
 * affected model parts, updates LiveData registrations in slots 0 to 4 and pushes the values to
 * the views. The input works both ways: the inverse listener writes edited text into the job code
 * LiveData, and a text watcher forwards afterTextChanged to the model. Bits 0x1 to 0x10 follow the
 * slots, 0x20 marks a new model and 0x40 a full invalidation.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiEditTextView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;

import widget.UCCustomButton;

public class DialogJobCodeBinding extends AddressFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids of views with no binding expression take indices 5 to 7, after the root (0) and the
        // four bound views (1 to 4).
        sViewsWithIds.put(R.id.job_code_wrapper, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.banner_iv, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created lazily in executeBindings and reused, being rebound to each new model.
     */
    private ViewModelTextWatcher textWatcher;

    /**
     * Called when the input's text changes through the listener installed in executeBindings; it
     * reads the current text and sets it on the model's job code LiveData, and does nothing if the
     * model or that LiveData is null.
     */
    private InverseBindingListener editTextInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getJobCode()
            java.lang.String editedText = TextViewBindingAdapter.getTextString(input);
            // localize variables for thread safety
            JobCodeVm viewModel = DialogJobCodeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getJobCode()
            MutableLiveData<java.lang.String> viewModelJobCode = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.getJobCode() != null
            boolean viewModelJobCodeJavaLangObjectNull = false;

            if (viewModelJavaLangObjectNull) {

                viewModelJobCode = viewModel.getJobCode();

                viewModelJobCodeJavaLangObjectNull = (viewModelJobCode) != (null);
                if (viewModelJobCodeJavaLangObjectNull) {

                    // setValue on a MutableLiveData must run on the main thread; the change then
                    // comes back through slot 2, sets bit 0x4 and schedules a rebind of the input
                    // text.
                    viewModelJobCode.setValue(((java.lang.String) editedText));
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    private DialogJobCodeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 5 local fields for observed slots 0 to 4. Indices map as 1 input, 2 saveButton, 3
        // cancelButton, 4 button, 5 jobCodeWrapper, 6 title, 7 bannerImage.
        super(bindingComponent, root, 5
                , (ImageView) bindings[7], (UCCustomButton) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (LokiEditTextView) bindings[1]
                , (LokiButtonView) bindings[2]
                , (LokiTextView) bindings[6]
                , (LokiButtonView) bindings[3]
        );
        // The root and the four bound views have their layout tags cleared once they are mapped.
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.input.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogJobCodeBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 is the root, the four bound views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every mask tested in executeBindings (0x60, 0x61, 0x62, 0x64, 0x68,
            // 0x70), so every binding refreshes.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the compared id is accepted, and any other id returns false; an object that is not
        // a JobCodeVm makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((JobCodeVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JobCodeVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 also lies in every tested mask, so a new or null model re-reads every property
            // and re-registers every LiveData slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 resendButtonEnabled, 1
        // resendButtonModel, 2 jobCode, 3 actionButtonModel, 4 actionButtonEnabled, with bits 0x1,
        // 0x2, 0x4, 0x8 and 0x10 in that order.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onPrimaryChanged((MutableLiveData<LokiButtonViewDataModel>) object, fieldId);
            case 2 :
                return onInputChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onSecondaryChanged((MutableLiveData<LokiButtonViewDataModel>) object, fieldId);
            case 4 :
                return onVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(MutableLiveData<Boolean> model, int fieldId) {
        // Only a whole-value change marks the bit; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimaryChanged(MutableLiveData<LokiButtonViewDataModel> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputChanged(MutableLiveData<java.lang.String> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryChanged(MutableLiveData<LokiButtonViewDataModel> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(MutableLiveData<Boolean> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during binding set fresh bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobCodeVm viewModel = this.viewModel;
        java.lang.Boolean modelResendButtonEnabled = null;
        LokiButtonViewDataModel resendButtonModelValue = null;
        Function0<Unit> modelOnHelpClick = null;
        ViewModelTextWatcher modelTextWatcher = null;
        java.lang.String modelJobCodeValue = null;
        LokiButtonViewDataModel actionButtonModelValue = null;
        java.lang.Boolean modelActionButtonEnabledValue = null;

        // 0x7f covers all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the slot 0 bit plus a new model or an invalidation. For example, if only
            // resendButtonEnabled fires, dirtyFlags is 0x1, so only this block and its write to
            // cancelButton run.
            if ((dirtyFlags & 0x61L) != 0) {

                    MutableLiveData<Boolean> modelResendButtonEnabledData = null;
                    if (viewModel != null) {
                        // read model.resendButtonEnabled
                        modelResendButtonEnabledData = viewModel.isResendButtonEnabled();
                    }
                    // A null LiveData, as with a null model, drops the observation in slot 0.
                    updateLiveDataRegistration(0, modelResendButtonEnabledData);


                    if (modelResendButtonEnabledData != null) {
                        // read model.resendButtonEnabled.getValue()
                        modelResendButtonEnabled = modelResendButtonEnabledData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    MutableLiveData<LokiButtonViewDataModel> modelResendButtonModel = null;
                    if (viewModel != null) {
                        // read model.resendButtonModel
                        modelResendButtonModel = viewModel.getResendButtonModel();
                    }
                    updateLiveDataRegistration(1, modelResendButtonModel);


                    if (modelResendButtonModel != null) {
                        // read model.resendButtonModel.getValue()
                        resendButtonModelValue = modelResendButtonModel.getValue();
                    }
            }
            // The help click and the watcher are not observed, so they are read only on a new
            // model or a full invalidation; with a null model both stay null, which clears the
            // click handler and the watcher.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read model.onHelpClick
                    modelOnHelpClick = viewModel.getOnGetHelp();
                    ViewModelTextWatcher watcher = this.textWatcher;
                    if (watcher == null) {
                        watcher = new ViewModelTextWatcher();
                        this.textWatcher = watcher;
                    }
                    // bind returns null for a null model, but this branch only runs with a
                    // non-null one, so it yields the watcher itself.
                    modelTextWatcher = watcher.bind(viewModel);
            }
            // A null model or null LiveData leaves modelJobCodeValue null, so the input gets null
            // text.
            if ((dirtyFlags & 0x64L) != 0) {

                    MutableLiveData<java.lang.String> modelJobCode = null;
                    if (viewModel != null) {
                        // read model.jobCode
                        modelJobCode = viewModel.getJobCode();
                    }
                    updateLiveDataRegistration(2, modelJobCode);


                    if (modelJobCode != null) {
                        // read model.jobCode.getValue()
                        modelJobCodeValue = modelJobCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    MutableLiveData<LokiButtonViewDataModel> modelActionButtonModel = null;
                    if (viewModel != null) {
                        // read model.actionButtonModel
                        modelActionButtonModel = viewModel.getActionButtonModel();
                    }
                    updateLiveDataRegistration(3, modelActionButtonModel);


                    if (modelActionButtonModel != null) {
                        // read model.actionButtonModel.getValue()
                        actionButtonModelValue = modelActionButtonModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    MutableLiveData<Boolean> modelActionButtonEnabled = null;
                    if (viewModel != null) {
                        // read model.actionButtonEnabled
                        modelActionButtonEnabled = viewModel.isActionButtonEnabled();
                    }
                    updateLiveDataRegistration(4, modelActionButtonEnabled);


                    if (modelActionButtonEnabled != null) {
                        // read model.actionButtonEnabled.getValue()
                        modelActionButtonEnabledValue = modelActionButtonEnabled.getValue();
                    }
            }

        }
        // The watcher and the inverse listener are installed together, only on a model change or a
        // full invalidation, so a plain text update does not re-add listeners.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setOnClick(this.button, modelOnHelpClick);
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, modelTextWatcher
                    , editTextInverseListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // This also runs after edits written back by the inverse listener;
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so that
            // round trip does not reset the input.
            TextViewBindingAdapter.setText(this.input, modelJobCodeValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // saveButton takes its enabled state from actionButtonEnabled and its model from
            // actionButtonModel. cancelButton uses resendButtonEnabled and resendButtonModel.
            BindingAdapters.setEnabled(this.cancelButton, modelResendButtonEnabled);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Each button's data model and enabled state are set in separate blocks, so a change
            // to one LiveData updates only that property.
            ViewBindingAdapters.setDataModel(this.saveButton, actionButtonModelValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.setEnabled(this.saveButton, modelActionButtonEnabledValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapters.setDataModel(this.cancelButton, resendButtonModelValue);
        }
    }


    /**
     * Adapts the model's afterTextChanged to the adapter interface; one instance is reused across
     * models through bind.
     */
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private JobCodeVm value;
        // Returns null without a view model, so that no watcher gets installed
        public ViewModelTextWatcher bind(JobCodeVm value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after each edit, alongside the inverse listener passed in the same
            // setTextWatcher call.
            this.value.afterTextChanged(editable);
        }
    }
}
