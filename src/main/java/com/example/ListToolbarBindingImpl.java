/*
 * Binds a LeadsSummaryFragmentVm to a toolbar and a paginated list. Updates set bits in
 * dirtyFlags: 0x1 for the page-state LiveData, 0x2 for the title LiveData, 0x4 for a new model and
 * 0x8 for full invalidation. executeBindings clears these bits and refreshes only the views they
 * cover.
 */
package com.example;

import android.extensions.UCPaginatedList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import widget.UCToolbar;

public class ListToolbarBindingImpl extends ListToolbarBinding {
    
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray sparseIntArray = null;
    
    /**
     * The root LinearLayout from slot 0 is held only so its tag can be cleared.
     */
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    
    public ListToolbarBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    
    private ListToolbarBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two LiveData local fields are observed: slot 0 for the page state and slot 1 for the
        // screen title.
        super(bindingComponent, root, 2
                , (UCPaginatedList) bindings[2]
                , (UCToolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        list.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask of executeBindings, so it forces a complete bind.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The variable id is BR.item, even though the value is stored in the data field.
            setItem((LeadsSummaryFragmentVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(LeadsSummaryFragmentVm Item) {
        this.data = Item;
        synchronized (this) {
            // 0x4 is in every mask, so a new model refreshes the page state, the list setup and
            // the title together.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returning true from a handler marks its bit. Only whole-object changes (BR._all)
                // count.
                return onStateChanged((MutableLiveData<PageState>) object, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    
    private boolean onStateChanged(MutableLiveData<PageState> MutableLiveDataPageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onTitleChanged(MutableLiveData<String> MutableLiveDataString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so a change made during binding
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LeadsSummaryFragmentVm data = this.data;
        ViewProvider2 dataViewProvider = null;
        ObjectListProcessor dataListener = null;
        String dataEmptyStateMsg = null;
        MutableLiveData<PageState> dataPaginatedUpdateModel = null;
        PageState pageState = null;
        MutableLiveData<String> dataScreenTitle = null;
        String screenTitle = null;
        
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 + 0x4 + 0x8. The page state is re-read and re-observed when its LiveData
            // fires, when the model changes, or when everything is invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                dataPaginatedUpdateModel = data != null ? data.getPaginatedUpdateModel() : null;
                
                updateLiveDataRegistration(0, dataPaginatedUpdateModel);
                pageState = dataPaginatedUpdateModel != null ? dataPaginatedUpdateModel.getValue() : null;
            }
            // 0xc has no LiveData bit. The view provider, listener and empty-state message come
            // from plain getters, so setupList runs only after setItem or invalidateAll, never on
            // a page-state or title change.
            if ((dirtyFlags & 0xcL) != 0) {
                dataViewProvider = data != null ? data.getViewProvider() : null;
                dataListener = data != null ? data.getListener() : null;
                dataEmptyStateMsg = data != null ? data.getEmptyStateMsg() : null;
            }
            // For example, a title change sets 0x2. 0x2 & 0xe is non-zero while 0x2 & 0xd and 0x2
            // & 0xc are zero, so only the toolbar title is reset.
            if ((dirtyFlags & 0xeL) != 0) {
                dataScreenTitle = data != null ? data.getScreenTitle() : null;
                
                updateLiveDataRegistration(1, dataScreenTitle);
                screenTitle = dataScreenTitle != null ? dataScreenTitle.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setPageState(this.list, pageState);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model, all three arguments are null.
            BindingAdapters.setupList(this.list, dataListener, dataViewProvider, dataEmptyStateMsg);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setTitle(this.toolbar, screenTitle);
        }
    }

    
}
