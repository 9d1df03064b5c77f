/*
 * Binds a list card layout rooted in a LinearLayout to a TestContentVm. A heading text view
 * appears only when its LiveData value is non-null. A list card receives its own LiveData value
 * plus the view model's click callback. setViewModel and the LiveData callbacks mark bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears them under the lock and
 * touches only the views tied to the set bits. Observed slots are 0 for card details and 1 for the
 * heading.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListCardView;

public class ListCardLinearBinding extends ListCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 is details, 0x2 heading state, 0x4 viewModel and 0x8 full invalidation. The
     * constructor's invalidateAll overwrites the starting -1.
     */
    private long dirtyFlags = -1;

    public ListCardLinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: the root LinearLayout, the heading text view and the
        // list card, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIncludes));
    }

    private ListCardLinearBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData fields are observed, with local ids 0 and 1.
        super(bindingComponent, root, 2
            // views
            , (LokiTextView) bindings[1]
            , (ListCardView) bindings[2]
        );
    this.titleView.setTag(null);
    this.cardView.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
    
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not ORed. 0x8 falls inside masks 0xd, 0xe and 0xc, so every view is bound
                // again.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Other variable ids are rejected with false.
            if (BR.viewModel == variableId) {
                setViewModel((com.example.TestContentVm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.TestContentVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in all three masks, so a new view model causes both LiveData sources and
            // the click callback to be read again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((androidx.lifecycle.MutableLiveData<ListCardViewDataModel>) object, fieldId);
            case 1 :
                return onChangeState((androidx.lifecycle.MutableLiveData<LokiTextViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(androidx.lifecycle.MutableLiveData<ListCardViewDataModel> Details, int fieldId) {
        // A field id other than BR._all is reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear under the lock lets concurrent changes set new bits instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListCardViewDataModel androidxLifecycleMutableLiveDataListCardViewDataModelGetValue = null;
        com.example.TestContentVm viewModel = this.viewModel;
        boolean stateNotNull = false;
        Function0<Unit> viewModelOnClick = null;
        MutableLiveData<ListCardViewDataModel> details = null;
        MutableLiveData<LokiTextViewDataModel> state = null;
        LokiTextViewDataModel androidxLifecycleMutableLiveDataLokiTextViewDataModelValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: flags 0x2 (heading changed) give 0x2 & 0xd = 0, so the card details are
            // skipped and only the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read details
                        details = viewModel.getLokiListCardViewDataModel();
                    }
                    // Re-registering with a null LiveData drops the observer on whatever slot 0
                    // held before.
                    updateLiveDataRegistration(0, details);
                // The card's value is passed through as is; no visibility check is derived for it.
                if (details != null) {
                    // read details.value
                    androidxLifecycleMutableLiveDataListCardViewDataModelGetValue = details.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read state
                        state = viewModel.getHeadingTextViewDataModel();
                    }
                    updateLiveDataRegistration(1, state);
                if (state != null) {
                    // read state.value
                    androidxLifecycleMutableLiveDataLokiTextViewDataModelValue = state.getValue();
                }
                stateNotNull = androidxLifecycleMutableLiveDataLokiTextViewDataModelValue != null;
            }
            // The callback is read only when the view model is non-null; otherwise null is bound.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onClick
                viewModelOnClick = viewModel.getOnClick();
            }
        }
        // The heading's data model and visibility come from the same value, so a null value hides
        // the view and still passes null to setDataModel.
        if ((dirtyFlags & 0xeL) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.titleView, androidxLifecycleMutableLiveDataLokiTextViewDataModelValue);
            com.example.BindingAdapters.setVisible(this.titleView, stateNotNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.example.ViewBindingAdapters.setDataModel(this.cardView, androidxLifecycleMutableLiveDataListCardViewDataModelGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.example.BindingAdapters.setOnClick(this.cardView, viewModelOnClick);
        }
    }
}
