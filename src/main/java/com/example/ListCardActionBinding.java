/*
 * Binds a list card layout rooted in a ConstraintLayout to a UCLiveContentVm. A heading text view,
 * a list card and an action card each take a LiveData value from the view model and are shown only
 * when that value is non-null. Both cards share the view model's click callback. setViewModel and
 * the LiveData change callbacks set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose bits are set. The
 * three LiveData sources are observed under local field ids 0, 1 and 2, matching the cases in
 * onFieldChange.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.ListActionCardView;
import com.welbevia.loki.widgets.components.ListCardView;

public class ListCardActionBinding extends ListCardActionBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIncludes = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final com.welbevia.loki.widgets.components.ListActionCardView actionCard;

    /**
     * Bit 0x1 is the heading state, 0x2 title, 0x4 details, 0x8 viewModel and 0x10 full
     * invalidation. It starts at -1, with all bits set, until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long dirtyFlags = -1;

    public ListCardActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree: slot 0 is the root
        // ConstraintLayout, 1 the heading text view, 2 the list card and 3 the action card, as the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIncludes));
    }

    private ListCardActionBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, local ids 0 to 2.
        super(bindingComponent, root, 3
            // views
            , (LokiTextView) bindings[1]
            , (ListCardView) bindings[2]
        );
    // Clears the tags that mapBindings used to locate each view.
    this.titleView.setTag(null);
    this.cardView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
    this.actionCard = (ListActionCardView) bindings[3];
        this.actionCard.setTag(null);
    
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings (0x19,
                // 0x1a, 0x1c, 0x18), so all views refresh.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning a change is waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is handled; any other id returns false and changes nothing.
            if (BR.viewModel == variableId) {
                // The cast throws ClassCastException if the object is not a UCLiveContentVm.
                setViewModel((com.example.UCLiveContentVm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.UCLiveContentVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all four masks in executeBindings, so a new view model re-reads every
            // LiveData and the click callback.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the heading state, 1
        // the title and 2 the details. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.MutableLiveData<LokiTextViewDataModel>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<CardState>) object, fieldId);
            case 2 :
                return onChangeDetails((androidx.lifecycle.MutableLiveData<ListCardViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.MutableLiveData<LokiTextViewDataModel> State, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id returns false, so no rebind is
        // queued for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<CardState> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetails(androidx.lifecycle.MutableLiveData<ListCardViewDataModel> Details, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean stateNotNull = false;
        ListCardViewDataModel androidxLifecycleMutableLiveDataListCardViewDataModelGetValue = null;
        boolean detailsNotNull = false;
        Function0<Unit> viewModelOnClick = null;
        MutableLiveData<CardState> title = null;
        CardState androidxLifecycleMutableLiveDataCardStateGetValue = null;
        LokiTextViewDataModel androidxLifecycleMutableLiveDataLokiTextViewDataModelValue = null;
        com.example.UCLiveContentVm viewModel = this.viewModel;
        boolean titleNotNull = false;
        MutableLiveData<ListCardViewDataModel> details = null;
        MutableLiveData<LokiTextViewDataModel> state = null;
        // 0x1f covers every bit; with flags at 0, nothing is read or bound.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a heading change alone gives flags 0x1. That hits 0x19 but not 0x1a, 0x1c
            // or 0x18, so only the heading view is re-read and rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read state
                        state = viewModel.getHeadingTextViewDataModel();
                    }
                    // Called even when state is null, which drops any observer on the earlier
                    // LiveData at slot 0. A non-null LiveData is observed from here on.
                    updateLiveDataRegistration(0, state);
                if (state != null) {
                    // read state.value
                    androidxLifecycleMutableLiveDataLokiTextViewDataModelValue = state.getValue();
                }
                // A null view model, a null LiveData or a null value all leave stateNotNull false,
                // which hides the heading.
                stateNotNull = androidxLifecycleMutableLiveDataLokiTextViewDataModelValue != null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read title
                        title = viewModel.getListActionCardViewDataModel();
                    }
                    updateLiveDataRegistration(1, title);
                if (title != null) {
                    // read title.value
                    androidxLifecycleMutableLiveDataCardStateGetValue = title.getValue();
                }
                // This flag drives the action card's visibility, not the heading text view's.
                titleNotNull = androidxLifecycleMutableLiveDataCardStateGetValue != null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listCardViewDataModel
                        details = viewModel.getListCardViewDataModel();
                    }
                    updateLiveDataRegistration(2, details);
                if (details != null) {
                    // read viewModel.listCardViewDataModel.value
                    androidxLifecycleMutableLiveDataListCardViewDataModelGetValue = details.getValue();
                }
                // This flag drives the list card's visibility.
                detailsNotNull = androidxLifecycleMutableLiveDataListCardViewDataModelGetValue != null;
            }
            // The click callback is re-read only on a viewModel change or a full invalidation,
            // because it has no observer of its own.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
        }
        // Visibility and data come from the same read, so a hidden heading also receives the null
        // value through setDataModel.
        if ((dirtyFlags & 0x19L) != 0) {
            com.example.BindingAdapters.setVisible(this.titleView, stateNotNull);
            com.example.ViewBindingAdapters.setDataModel(this.titleView, androidxLifecycleMutableLiveDataLokiTextViewDataModelValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.example.BindingAdapters.setVisible(this.cardView, detailsNotNull);
            com.example.ViewBindingAdapters.setDataModel(this.cardView, androidxLifecycleMutableLiveDataListCardViewDataModelGetValue);
        }
        // Both cards get the same callback; with a null view model, each receives null.
        if ((dirtyFlags & 0x18L) != 0) {
            com.example.BindingAdapters.setOnClick(this.cardView, viewModelOnClick);
            com.example.BindingAdapters.setOnClick(this.actionCard, viewModelOnClick);
        }
        // The action card's content and visibility come from the LiveData returned by
        // getListActionCardViewDataModel, held in the variable named title.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.example.BindingAdapters.setVisible(this.actionCard, titleNotNull);
            com.example.ViewBindingAdapters.setDataModel(this.actionCard, androidxLifecycleMutableLiveDataCardStateGetValue);
        }
    }
}
