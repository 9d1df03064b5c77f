/*
 * Binds a TextViewModel to a layout whose root is a single text view: setModel stores the model
 * and schedules a rebind, and executeBindings passes the model's text data model to
 * ViewBindingAdapters.setDataModel. Nothing is observed, so the text updates only when a new model
 * is set or invalidateAll runs.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public class TextOnlyBindingImpl extends SingleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;
    private final LokiTextView textView;

    public TextOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    private TextOnlyBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is itself the text view, so bindings[0] is cast to it and there is no separate
        // container.
        this.textView = (LokiTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full bind; with 0x1 from setModel, the mask 0x3 below covers both.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id checked is BR.viewModel even though the field and setter are named for a model,
        // so callers must use that id.
        if (BR.viewModel == variableId) {
            setModel((TextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TextViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces BR.viewModel, the same id setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields were registered (count 0), so every notification returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextViewModel Model = this.mModel;
        LokiTextViewDataModel ModelLokiTextViewDataModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves the data model null, and null is still handed to the adapter.
            if (Model != null) {
                // read model.lokiTextViewDataModel
                ModelLokiTextViewDataModel = Model.getLokiTextViewDataModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.textView, ModelLokiTextViewDataModel);
        }
    }
}
