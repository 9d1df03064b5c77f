/*
 * Binds the score-card video section: a title text fed from a LiveData on ScoreCardVideoListVm and
 * a vertical RecyclerView of its videos. Three dirty bits drive executeBindings. The title
 * LiveData is the one observed field, in slot 0. Each bind re-registers whichever LiveData the
 * current model returns, and a value change comes back through onFieldChange as bit 0x1, which
 * refreshes only the title. The videos and view provider are resent only when the model changes or
 * on a full invalidation.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import widget.UCTextView;

public class LayoutTestScoreCardVideoListBinding extends DividerBindingBase2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the view with id divider in slot 3. It is handed to the base class,
        // and no binding expression here writes to it.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // 0x1: title LiveData changed, 0x2: view model changed, 0x4: layout manager not yet set up
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout;


    public LayoutTestScoreCardVideoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout 0, title text 1, RecyclerView 2, divider 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTestScoreCardVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot used for the title LiveData.
        super(bindingComponent, root, 1
            ,(View) bindings[3]
            ,(RecyclerView) bindings[2]
            ,(UCTextView) bindings[1]
            );
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4. Because 0x4 falls inside both the 0x6 and 0x7 masks,
        // the first pass installs the layout manager, sends the list and reads the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((ScoreCardVideoListVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScoreCardVideoListVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the videos, the provider and the title LiveData,
            // and leaves the layout manager in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoContainerTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoContainerTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VideoContainerTitle, int fieldId) {
        // Only a whole-value notification (BR._all) marks the title dirty; returning true tells
        // the binding a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoContainerTitleGet = null;
        ScoreCardVideoListVm viewModel = this.viewModel;
        List<ScoreCardVideoVm> viewModelVideos = null;
        ViewProvider2 viewModelViewProvider = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVideoContainerTitle = null;

        // For example, a title emission gives dirtyFlags 0x1, which passes 0x7 but not 0x6. Only
        // the title is read and set, and the list is not touched.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videos
                        viewModelVideos = viewModel.getVideos();
                        // read viewModel.viewProvider
                        viewModelViewProvider = viewModel.getViewProvider();
                    }
                }

                // The LiveData is fetched on every pass, not only on 0x1, because a new model may
                // hold a different LiveData.
                if (viewModel != null) {
                    // read viewModel.videoContainerTitle
                    viewModelVideoContainerTitle = viewModel.getVideoContainerTitle();
                }


                // Moves the slot 0 observation onto the current LiveData. With no model or no
                // LiveData, null is passed and the title is set to null.
                updateLiveDataRegistration(0, viewModelVideoContainerTitle);


                if (viewModelVideoContainerTitle != null) {
                    // read viewModel.videoContainerTitle.getValue()
                    videoContainerTitleGet = viewModelVideoContainerTitle.getValue();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on bit 0x4, so the linear vertical layout manager is installed once per
            // full invalidation.
            BindingAdapters.setLayoutManager(this.recyclerView, Integer.valueOf(this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear)), this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a new model or a full invalidation, so a title change does not
            // resubmit the videos.
            BindingAdapters.setItems(this.recyclerView, viewModelVideos, viewModelViewProvider);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoContainerTitleGet);
        }
    }
}
