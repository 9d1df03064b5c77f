/*
 * Binds a CategorySearchFragmentVm to a search page: a page header, a search view, a results
 * RecyclerView and a footer inside a LinearLayout root. Seven LiveData from the view model are
 * observed in local slots 0 to 6, and each slot owns one dirty bit from 0x1 to 0x40. setViewModel
 * adds 0x80 and invalidateAll sets 0x100. executeBindings snapshots and clears the flags under the
 * lock, re-reads and re-registers only the LiveData whose own bit or an upper bit is set, then
 * writes only the matching views.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

import java.util.ArrayList;

import widget.UCSearchView;

public class SearchPageBinding extends SearchHeaderBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public SearchPageBinding(final DataBindingComponent bindingComponent, final View root) {
        // The five slots are 0 root LinearLayout, 1 page header, 2 search view, 3 results list and
        // 4 footer, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SearchPageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The localFieldCount of 7 provides the seven LiveData slots that executeBindings
        // registers.
        super(bindingComponent, root, 7, (LokiFooter)bindings[4], (LokiPageHeaderView)bindings[1], (RecyclerView)bindings[3], (UCSearchView)bindings[2]);
        this.footerView.setTag(null);
        this.headerView.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is in every mask tested in executeBindings and is the only bit that triggers
            // the layout manager setup, so this rebinds the whole page.
            this.dirtyFlags = 256L;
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
        this.setViewModel((CategorySearchFragmentVm)variable);
        return variableSet;
    }

    public void setViewModel(@Nullable final CategorySearchFragmentVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x80 is in every LiveData mask and in the event-handler mask 0x180. A new view model
            // therefore re-reads every value and moves every observer onto its own LiveData.
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The slots follow the registrations in executeBindings: 0 footer model, 1 header
        // visibility, 2 page header model, 3 title text, 4 footer visibility, 5 items, 6 search
        // progress.
        switch (localFieldId) {
            case 0: {
                return this.onHeaderChanged((MutableLiveData<LokiFooterDataModel>)object, fieldId);
            }
            case 1: {
                return this.onVisibilityChanged((MutableLiveData<Integer>)object, fieldId);
            }
            case 2: {
                return this.onStatusChanged((MutableLiveData<LokiPageHeaderViewDataModel>)object, fieldId);
            }
            case 3: {
                return this.onTitleChanged((MutableLiveData<String>)object, fieldId);
            }
            case 4: {
                return this.onFooterVisibilityChanged((MutableLiveData<Integer>)object, fieldId);
            }
            case 5: {
                return this.onItemsChanged((MutableLiveData<ArrayList<ClosableViewModel>>)object, fieldId);
            }
            case 6: {
                return this.onLoadingChanged((MutableLiveData<Boolean>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onHeaderChanged(final MutableLiveData<LokiFooterDataModel> liveData, final int fieldId) {
        // Like every handler below, this sets its slot's bit and returns true only for a
        // whole-value change (BR._all), and ViewDataBinding then schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(final MutableLiveData<LokiPageHeaderViewDataModel> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(final MutableLiveData<String> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFooterVisibilityChanged(final MutableLiveData<Integer> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(final MutableLiveData<ArrayList<ClosableViewModel>> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(final MutableLiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags together under the lock means that any LiveData
            // emitting during this pass sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CategorySearchFragmentVm viewModel = this.viewModel;
        LokiFooterDataModel footerDataModel;
        int headerVisibilityValue;
        LokiPageHeaderViewDataModel headerDataModel;
        int footerVisibilityValue;
        ArrayList<ClosableViewModel> items;
        boolean searchProgress;
        String titleText;
        UCSearchView.EventHandler eventHandler;
        ViewProvider2 viewProvider;
        // 0x1FF covers all nine bits, and each LiveData mask is 0x180 plus that slot's bit. For
        // example, when the title LiveData emits, the flags become 0x8; only the 0x188 test
        // passes, so only the search view's title is re-read and set.
        if ((dirtyFlags & 0x1FFL) != 0x0L) {
            if ((dirtyFlags & 0x181L) != 0x0L) {
                MutableLiveData<LokiFooterDataModel> footerData = null;
                if (viewModel != null) {
                    footerData = viewModel.getMutableFooterDataModelLiveData();
                }
                // Passing a null LiveData removes the observer left on the previous view model's
                // LiveData, so the old model stops triggering rebinds.
                this.updateLiveDataRegistration(0, footerData);
                if (footerData != null) {
                    footerDataModel = footerData.getValue();
                }
                else {
                    footerDataModel = null;
                }
            }
            else {
                footerDataModel = null;
            }
            if ((dirtyFlags & 0x182L) != 0x0L) {
                MutableLiveData<Integer> headerVisibility = null;
                if (viewModel != null) {
                    headerVisibility = viewModel.getHeaderVisibility();
                }
                this.updateLiveDataRegistration(1, headerVisibility);
                // safeUnbox maps a null Integer to 0, which equals View.VISIBLE, so a missing
                // header visibility value leaves the header visible.
                headerVisibilityValue = ViewDataBinding.safeUnbox(headerVisibility != null ? headerVisibility.getValue() : null);
            }
            else {
                headerVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x184L) != 0x0L) {
                MutableLiveData<LokiPageHeaderViewDataModel> headerData = null;
                if (viewModel != null) {
                    headerData = viewModel.getMutablePageHeaderViewDataModelLiveData();
                }
                this.updateLiveDataRegistration(2, headerData);
                if (headerData != null) {
                    headerDataModel = headerData.getValue();
                }
                else {
                    headerDataModel = null;
                }
            }
            else {
                headerDataModel = null;
            }
            if ((dirtyFlags & 0x188L) != 0x0L) {
                MutableLiveData<String> searchTitle = null;
                if (viewModel != null) {
                    searchTitle = viewModel.getTitleText();
                }
                this.updateLiveDataRegistration(3, searchTitle);
                if (searchTitle != null) {
                    titleText = searchTitle.getValue();
                }
                else {
                    titleText = null;
                }
            }
            else {
                titleText = null;
            }
            if ((dirtyFlags & 0x190L) != 0x0L) {
                MutableLiveData<Integer> footerVisibility = null;
                if (viewModel != null) {
                    footerVisibility = viewModel.getFooterVisibility();
                }
                this.updateLiveDataRegistration(4, footerVisibility);
                footerVisibilityValue = ViewDataBinding.safeUnbox(footerVisibility != null ? footerVisibility.getValue() : null);
            }
            else {
                footerVisibilityValue = 0;
            }
            // The view provider has no LiveData of its own. It is read together with the items, so
            // it refreshes whenever the items emit or the model changes.
            if ((dirtyFlags & 0x1A0L) != 0x0L) {
                MutableLiveData<ArrayList<ClosableViewModel>> itemsData;
                if (viewModel != null) {
                    itemsData = viewModel.getItems();
                    viewProvider = viewModel.getViewProvider();
                }
                else {
                    itemsData = null;
                    viewProvider = null;
                }
                this.updateLiveDataRegistration(5, itemsData);
                items = itemsData != null ? itemsData.getValue() : null;
            }
            else {
                items = null;
                viewProvider = null;
            }
            if ((dirtyFlags & 0x1C0L) != 0x0L) {
                MutableLiveData<Boolean> progressData = null;
                if (viewModel != null) {
                    progressData = viewModel.getSearchProgress();
                }
                this.updateLiveDataRegistration(6, progressData);
                // A null Boolean unboxes to false, so a missing progress value passes false to
                // setSearchProgress.
                searchProgress = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
            }
            else {
                searchProgress = false;
            }
            // The event handler comes from a plain getter, not LiveData, so it is picked up only
            // for a new view model or a full invalidation.
            if ((dirtyFlags & 0x180L) != 0x0L && viewModel != null) {
                eventHandler = viewModel.getEventHandler();
            }
            else {
                eventHandler = null;
            }
        }
        else {
            viewProvider = null;
            footerDataModel = null;
            headerVisibilityValue = 0;
            eventHandler = null;
            headerDataModel = null;
            items = null;
            searchProgress = false;
            footerVisibilityValue = 0;
            titleText = null;
        }
        // Each view write uses the same mask as the read of its value, so defaults left by skipped
        // branches (null, 0, false) never reach a view.
        if ((dirtyFlags & 0x190L) != 0x0L) {
            this.footerView.setVisibility(footerVisibilityValue);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {
            ViewBindingAdapters.setDataModel(this.footerView, footerDataModel);
        }
        if ((dirtyFlags & 0x182L) != 0x0L) {
            this.headerView.setVisibility(headerVisibilityValue);
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {
            ViewBindingAdapters.setDataModel(this.headerView, headerDataModel);
        }
        if ((dirtyFlags & 0x100L) != 0x0L) {
            // This runs only for 0x100. The layout manager type and orientation come from integer
            // resources, and setViewModel alone does not repeat this step.
            BindingAdapters.setLayoutManager(this.recyclerView, Integer.valueOf(this.recyclerView.getResources().getInteger(AppResources.IntegerIds.layout_manager_linear)), this.recyclerView.getResources().getInteger(AppResources.IntegerIds.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x1A0L) != 0x0L) {
            // The items and the provider go to the adapter together, just as they were read
            // together under 0x1A0.
            BindingAdapters.setItems(this.recyclerView, items, viewProvider);
        }
        if ((dirtyFlags & 0x180L) != 0x0L) {
            BindingAdapters.setEventHandler(this.searchView, eventHandler);
        }
        if ((dirtyFlags & 0x1C0L) != 0x0L) {
            BindingAdapters.setSearchProgress(this.searchView, searchProgress);
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {
            BindingAdapters.setTitleText(this.searchView, titleText);
        }
    }
}
