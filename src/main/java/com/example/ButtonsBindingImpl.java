/*
 * Keeps two button views and a message text in step with a QuestionItemVm that exposes three
 * MutableLiveData values. Setting the view model, or a change in one of the LiveData values, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then takes those bits and rereads
 * only the affected LiveData. It re-registers observers on them and pushes each current value to
 * its view through ViewBindingAdapters.setDataModel. Observer callbacks come back through
 * onFieldChange, keyed by the same local ids 0 to 2 used at registration.
 */
package com.example;

import android.view.View;

import androidx.annotation.Nullable;

public class ButtonsBindingImpl extends ButtonsBinding {

    /**
     * Both lookup tables are null because mapBindings needs no included layouts and no extra id
     * lookups for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Bits of pending work: 0x1 first button LiveData changed, 0x2 question text changed, 0x4
     * second button changed, 0x8 view model replaced, 0x10 full refresh. Starting at -1 sets every
     * bit, which keeps hasPendingBindings true until the constructor's invalidateAll narrows the
     * value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ButtonsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Collects four views into an array indexed by binding position: the root plus three bound
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observer slot per LiveData. Positions 2, 1 and 3
        // become the primary button, the message and the secondary button.
        super(bindingComponent, root, 3
            , (com.welbevia.loki.widgets.components.LokiButtonView) bindings[2]
            , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[1]
            , (com.welbevia.loki.widgets.components.LokiButtonView) bindings[3]
            );
        // Clears each view's tag once it is mapped. The binding is then tied to the root and the
        // first full bind is scheduled.
        this.primaryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. 0x10 alone falls inside all three
                // masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than viewModel returns false, so the caller learns this binding
        // ignores it. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.QuestionItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.QuestionItemVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x8 is set here. Every mask in executeBindings includes 0x8, so a new view
            // model rereads and re-registers all three LiveData values. A null view model is
            // accepted, and each view then receives null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 is the first button,
        // 1 the question text and 2 the second button. Unknown ids return false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstButton((androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionText((androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondButton((androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstButton(androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> ViewModelFirstButton, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true tells the base class to
        // schedule a rebind, and bit 0x1 limits that rebind to the primary button.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionText(androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> ViewModelQuestionText, int fieldId) {
        // Same rule as for the first button, but bit 0x2 is set, so only the message view is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondButton(androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> ViewModelSecondButton, int fieldId) {
        // Same rule again, with bit 0x4 for the secondary button.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.example.LokiButtonViewDataModel viewModelFirstButtonGetValue = null;
        com.example.LokiButtonViewDataModel viewModelSecondButtonGetValue = null;
        com.example.LokiTextViewDataModel viewModelQuestionTextGetValue = null;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> viewModelFirstButton = null;
        com.example.QuestionItemVm viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<com.example.LokiButtonViewDataModel> viewModelSecondButton = null;
        androidx.lifecycle.MutableLiveData<com.example.LokiTextViewDataModel> viewModelQuestionText = null;

        // 0x1f is the union of all five bits, so the reads below run only if something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10, so the first button is reread when its own LiveData fired,
            // the view model changed or a full refresh was requested. For example, flags of 0x2
            // give 0x2 & 0x19 = 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstButton
                        viewModelFirstButton = viewModel.getFirstButton();
                    }
                    // This is called even when the LiveData is null, so slot 0 always tracks
                    // whatever the current view model provides.
                    updateLiveDataRegistration(0, viewModelFirstButton);


                    if (viewModelFirstButton != null) {
                        // read viewModel.firstButton.getValue()
                        viewModelFirstButtonGetValue = viewModelFirstButton.getValue();
                    }
            }
            // 0x1a = 0x2 | 0x8 | 0x10: the question text's own bit plus the two shared bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionText
                        viewModelQuestionText = viewModel.getQuestionText();
                    }
                    updateLiveDataRegistration(1, viewModelQuestionText);


                    if (viewModelQuestionText != null) {
                        // read viewModel.questionText.getValue()
                        viewModelQuestionTextGetValue = viewModelQuestionText.getValue();
                    }
            }
            // 0x1c = 0x4 | 0x8 | 0x10 for the second button.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondButton
                        viewModelSecondButton = viewModel.getSecondButton();
                    }
                    updateLiveDataRegistration(2, viewModelSecondButton);


                    if (viewModelSecondButton != null) {
                        // read viewModel.secondButton.getValue()
                        viewModelSecondButtonGetValue = viewModelSecondButton.getValue();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is written only in a pass that just
        // reread its value. Views whose bits are clear are left untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.primaryButton, viewModelFirstButtonGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.messageView, viewModelQuestionTextGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.secondaryButton, viewModelSecondButtonGetValue);
        }
    }
}
