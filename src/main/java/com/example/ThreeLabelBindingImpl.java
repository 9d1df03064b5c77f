/*
 * Binds a ThreeLabelViewModel to three text views inside a ConstraintLayout root. setViewModel
 * sets bit 0x1 and invalidateAll sets 0x2, and either makes executeBindings read the first, second
 * and third text data models plus the third label's visibility flag, then apply them through the
 * adapter classes. The view model is not observed, so later changes to its properties reach the
 * views only after the view model is set again or invalidateAll is called.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.loki.widgets.atoms.LokiTextView;

public class ThreeLabelBindingImpl extends ThreeLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public ThreeLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root and 1 to 3 are the text views in first, second, third
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private ThreeLabelBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (LokiTextView) bindings[1]
                , (LokiTextView) bindings[2]
                , (LokiTextView) bindings[3]
        );
        // Clears the tags mapBindings used to find each bound view, covering all four.
        this.firstText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Example: this leaves dirtyFlags at 0x2, and 0x2 & 0x3 is nonzero, so the first pass
        // binds every label even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only BR.viewModel is handled; other ids return false and the object is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ThreeLabelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ThreeLabelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist (count 0), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setViewModel during this pass set a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThreeLabelViewModel viewModel = this.mViewModel;
        LokiTextViewDataModel viewModelSecondTextDataModel = null;
        // This boxed Boolean stays null when there is no view model, and that null is passed to
        // setVisible.
        java.lang.Boolean viewModelThirdTextVisible = null;
        LokiTextViewDataModel viewModelFirstTextDataModel = null;
        LokiTextViewDataModel viewModelThirdTextDataModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.secondTextDataModel
                viewModelSecondTextDataModel = viewModel.getSecondTextDataModel();
                // read viewModel.firstTextDataModel
                viewModelFirstTextDataModel = viewModel.getFirstTextDataModel();
                // read viewModel.thirdTextVisible
                viewModelThirdTextVisible = viewModel.getThirdTextVisible();
                // read viewModel.thirdTextDataModel
                viewModelThirdTextDataModel = viewModel.getThirdTextDataModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.firstText, viewModelFirstTextDataModel);
            com.example.ViewBindingAdapters.setDataModel(this.secondText, viewModelSecondTextDataModel);
            // Only the third label gets a visibility binding, driven by its own flag and separate
            // from its data model.
            com.example.BindingAdapters.setVisible(this.thirdText, viewModelThirdTextVisible);
            com.example.ViewBindingAdapters.setDataModel(this.thirdText, viewModelThirdTextDataModel);
        }
    }
}
