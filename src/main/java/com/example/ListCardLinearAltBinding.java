/*
 * Binds a list card layout rooted in a LinearLayout to a VideoContentVm. It has a heading text
 * view, shown only when its LiveData value is non-null, and a list card that takes a data model
 * and the view model's click callback. Setters and LiveData callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits under the lock and refreshes
 * only the affected views. Local field 0 observes the card details and field 1 the heading.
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

public class ListCardLinearAltBinding extends ListCardLinearAltBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 is the card details, 0x2 heading state, 0x4 viewModel and 0x8 full invalidation. The
     * initial -1 is replaced by 0x8 in the constructor.
     */
    private long dirtyFlags = -1;

    public ListCardLinearAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the heading text view and 2 the list card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIncludes));
    }

    private ListCardLinearAltBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, local ids 0 and 1.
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
                // 0x8 is in every mask of executeBindings (0xd, 0xe, 0xc), so all views refresh.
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
            // Any id other than viewModel returns false and stores nothing.
            if (BR.viewModel == variableId) {
                setViewModel((com.example.VideoContentVm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.VideoContentVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in masks 0xd, 0xe and 0xc, so a new view model re-reads both LiveData
            // sources and the click callback.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the card details and slot 1 the heading state, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDetails((androidx.lifecycle.MutableLiveData<ListCardViewDataModel>) object, fieldId);
            case 1 :
                return onChangeState((androidx.lifecycle.MutableLiveData<LokiTextViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetails(androidx.lifecycle.MutableLiveData<ListCardViewDataModel> Details, int fieldId) {
        // Only BR._all, the id that LiveData changes report, marks the bit and triggers a rebind.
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
        // Takes and resets the flags under the lock, so updates made while binding are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListCardViewDataModel androidxLifecycleMutableLiveDataListCardViewDataModelGetValue = null;
        com.example.VideoContentVm viewModel = this.viewModel;
        boolean stateNotNull = false;
        Function0<Unit> viewModelOnClick = null;
        MutableLiveData<ListCardViewDataModel> details = null;
        MutableLiveData<LokiTextViewDataModel> state = null;
        LokiTextViewDataModel androidxLifecycleMutableLiveDataLokiTextViewDataModelValue = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: flags 0x1 (details changed) match 0xd only, so the heading and click
            // callback are not touched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read details
                        details = viewModel.getLokiListCardViewDataModel();
                    }
                    // A null LiveData removes any earlier observer at slot 0.
                    updateLiveDataRegistration(0, details);
                // No visibility flag is derived for the card; only its data model receives the
                // value, null included.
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
            // A null view model leaves viewModelOnClick null, and setOnClick then receives null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onClick
                viewModelOnClick = viewModel.getOnClick();
            }
        }
        // Here the data model is set before the visibility.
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
