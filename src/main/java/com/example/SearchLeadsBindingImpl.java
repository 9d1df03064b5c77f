/*
 * Binds a SearchActivityVm, whose values are seven MutableLiveData fields, to a layout with a
 * leads container, the leads RecyclerView and three texts with their visibilities. Each LiveData
 * sits in a local slot 0-6, and a change to it sets its own bit in dirtyFlags; setViewModel and
 * invalidateAll set their own bits too. executeBindings takes and clears the mask. For each slot
 * whose bit, view-model bit or invalidation bit is set, it re-registers the LiveData, reads its
 * value and writes the matching view, so a single LiveData change touches only its own view.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import widget.IconTextView;
import widget.UCSearchView;
import widget.UCTextView;

public class SearchLeadsBindingImpl extends SearchLeadsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // searchView and the icon are found by id into slots 6 and 7, after the root and slots
        // 1-5, giving 8 slots in mapBindings; executeBindings writes to neither of them.
        viewIndexMap.put(R.id.search_view, 6);
        viewIndexMap.put(R.id.no_lead_icon, 7);
    }

    private final LinearLayout rootLayout;
    // Bits 0x1-0x40 track the live data fields, 0x80 the view model and 0x100 the initial bind.
    private long dirtyFlags = -1L;

    public SearchLeadsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexMap));
    }

    private SearchLeadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 reserves one observer slot per LiveData, matching ids 0-6 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7, (LinearLayout) bindings[4],

                (IconTextView) bindings[7],
                (UCTextView) bindings[5],

                (RecyclerView) bindings[2],
                (UCSearchView) bindings[6],
                (UCTextView) bindings[1],
                (UCTextView) bindings[3]);
        this.leadsContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.leadsList.setTag(null);
        this.subtitleText.setTag(null);
        this.noLeadText.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the -1 start value with 0x100, so the first pass reads every
        // LiveData and sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a LiveData change, counts as a pending bind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchActivityVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SearchActivityVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is part of every read mask below, so a new view model re-registers all seven
            // LiveData and rewrites every view.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and each
        // handler sets bit 1 << slot. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onLeadsChanged((MutableLiveData<ArrayList<ClosableViewModel>>) object, fieldId);
            case 4:
                return onSearchTextChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onEmptyVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onNoLeadVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> LoadingChanged, int fieldId) {
        // Only BR._all, the id that a LiveData value change carries, sets a bit; it then returns
        // true so the base class requests a rebind. Any other id changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(MutableLiveData<String> TitleChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(MutableLiveData<String> SubtitleChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLeadsChanged(MutableLiveData<ArrayList<ClosableViewModel>> LeadsChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchTextChanged(MutableLiveData<String> SearchTextChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyVisibleChanged(MutableLiveData<Boolean> EmptyVisibleChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoLeadVisibleChanged(MutableLiveData<Boolean> NoLeadVisibleChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes made during the pass set fresh bits
            // for the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelRecyclerViewVisible = null;
        Boolean viewModelRecyclerViewVisibleGetValue = null;
        MutableLiveData<String> viewModelSubtitle = null;
        String viewModelSubtitleGetValue = null;
        MutableLiveData<String> viewModelNoResultTxt = null;
        String viewModelNoResultTxtGetValue = null;
        MutableLiveData<ArrayList<ClosableViewModel>> viewModelLeads = null;
        ArrayList<ClosableViewModel> viewModelLeadsGetValue = null;
        ViewProvider2 viewModelLeadsViewProvider = null;
        MutableLiveData<String> viewModelSearchText = null;
        String viewModelSearchTextGetValue = null;
        MutableLiveData<Boolean> viewModelEmptyViewVisible = null;
        Boolean viewModelEmptyViewVisibleGetValue = null;
        MutableLiveData<Boolean> viewModelCountResultsVisible = null;
        Boolean viewModelCountResultsVisibleGetValue = null;
        SearchActivityVm viewModel = this.viewModel;

        // 0x1ff is the union of all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each block's mask is its slot bit plus 0x180. Example: a search text change sets
            // 0x10. 0x10 & 0x190 is non-zero, while 0x10 masked with 0x181, 0x182, 0x184, 0x188,
            // 0x1a0 and 0x1c0 is zero, so only slot 4 is re-read and only noLeadText's text is
            // rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelRecyclerViewVisible = viewModel.isRecyclerView();
                    }
                    // When the view model or its LiveData is null, registering null drops the
                    // previous observer for slot 0.
                    updateLiveDataRegistration(0, viewModelRecyclerViewVisible);


                    // A null LiveData or an unset value leaves the Boolean null, and that null is
                    // what setVisible receives.
                    if (viewModelRecyclerViewVisible != null) {
                        viewModelRecyclerViewVisibleGetValue = viewModelRecyclerViewVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getNoLeadText();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelNoResultTxt = viewModel.getNoResultText();
                    }
                    updateLiveDataRegistration(2, viewModelNoResultTxt);


                    if (viewModelNoResultTxt != null) {
                        viewModelNoResultTxtGetValue = viewModelNoResultTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelLeads = viewModel.getLeadsList();
                        // The view provider is not LiveData; it is re-read only together with the
                        // leads list, under mask 0x188.
                        viewModelLeadsViewProvider = viewModel.getViewProvider();
                    }
                    updateLiveDataRegistration(3, viewModelLeads);


                    if (viewModelLeads != null) {
                        viewModelLeadsGetValue = viewModelLeads.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelSearchText = viewModel.getCountResultsText();
                    }
                    updateLiveDataRegistration(4, viewModelSearchText);


                    if (viewModelSearchText != null) {
                        viewModelSearchTextGetValue = viewModelSearchText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelEmptyViewVisible = viewModel.isEmptyViewVisible();
                    }
                    updateLiveDataRegistration(5, viewModelEmptyViewVisible);


                    if (viewModelEmptyViewVisible != null) {
                        viewModelEmptyViewVisibleGetValue = viewModelEmptyViewVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        viewModelCountResultsVisible = viewModel.isCountResultsVisible();
                    }
                    updateLiveDataRegistration(6, viewModelCountResultsVisible);


                    if (viewModelCountResultsVisible != null) {
                        viewModelCountResultsVisibleGetValue = viewModelCountResultsVisible.getValue();
                    }
            }
        }
        // The write masks mirror the read masks. Slot 0 (isRecyclerView) drives leadsContainer's
        // visibility, slot 2 emptyText's text, and slot 3 the leads list. Slot 1 drives
        // subtitleText's text and slot 5 its visibility. Slot 4 drives noLeadText's text and slot
        // 6 its visibility.
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdapters.setVisible(this.leadsContainer, viewModelRecyclerViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, viewModelNoResultTxtGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdapters.setItems(this.leadsList, viewModelLeadsGetValue, viewModelLeadsViewProvider);
        }
        // Only invalidation (0x100) sets the layout manager, with a null layout type, the vertical
        // orientation from resources and 0 as the last argument.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdapters.setLayoutManager(this.leadsList, (Integer) null, this.leadsList.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // subtitleText takes the value of getNoLeadText, held in viewModelSubtitle.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdapters.setVisible((View) this.subtitleText, viewModelEmptyViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // noLeadText shows the value of getCountResultsText, held in viewModelSearchText.
            TextViewBindingAdapter.setText(this.noLeadText, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdapters.setVisible((View) this.noLeadText, viewModelCountResultsVisibleGetValue);
        }
    }
}
