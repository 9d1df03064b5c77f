/*
 * Binds a DisplayItemStatusVm to an icon, a label and a RecyclerView of ItemStatusVm entries
 * inside a RelativeLayout root. No LiveData is observed, so there are only two dirty bits: 0x1
 * when setItem stores a model and 0x2 when invalidateAll runs. executeBindings reads and clears
 * both bits under the lock, then writes the views each bit selects.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import java.util.ArrayList;

public class IconListBinding extends IconTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public IconListBinding(final DataBindingComponent bindingComponent, final View root) {
        // The four slots are 0 root RelativeLayout, 1 label, 2 icon and 3 list. With zero
        // observable fields, onFieldChange always returns false.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (LokiIconView)bindings[2], (LokiTextView)bindings[1], (RecyclerView)bindings[3]);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.list.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 requests the full bind, which includes the layout manager setup that only this
            // bit triggers.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean variableSet = true;
        if (BR.viewModel != variableId) {
            return false;
        }
        this.setItem((DisplayItemStatusVm)variable);
        return variableSet;
    }

    public void setItem(@Nullable final DisplayItemStatusVm item) {
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DisplayItemStatusVm item = this.item;
        // Either bit refreshes the icon, label and items. For example, setItem leaves the flags at
        // 0x1, so itemDirty is 0x1 and all three are rebound.
        final long itemDirty = dirtyFlags & 0x3L;
        LokiIconModel iconModel;
        ArrayList<ItemStatusVm> entries;
        ViewProvider2 viewProvider;
        LokiTextViewDataModel textModel;
        // With a null model every value stays null, and the three adapter calls below still run
        // with those nulls whenever itemDirty is set.
        if (itemDirty != 0x0L && item != null) {
            iconModel = item.getLokiIconTextViewDataModel();
            entries = item.getItemVmList();
            viewProvider = item.getViewProvider();
            textModel = item.getLokiSelectTextViewDataModel();
        }
        else {
            textModel = null;
            iconModel = null;
            entries = null;
            viewProvider = null;
        }
        if (itemDirty != 0x0L) {
            ViewBindingAdapters.setDataModel(this.icon, iconModel);
            ViewBindingAdapters.setDataModel(this.label, textModel);
            BindingAdapters.setItems(this.list, entries, viewProvider);
        }
        // Only 0x2 reaches this, so a later setItem (0x1 alone) updates the content but does not
        // set the list's layout manager again.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            BindingAdapters.setLayoutManager(this.list, (Integer)null, this.list.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0);
        }
    }
}
