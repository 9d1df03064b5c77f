/*
 * Binds a LokiCapacityWidgetVm to a root CapacityWidgetView, handing it the widget data model and
 * the date and resolution click listeners in one call. setModel marks bit 0x1 and invalidateAll
 * sets 0x2; either makes executeBindings read all three model properties and call
 * BindingAdapters.setCapacityWidgetData. Nothing inside the model is observed, so updates to it
 * appear only after setModel or invalidateAll.
 */
package com.example;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welbevia.provider.welbevia_android_provider.leads.capacitywidget.CapacityWidgetDataModel;

public class ItemLokiCapacityWidgetBinding extends com.example.CapacityWidgetBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.welbevia.provider.welbevia_android_provider.leads.capacitywidget.CapacityWidgetView mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLokiCapacityWidgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the CapacityWidgetView is the layout root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLokiCapacityWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.welbevia.provider.welbevia_android_provider.leads.capacitywidget.CapacityWidgetView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone still satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.example.BR.model == variableId) {
            setModel((com.example.LokiCapacityWidgetVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.example.LokiCapacityWidgetVm Model) {
        this.model = Model;
        // Setting bit 0x1 under the lock keeps it consistent with the snapshot-and-clear in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> modelResolutionClickListener = null;
        kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> modelDateClickListener = null;
        CapacityWidgetDataModel modelCapacityWidgetModel = null;
        com.example.LokiCapacityWidgetVm model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three values are read together and passed in one adapter call, so the data
                // and both listeners are replaced as a set. With a null model, all three are null.
                if (model != null) {
                    // read model.resolutionClickListener
                    modelResolutionClickListener = model.getResolutionClickListener();
                    // read model.dateClickListener
                    modelDateClickListener = model.getDateClickListener();
                    // read model.capacityWidgetModel
                    modelCapacityWidgetModel = model.getCapacityWidgetModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Argument order matters: the data model first, then the date listener, then the
            // resolution listener, each a one-argument function.
            com.example.BindingAdapters.setCapacityWidgetData(this.mboundView0, modelCapacityWidgetModel, modelDateClickListener, modelResolutionClickListener);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
