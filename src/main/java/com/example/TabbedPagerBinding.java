/*
 * Binds a product-detail bottom-sheet view model to a header made of a progress bar, icon, title
 * and subtitle above a tab layout and a view pager. Four LiveData values are observed in slots 0
 * to 3, each with its own dirty bit, alongside bits for a new view model and a full invalidation.
 * executeBindings reads, re-registers and pushes only the outputs whose mask includes a set bit,
 * so one emission updates just its own view. The tab layout, separator and view pager are captured
 * here but receive no bound values.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbevia.loki.widgets.atoms.LokiCircularProgressBar;
import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiSeparator;
import com.welbevia.loki.widgets.atoms.LokiTextView;

public class TabbedPagerBinding extends TabbedPagerBindingBase {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // These three views are found by id rather than by binding tag, at indices 5 to 7, so the
        // constructor does not clear their tags.
        viewsWithIds.put(AppResources.ViewIds.loki_separator, 5);
        viewsWithIds.put(AppResources.ViewIds.tab_layout, 6);
        viewsWithIds.put(AppResources.ViewIds.view_pager, 7);
    }

    /**
     * Bits: 0x1 is the progress LiveData, 0x2 title visibility, 0x4 the title, 0x8 the subtitle,
     * 0x10 means the view model was set and 0x20 means a full invalidation.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public TabbedPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Eight bound views, with index 0 as the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }


    @Override
    public void executeBindings() {
        // Only subTitle starts as null because its branch below has no else. Every other local is
        // assigned on every path.
        LokiTextViewDataModel subTitle = null;
        LokiTextViewDataModel title;
        LokiIconModel iconModel;
        ListModel progress;
        Boolean titleVisibility;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProductDetailBottomSheetVm vm = viewModel;
        // 0x3f covers all six bits.
        long dirtyBits = (dirtyFlags & 0x3f);
        if (dirtyBits != 0) {
            // Each mask is one LiveData bit plus 0x30 (view model or full invalidation): 0x31 for
            // progress, 0x32 for visibility, 0x34 for the title and 0x38 for the subtitle. The
            // icon uses 0x30 alone because it is a plain getter with no LiveData.
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<ListModel> lokiCircularProgressBarMutableLiveData =
                        (vm != null) ? vm.getLokiCircularProgressBarMutableLiveData() : null;
                // Re-registers slot 0 on each matching pass, so a replaced view model's old
                // LiveData no longer reports. Null clears the slot.
                updateLiveDataRegistration(0, lokiCircularProgressBarMutableLiveData);
                progress = (lokiCircularProgressBarMutableLiveData != null) ? lokiCircularProgressBarMutableLiveData.getValue() : null;
            } else {
                progress = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Boolean> isTitleVisible =
                        (vm != null) ? vm.getIsAddOnProductLokiTextViewVisible() : null;
                updateLiveDataRegistration(1, isTitleVisible);
                titleVisibility = (isTitleVisible != null) ? isTitleVisible.getValue() : null;
            } else {
                titleVisibility = null;
            }
            // The icon model is refreshed only for a new view model or a full invalidation,
            // because no observed emission sets a bit that reaches it.
            iconModel = ((dirtyFlags & 0x30L) != 0 && vm != null) ? vm.getOpenLokiIconView() : null;
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<LokiTextViewDataModel> titleLiveData =
                        (vm != null) ? vm.getVerifyProductLokiTextViewMutableLiveData() : null;
                updateLiveDataRegistration(2, titleLiveData);
                title = (titleLiveData != null) ? titleLiveData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<LokiTextViewDataModel> subTitleLiveData =
                        (vm != null) ? vm.getAddOnProductLokiTextViewMutableLiveDataModel() : null;
                updateLiveDataRegistration(3, subTitleLiveData);
                if (subTitleLiveData != null) {
                    subTitle = subTitleLiveData.getValue();
                }
            }
        } else {
            subTitle = null;
            progress = null;
            titleVisibility = null;
            title = null;
            iconModel = null;
        }

        // The writes repeat the read masks. For example, when the title LiveData emits,
        // onFieldChange sets 0x4 and only 0x34 matches, so only the title text is rebound;
        // visibility, icon, progress and subtitle keep their current state.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setVisible(this.titleText, titleVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapters.setDataModel(this.titleText, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.setDataModel(this.iconView, iconModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapters.setDataModel(this.progressBar, progress);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapters.setDataModel(this.subtitleText, subTitle);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every output mask, so the next pass rebinds all five bound views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the bit: slot 0 is progress (0x1), 1 is title visibility (0x2), 2
        // is the title (0x4) and 3 is the subtitle (0x8).
        switch (localFieldId) {
            case 0:
                return onStateChanged(
                        (MutableLiveData<ListModel>) object,
                        fieldId);
            case 1:
                return onLoadingChanged(
                        (MutableLiveData<Boolean>) object,
                        fieldId);
            case 2:
                return onPrimaryChanged(
                        (MutableLiveData<LokiTextViewDataModel>) object,
                        fieldId);
            case 3:
                return onSecondaryChanged(
                        (MutableLiveData<LokiTextViewDataModel>) object,
                        fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailBottomSheetVm) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ProductDetailBottomSheetVm vm) {
        viewModel = vm;
        synchronized (this) {
            // 0x10 is in every output mask too, so a new view model re-registers all four LiveData
            // slots and refreshes the icon.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields for the four observed LiveData values. Index mapping: 1 is the
        // progress bar, 2 the subtitle text, 3 the title text and 4 the icon view; 5 to 7 come
        // from the id table.
        super(bindingComponent, root, 4, (LokiTextView) bindings[3], (LokiSeparator) bindings[5],
                (LokiIconView) bindings[4], (TabLayout) bindings[6], (LokiCircularProgressBar) bindings[1],
                (LokiTextView) bindings[2], (ViewPager) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each of the four handlers reacts only to BR._all and sets its single bit. Other field ids
     * are reported as unhandled.
     */
    private boolean onStateChanged(MutableLiveData<ListModel> viewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrimaryChanged(MutableLiveData<LokiTextViewDataModel> primary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryChanged(MutableLiveData<LokiTextViewDataModel> secondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
