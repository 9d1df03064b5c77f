package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_feedback_question_text (a question line of the product feedback list): its text view shows the
 * view model's text. Bit 0x1 means the view model changed, 0x2 a full rebind.
 */
public class LayoutFeedbackQuestionTextBinding extends ViewDataBinding {

    private long mDirtyFlags = -1L;
    private final com.welbevia.loki.widgets.atoms.LokiTextView textView;
    private QuestionTextItem viewModel;

    public LayoutFeedbackQuestionTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutFeedbackQuestionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        textView = (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[1];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted. Other ids return false, which tells the caller the variable
        // was not set.
        if (BR.viewModel != variableId) {
            return false;
        }
        viewModel = (QuestionTextItem) variable;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the change is not lost.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers a new view model and a full rebind. A null view model passes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setDataModel(textView, viewModel != null ? viewModel.getText() : null);
        }
    }
}
