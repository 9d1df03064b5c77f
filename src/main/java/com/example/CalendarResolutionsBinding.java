/*
 * Binds a capacity widget view model to a layout made of a constraint root and a linear layout.
 * The model's capacity data and its date and resolution click listeners all go to one binding
 * adapter. Setting the model marks bit 1 dirty and asks for a rebind. executeBindings later takes
 * and clears the dirty bits under the lock, then pushes the values when bit 1 or the full-rebind
 * bit 2 is set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarResolutionsBinding extends ContainerPairBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The static block fills it so the calendar and
     * resolutions containers land in slots 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Bit 1 means the model changed and bit 2 means a full rebind. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    public CalendarResolutionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into four slots: 0 is the root layout, 1 the tagged
        // linear layout, and 2 and 3 the id-mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CalendarResolutionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing inside the model is observed; slots 2 and 3 become the
        // parent's two containers.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[3]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit, which mask 3 in executeBindings covers, so the next pass
            // pushes every value.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (BR.viewModel == variableId) {
            this.setResolutionModel((CapacityWidgetVm)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setResolutionModel(CapacityWidgetVm Model) {
        this.mModel = Model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        // A new model only shows after this rebind; edits made inside the same model object are
        // not picked up until the model is set again.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the same lock means a change arriving during the pass
            // sets fresh bits and triggers another pass.
            this.mDirtyFlags = 0L;
        }

        CapacityWidgetVm Model = this.mModel;
        Function1<CapacityDate, Unit> ModelDateClickListener = null;
        ResolutionInfo ModelCapacityWidgetModel = null;
        Function1<ResolutionItem, Unit> ModelResolutionClickListener = null;
        // Mask 3 covers both the model bit and the full-rebind bit. With a null model the three
        // values stay null, and the adapter below still runs with them.
        if ((dirtyFlags & 3L) != 0L && Model != null) {
            ModelResolutionClickListener = Model.getResolutionClickListener();
            ModelDateClickListener = Model.getDateClickListener();
            ModelCapacityWidgetModel = Model.getCapacityWidgetModel();
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setResolutionData(this.mboundView1, ModelCapacityWidgetModel, ModelDateClickListener, ModelResolutionClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to here.
        return false;
    }

    static {
        sViewsWithIds.put(AppResources.Ids.container_calendar, 2);
        sViewsWithIds.put(AppResources.Ids.container_resolutions, 3);
    }
}
