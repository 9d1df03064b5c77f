/*
 * Binds the tabbed page to a ReviewKitViewModel and drives only the page header and the image. The
 * header comes from a LiveData observed in slot 0 and the image from a plain getter, so only the
 * header follows later value changes. The image is refreshed only when the view model is set again
 * or everything is invalidated. Bits 0x1 (header LiveData), 0x2 (view model) and 0x4 (full
 * invalidation) decide which of the two executeBindings re-reads.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

@SuppressWarnings("unchecked")
public class TabbedPageBindingImpl extends TabbedPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id into slots 3 to 7; the coordinator, header and image in slots
        // 0 to 2 come from their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.parent_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.loki_footer, 7);
    }

    public TabbedPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TabbedPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the page header LiveData.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (LokiFooter) bindings[7]
            , (LokiPageHeaderView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (LokiImageView) bindings[2]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[6]
            );
        this.coordinator.setTag(null);
        this.header.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x6 and 0x7 masks, so a full invalidation binds both the
                // header and the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.viewModel, while the setter is setViewState and the field is
        // mState; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewState((ReviewKitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(ReviewKitViewModel ViewState) {
        this.mState = ViewState;
        synchronized(this) {
                // Bit 0x2 lies in both 0x6 and 0x7, so a new view model re-reads the image model
                // and the header LiveData.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((MutableLiveData<LokiPageHeaderViewDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(MutableLiveData<LokiPageHeaderViewDataModel> MutableLiveData, int fieldId) {
        // A header LiveData change arrives as BR._all and sets bit 0x1, which lies in 0x7 but not
        // in 0x6. For example, flags of 0x1 alone refresh the header and leave the image
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewKitViewModel jViewState = mState;
        MutableLiveData<LokiPageHeaderViewDataModel> jViewStateDataObservable = null;
        LokiImageViewDataModel jViewStateLokiProgressImageView = null;
        LokiPageHeaderViewDataModel dataObservableValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 means a new view model or a full invalidation; the image model has no
            // observer, so only those two bits fetch it again.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (jViewState != null) {
                        // read jViewState.lokiProgressImageView
                        jViewStateLokiProgressImageView = jViewState.getLokiProgressImageView();
                    }
            }

                if (jViewState != null) {
                    // read jViewState.pageHeaderLiveData
                    jViewStateDataObservable = jViewState.getPageHeaderLiveData();
                }
                // Re-registering slot 0 moves the observer to the view model's current header
                // LiveData, and a null value drops the old observer.
                updateLiveDataRegistration(0, jViewStateDataObservable);


                if (jViewStateDataObservable != null) {
                    // read jViewState.pageHeaderLiveData.getValue()
                    dataObservableValue = jViewStateDataObservable.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setDataModel(this.header, dataObservableValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.setDataModel(this.image, jViewStateLokiProgressImageView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewState.pageHeaderLiveData
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
    flag mapping end*/
}
