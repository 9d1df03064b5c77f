/*
 * Binds an ActionListViewModel to a card holding a text view and a container for actions. Setting
 * the model, or a change in either of its two observed LiveData values, sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and re-reads only the
 * values whose bits are set. It re-subscribes observer slots 0 and 1 to the current LiveData
 * objects, then sends the text to the text view and the action list with its click handler to the
 * container.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import widget.UCTextView;

public class ActionTextBindingImpl extends ActionTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView card;
    /**
     * Pending-change bits, read and written under this object's lock. Bit 8 is set only by
     * invalidateAll, so the mask 0xd (8|4|1) selects the text and 0xe (8|4|2) selects the action
     * list.
     */
    private long dirtyFlags;

    public ActionTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three view slots are mapped from the inflated layout: 0 is the card root, 1 the
        // container and 2 the action text.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActionTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The local field count of 2 gives two LiveData observer slots, matching the ids 0 and 1
        // handled in onFieldChange.
        super(dataBindingComponent, view, 2, (LinearLayout) bindings[1], (UCTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.actionText.setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with bit 8, so the first pass binds both the text and the
        // actions.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives while the views
        // are being updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActionListViewModel model = this.model;
        List<BookingLeadAction> list = null;
        String text;
        Function1<BookingLeadAction, Unit> onActionClick;
        // Dirty bits: 1 = text, 2 = action list, 4 = model.
        if ((0xfL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                MutableLiveData<String> textData;
                if (model != null) {
                    textData = model.getText();
                } else {
                    textData = null;
                }
                // Moves observer slot 0 to the current model's text LiveData, or releases it when
                // there is no model, so a replaced model no longer drives this view.
                updateLiveDataRegistration(0, textData);
                if (textData != null) {
                    text = textData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                MutableLiveData<List<BookingLeadAction>> listData;
                if (model != null) {
                    onActionClick = model.getOnActionClick();
                    listData = model.getActions();
                } else {
                    listData = null;
                    onActionClick = null;
                }
                updateLiveDataRegistration(1, listData);
                if (listData != null) {
                    list = listData.getValue();
                }
            } else {
                onActionClick = null;
            }
        } else {
            text = null;
            onActionClick = null;
        }
        // Example: a text-only change leaves dirtyFlags at 1, and 1 & 0xe is 0. The actions are
        // therefore not rebuilt, and the null onActionClick from the branch above is never passed
        // on.
        if ((0xeL & dirtyFlags) != 0L) {
            BindingAdapters.bindActions(this.container, list, onActionClick);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.actionText, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.model != variableId) {
            return false;
        }
        setModel((ActionListViewModel) variable);
        return true;
    }

    @Override // com.example.ActionTextBinding
    public void setModel(ActionListViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 4 makes the next executeBindings re-read both the text and the actions from the
            // new model.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object liveData, int fieldId) {
        // Slot 0 is the text LiveData and slot 1 the action list, as registered in
        // executeBindings; any other id is not handled.
        if (localFieldId == 0) {
            return onChangeModelText((MutableLiveData) liveData, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeModelList((MutableLiveData) liveData, fieldId);
    }

    private boolean onChangeModelText(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only a whole-value notification (BR._all) marks the text dirty; returning true lets the
        // base class schedule the rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelList(MutableLiveData<List<BookingLeadAction>> mutableLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
