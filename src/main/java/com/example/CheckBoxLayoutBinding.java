/*
 * Binds a checkbox row to a package-task view model. The checkbox text follows an observed title
 * LiveData, while its checked state and change listener are read from the model only when the
 * model is set or everything is invalidated. Bit 0x1 marks the title LiveData, 0x2 the view model
 * and 0x4 a full invalidation. Change hooks only set bits and request a rebind, and
 * executeBindings takes and clears the mask under the lock before applying it.
 */
package com.example;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class CheckBoxLayoutBinding extends CheckBoxBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public CheckBoxLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private CheckBoxLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observer slot, used by the title LiveData as slot 0.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone selects both blocks of executeBindings, because it lies inside the 0x7
                // and 0x6 masks.
                this.dirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.example.PackageTaskVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PackageTaskVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 refreshes the title as well as the checked state and listener, since it lies
            // in both masks.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(MutableLiveData<String> o, int fieldId) {
        // Only the _all field id marks the title dirty. Bit 0x1 reruns just the text update, not
        // the checked state or listener.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean value = false;
        String title = null;
        Function1<Boolean, Unit> listener = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.example.PackageTaskVm viewModel = this.viewModel;
        MutableLiveData<String> titleLD = null;

        // 0x7 covers the title, view-model and invalidate bits. The nested 0x6 check skips
        // re-reading the selected flag and listener when only the title changed.
        if ((dirtyFlags & 0x7) != 0) {
                if (viewModel != null) {
                    titleLD = viewModel.getTitle();
                }
                updateLiveDataRegistration(0, titleLD);

                if (titleLD != null) {
                    title = titleLD.getValue();
                }

            if ((dirtyFlags & 0x6) != 0) {
                    if (viewModel != null) {
                        // getSelected supplies a plain boolean, not a LiveData, so a later change
                        // to it reaches the checkbox only through setViewModel or invalidateAll.
                        value = viewModel.getSelected();
                        listener = viewModel.getOnCheckChanged();
                    }
            }
        }

        if ((dirtyFlags & 0x6) != 0) {
            // With a null view model the box is unchecked and gets a null listener. The old
            // listener is cleared first, so restoring the state cannot reach the previous model.
            BindingAdapters.setOnCheckChanged(this.checkBox, (Function1<Boolean, Unit>) null);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, value);
            BindingAdapters.setOnCheckChanged(this.checkBox, listener);
        }
        if ((dirtyFlags & 0x7) != 0) {
            // The title LiveData value becomes the checkbox's own label text; a null model or
            // LiveData passes null.
            TextViewBindingAdapter.setText(this.checkBox, title);
        }
    }

}
