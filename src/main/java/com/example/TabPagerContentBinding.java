/*
 * Binds a tabbed screen to a JobManagementVM by passing the values of its footer and header
 * LiveData to setDataModel on the footer and page header views. The tab layout and view pager are
 * only located, never bound. Footer LiveData is observed in slot 0 and header LiveData in slot 1.
 * The dirty bits are 0x1 footer, 0x2 header, 0x4 view model and 0x8 full invalidate, and
 * executeBindings refreshes each view only when its mask matches.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public class TabPagerContentBinding extends TabPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The tab layout and pager are found by id into slots 3 and 4 of the five-slot array. Slot
        // 1 holds the page header, slot 2 the footer and slot 0 the root.
        viewIds.put(R.id.tab_layout, 3);
        viewIds.put(R.id.vp_management_data, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TabPagerContentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private TabPagerContentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // localFieldCount is 2, one slot per observed LiveData. The footer in array slot 2 is
        // passed before the page header in slot 1, matching the base constructor's order.
        super(bindingComponent, root, 2, (LokiFooter) bindings[2], (LokiPageHeaderView) bindings[1],
                (TabLayout) bindings[3], (ViewPager) bindings[4]);
        this.footer.setTag(null);
        this.pageHeader.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view is in place, so the first executeBindings pushes both data
        // models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            setViewModel((JobManagementVM) variable);
            return true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final JobManagementVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 must stay the footer LiveData and slot 1 the header LiveData, matching
                // the updateLiveDataRegistration calls.
                return onFooterChanged((MutableLiveData<LokiFooterDataModel>) object, fieldId);
            case 1:
                return onPageHeaderChanged((MutableLiveData<LokiPageHeaderViewDataModel>) object, fieldId);
        }
        return false;
    }

    private boolean onFooterChanged(final MutableLiveData<LokiFooterDataModel> footerLiveData, final int propertyId) {
        boolean retval = true;
        // Sets bit 0x1 for a whole-value change and returns true so a rebind is scheduled. Any
        // other property id is ignored.
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            retval = false;
        }
        return retval;
    }

    private boolean onPageHeaderChanged(final MutableLiveData<LokiPageHeaderViewDataModel> headerLiveData, final int propertyId) {
        boolean retval = true;
        if (propertyId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            retval = false;
        }
        return retval;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LokiFooterDataModel footerData = null;
        LokiPageHeaderViewDataModel pageHeaderData = null;
        MutableLiveData<LokiFooterDataModel> footerMutableLiveData = null;
        JobManagementVM viewModel = this.viewModel;
        MutableLiveData<LokiPageHeaderViewDataModel> headerMutableLiveData = null;
        // Example: if only the header LiveData fires, the flags are 0x2. Since 0x2 & 0xd is 0, the
        // footer keeps its model. Since 0x2 & 0xe is non-zero, the header value is re-read and
        // applied.
        if (((dirtyFlags & 0xfL) != 0L)) {
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.footerMutableLiveData
                    footerMutableLiveData = viewModel.getFooterMutableLiveData();
                }
                // Runs even when the view model is null, so slot 0 always tracks the current
                // footer source.
                updateLiveDataRegistration(0, footerMutableLiveData);
                if (footerMutableLiveData != null) {
                    // read viewModel.footerMutableLiveData.value
                    footerData = footerMutableLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.headerMutableLiveData
                    headerMutableLiveData = viewModel.getHeaderMutableLiveData();
                }
                updateLiveDataRegistration(1, headerMutableLiveData);
                if (headerMutableLiveData != null) {
                    // read viewModel.headerMutableLiveData.value
                    pageHeaderData = headerMutableLiveData.getValue();
                }
            }
        }
        // With a null view model or an empty LiveData, footerData is null, and that null is still
        // passed to setDataModel.
        if ((dirtyFlags & 0xdL) != 0L) {
            ViewBindingAdapters.setDataModel(this.footer, footerData);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ViewBindingAdapters.setDataModel(this.pageHeader, pageHeaderData);
        }
    }

}
