/*
 * Binds one date-slot row to a DateItemVm: a container and two text views are updated from the
 * model's day name, day number, click callback and three observed integer LiveData values. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags under the lock, re-reads only the model parts whose bits are set,
 * refreshes the LiveData registrations and pushes the values to the views. Bits 0x1, 0x2 and 0x4
 * follow count, total and quantity, 0x8 a new model and 0x10 a full invalidation.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public class DateSlotItemBinding extends ContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    public DateSlotItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped with no include or id tables; the private constructor casts index
        // 0 to the container and indices 1 and 2 to title and subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }

    private DateSlotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]
        );
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings treat everything as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c), so a
            // full invalidation refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the compared id is accepted; any other id returns false. An object that is not a
        // DateItemVm makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DateItemVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores into the inherited model field, then sets bit 0x8, which lies in each of 0x18, 0x19,
     * 0x1a and 0x1c, so every model-dependent block reruns, including with a null model.
     */
    public void setViewModel(@Nullable DateItemVm model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 count, 1 total, 2
        // quantity. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onTotalChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onQuantityChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onCountChanged(MutableLiveData<Integer> model, int fieldId) {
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
    private boolean onTotalChanged(MutableLiveData<Integer> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onQuantityChanged(MutableLiveData<Integer> model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means changes that arrive during binding set fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelCount1 = null;
        java.lang.String modelDayName = null;
        java.lang.String modelDayNumber = null;
        MutableLiveData<java.lang.Integer> modelTotal = null;
        MutableLiveData<java.lang.Integer> modelCount = null;
        MutableLiveData<java.lang.Integer> modelQuantity = null;
        Function0<Unit> modelOnClick = null;
        DateItemVm model = this.model;
        int modelCount1Value = 0;
        java.lang.Integer modelTotal1 = null;
        int modelTotal1Value = 0;
        java.lang.Integer modelQuantity1 = null;
        int modelQuantity1Value = 0;

        // 0x1f covers all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x18 means a new model (0x8) or a full invalidation (0x10); these plain
                // properties are not observed, so they are read only then. With a null model they
                // stay null, and the views get null text and a null click handler.
                if ((dirtyFlags & 0x18L) != 0 && model != null) {
                    // read model.dayName
                    modelDayName = model.getDayName();
                    // read model.dayNumber
                    modelDayNumber = model.getDayNumber();
                    // read model.onClick
                    modelOnClick = model.getOnClick();
                }

                // 0x19 adds the count bit: if only count's LiveData fired, dirtyFlags is 0x1, so
                // this block runs while the name, total and quantity blocks are skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.count
                        modelCount = model.getCount();
                    }
                    // Re-registers slot 0 on every pass of this block, so a new model's LiveData
                    // replaces the old one's, and null stops observing.
                    updateLiveDataRegistration(0, modelCount);

                    // A null LiveData or a null value unboxes to 0 through safeUnbox, so the title
                    // color becomes 0.
                    if (modelCount != null) {
                        // read model.count.getValue()
                        modelCount1 = modelCount.getValue();
                    }

                    // read safeUnbox(model.count.getValue())
                    modelCount1Value = ViewDataBinding.safeUnbox(modelCount1);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (model != null) {
                        // read model.total
                        modelTotal = model.getTotal();
                    }
                    // Slot 1 carries total, with the same null-to-0 handling as count.
                    updateLiveDataRegistration(1, modelTotal);

                    if (modelTotal != null) {
                        // read model.total.getValue()
                        modelTotal1 = modelTotal.getValue();
                    }

                    // read safeUnbox(model.total.getValue())
                    modelTotal1Value = ViewDataBinding.safeUnbox(modelTotal1);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (model != null) {
                        // read model.quantity
                        modelQuantity = model.getQuantity();
                    }
                    updateLiveDataRegistration(2, modelQuantity);

                    if (modelQuantity != null) {
                        // read model.quantity.getValue()
                        modelQuantity1 = modelQuantity.getValue();
                    }

                    // read safeUnbox(model.quantity.getValue())
                    modelQuantity1Value = ViewDataBinding.safeUnbox(modelQuantity1);
                }
        }
        // The write phase uses the same masks as the read phase, so each view is touched only when
        // a value it depends on was re-read.
        if ((dirtyFlags & 0x1aL) != 0) {
            // The total value goes to BindingAdapters.setBackgroundColor for the container.
            BindingAdapters.setBackgroundColor(this.container, modelTotal1Value);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setOnClick(this.container, modelOnClick);
            TextViewBindingAdapter.setText(this.title, modelDayName);
            TextViewBindingAdapter.setText(this.subtitle, modelDayNumber);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Count drives the title's color and quantity the subtitle's color.
            BindingAdapters.setTextColor(this.title, modelCount1Value);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setTextColor(this.subtitle, modelQuantity1Value);
        }
    }
}
