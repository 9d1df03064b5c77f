/*
 * Binds one bar graph entry from two inputs: an EntryState, whose ObservableBoolean picks between
 * a visible and a hidden text, and a BarGraphComponent that supplies those texts. Both setters and
 * the observed boolean set bits in mDirtyFlags and request a rebind. executeBindings re-registers
 * the observer and reads the boolean, then marks the chosen branch with extra local bits. It
 * fetches only that branch's text and hands it to bindIndicator for the indicator view.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import widget.UCTextView;

public class RowBargraphEntryWidgetBinding extends EntryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit meanings: 1 = the observed boolean changed, 2 = visibilityState was set, 4 = entryData
     * was set, 8 = full invalidation.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout mboundView0;

    static {
        // tv_bar_graph_entry has no binding expressions, so it is found by ID into slot 2. The
        // indicator in slot 1 is found through its binding tag.
        sViewsWithIds.put(R.id.tv_bar_graph_entry, 2);
    }

    public RowBargraphEntryWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowBargraphEntryWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (UCTextView) bindings[2], (View) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two ids are accepted; any other id returns false.
        if (BR.visibilityState == variableId) {
            setVisibilityState((BarGraphComponent.EntryState) variable);
        } else if (BR.entryData != variableId) {
            return false;
        } else {
            setEntryData((BarGraphComponent) variable);
        }
        return true;
    }

    @Override
    public void setVisibilityState(BarGraphComponent.EntryState visibilityState) {
        this.visibilityState = visibilityState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.visibilityState);
        super.requestRebind();
    }

    @Override
    public void setEntryData(BarGraphComponent entryData) {
        this.entryData = entryData;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.entryData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the ObservableBoolean that executeBindings registers from the visibility
        // state.
        return onVisibleChanged((ObservableBoolean) object, fieldId);
    }

    private boolean onVisibleChanged(ObservableBoolean visible, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String visibleText;
        String hiddenText;
        long dirtyFlags;
        boolean visible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BarGraphComponent.EntryState visibilityState = this.visibilityState;
        BarGraphComponent entryData = this.entryData;
        ObservableBoolean visibleField = null;
        // 15 is 1|2|4|8, so any input change re-reads the boolean. A null state registers null,
        // which drops the old observer, and counts as not visible.
        if ((15 & dirtyFlags) != 0) {
            if (visibilityState != null) {
                visibleField = visibilityState.getVisible();
            }
            updateRegistration(0, visibleField);
            if (visibleField != null) {
                visible = visibleField.get();
            } else {
                visible = false;
            }
            // Bit 32 marks the visible branch, bit 16 the hidden one.
            if ((15 & dirtyFlags) != 0) {
                if (visible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        } else {
            visible = false;
        }
        // 48 is 16|32. Only the text for the chosen branch is fetched: a true boolean gives 32, so
        // only getVisibleText runs, and a false one gives 16, so only getHiddenText runs.
        if ((dirtyFlags & 48) != 0) {
            String text = null;
            if ((dirtyFlags & 16) != 0 && entryData != null) {
                text = entryData.getHiddenText();
            }
            if ((dirtyFlags & 32) != 0 && entryData != null) {
                visibleText = entryData.getVisibleText();
            } else {
                visibleText = null;
            }
            hiddenText = text;
        } else {
            hiddenText = null;
            visibleText = null;
        }
        // Example: entryData is set while the boolean is false, giving 4|16. hiddenText is read
        // and copied into visibleText, so bindIndicator receives the hidden text. A null entryData
        // passes null on either branch.
        if ((15 & dirtyFlags) != 0) {
            if (!visible) {
                visibleText = hiddenText;
            }
            BindingAdapters.bindIndicator(this.indicator, visibleText);
        }
    }
}
