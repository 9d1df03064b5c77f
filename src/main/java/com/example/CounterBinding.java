/*
 * Binds a time-slot row, a relative layout holding a label and a counter text, to a TimeItemVm.
 * Setting the view model, or a change in any of its three observed colour or drawable LiveData,
 * ORs a bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears those bits in one step and updates only the views whose bits are set. Bit 0x10
 * marks a full refresh and is part of every mask, so the invalidateAll call in the constructor
 * pushes every value on the first pass.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import widget.UCTextView;

public class CounterBinding extends CounterLayoutBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that are looked
     * up only by id; every bound view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    public CounterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a three-entry array in tag order: 0 is the
        // root layout, 1 the label and 2 the counter text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves one observer slot for each LiveData this binding
        // watches: 0 label colour, 1 drawable, 2 counter colour, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (UCTextView) bindings[2]
            );
        // Lookup tags are cleared once the views are captured, so the views no longer carry
        // binding markers.
        this.root.setTag(null);
        this.label.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view even before a view
        // model arrives; in that case defaults are applied (null text, zero colour, zero
        // drawable).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone already selects every block in
                // executeBindings, so any narrower bits set earlier add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a flag set on another thread is seen.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // the variable was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((TimeItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TimeItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 selects the plain-property block and all three LiveData blocks, because each
            // LiveData must be re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing this binding's viewModel property, such as an enclosing
        // binding, before scheduling this binding's own rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on each slot being registered only with a
                // MutableLiveData<Integer> in executeBindings.
                return onChangeLabelColor((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeDrawable((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeCounterColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelColor(MutableLiveData<Integer> LabelColor, int fieldId) {
        // Only BR._all, the whole-value change a LiveData reports, marks the slot dirty; returning
        // true tells the base class to request a rebind, and false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawable(MutableLiveData<Integer> Drawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCounterColor(MutableLiveData<Integer> CounterColor, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeItemVm viewModel = mViewModel;
        String viewModelTimeSlotId = null;
        boolean viewModelSlotClickable = false;
        int viewModelDrawableValue = 0;
        int viewModelCounterColorValue = 0;
        int viewModelLabelColorValue = 0;
        String viewModelTimeSlotText = null;
        Function0<Unit> viewModelOnClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is viewModel or full refresh, and the plain getters are read only then, because
            // a LiveData-only change cannot alter them. With a null viewModel every local keeps
            // its default, so the row gets null texts, clickable false and a null click callback.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeSlotId
                    viewModelTimeSlotId = viewModel.getTimeSlotId();
                    // read viewModel.slotClickable
                    viewModelSlotClickable = viewModel.isSlotClickable();
                    // read viewModel.timeSlotText
                    viewModelTimeSlotText = viewModel.getTimeSlotText();
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.getOnClick();
                }
            }

            // Example: the label colour LiveData emits, so dirtyFlags is 0x1. 0x1 & 0x19 is
            // non-zero, so this block runs, while 0x18, 0x1a and 0x1c all give zero, so only the
            // label colour is applied below.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Integer> viewModelLabelColor = null;
                if (viewModel != null) {
                    // read viewModel.labelColor
                    viewModelLabelColor = viewModel.getTimeSlotTextColor();
                }
                // Moves the slot-0 observer to the LiveData just read; passing null when there is
                // no view model drops any earlier observation, so an old model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelLabelColor);
                // safeUnbox turns a null value, from a missing LiveData or one never set, into 0.
                viewModelLabelColorValue = ViewDataBinding.safeUnbox(viewModelLabelColor != null ? viewModelLabelColor.getValue() : null);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Integer> viewModelDrawable = null;
                if (viewModel != null) {
                    // read viewModel.drawable
                    viewModelDrawable = viewModel.getDrawable();
                }
                updateLiveDataRegistration(1, viewModelDrawable);
                viewModelDrawableValue = ViewDataBinding.safeUnbox(viewModelDrawable != null ? viewModelDrawable.getValue() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<Integer> viewModelCounterColor = null;
                if (viewModel != null) {
                    // read viewModel.counterColor
                    viewModelCounterColor = viewModel.getSlotOverlapTextColor();
                }
                updateLiveDataRegistration(2, viewModelCounterColor);
                viewModelCounterColorValue = ViewDataBinding.safeUnbox(viewModelCounterColor != null ? viewModelCounterColor.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The background is reapplied when either the drawable LiveData or the view model
            // changed, using 0 if no value was supplied.
            BindingAdapters.setBackground(this.root, viewModelDrawableValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.root.setClickable(viewModelSlotClickable);
            BindingAdapters.setOnClick(this.root, viewModelOnClick);
            TextViewBindingAdapter.setText(this.label, viewModelTimeSlotId);
            TextViewBindingAdapter.setText(this.counterText, viewModelTimeSlotText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setTextColor(this.label, viewModelLabelColorValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setTextColor(this.counterText, viewModelCounterColorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelColor
        flag 1 (0x2L): drawable
        flag 2 (0x4L): counterColor
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
