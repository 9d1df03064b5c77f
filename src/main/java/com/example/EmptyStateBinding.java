/*
 * Fills a RecyclerView from an EventSchedulerVm and keeps it current by observing the view model's
 * event-list LiveData in observer slot 0. Three dirty bits drive it: 1 when the observed list
 * changes, 2 when a new view model is set and 4 for the initial full pass. executeBindings takes a
 * snapshot of the bits and clears them, then re-registers the observer on the current list and
 * hands the list to BindingAdapters.setItems. It sets a vertical layout manager only on the
 * initial pass.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import java.util.List;

import widget.UCToolbar;

public class EmptyStateBinding extends EmptyStateBaseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 and 1, the root and the
        // RecyclerView, are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.empty_state_image, 3);
        sViewsWithIds.put(R.id.empty_state_text, 4);
    }

    public EmptyStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, RecyclerView 1, toolbar 2, image 3, text 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single LiveData observer slot used for the event
        // list.
        super(bindingComponent, root, 1, (LokiImageView) bindings[3],
                (LokiTextView) bindings[4], (RecyclerView) bindings[1],
                (UCToolbar) bindings[2]);

        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        // Clears the binding tags on the tagged views once they have been mapped.
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone marks the initial pass; the 7 mask in executeBindings also covers it, so
            // the first run both loads items and sets the layout manager.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((EventSchedulerVm) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable EventSchedulerVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 triggers item rebinding but not the layout manager step, which needs bit 4.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onItemsChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemsChanged(MutableLiveData<List<ClosableViewModel>> MutableLiveData, int fieldId) {
        // Only a whole-value change (BR._all) of the LiveData dirties the list; any other field id
        // reports no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        EventSchedulerVm viewModel = this.viewModel;
        ViewProvider2 viewProvider = null;
        MutableLiveData<List<ClosableViewModel>> eventListLiveData = null;
        List<ClosableViewModel> closableViewModels = null;

        if ((7L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewProvider = viewModel.getViewProvider();
                eventListLiveData = viewModel.getMutableEventListLiveData();
            }

            // Registering the current LiveData, or null when there is no view model, moves
            // observer slot 0 off any previous view model's list.
            this.updateLiveDataRegistration(0, eventListLiveData);
            if (eventListLiveData != null) {
                closableViewModels = eventListLiveData.getValue();
            }
        }

        if ((7L & dirtyFlags) != 0L) {
            // With a null view model both arguments are null, and setItems receives them as they
            // are.
            BindingAdapters.setItems(this.recyclerView, closableViewModels, viewProvider);
        }

        if ((4L & dirtyFlags) != 0L) {
            // Example: after a setViewModel call dirtyFlags is 2, which matches 7 but not 4, so
            // only the items are rebound.
            BindingAdapters.setLayoutManager(this.recyclerView, null,
                    this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }

    }
}
