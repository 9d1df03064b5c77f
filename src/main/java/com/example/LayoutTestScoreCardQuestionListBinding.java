/*
 * Binds the questions of a ScoreCardQuestionListVm to a RecyclerView that is itself the layout
 * root. Setting the model raises bit 0x1 and schedules a rebind. executeBindings takes and clears
 * the flags, reads the questions and view provider when either bit is set, and passes them to
 * BindingAdapters.setItems. The linear vertical layout manager is applied only when invalidateAll
 * has set bit 0x2.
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

public class LayoutTestScoreCardQuestionListBinding extends RecyclerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: view model changed, 0x2: layout manager not yet set up
    private long mDirtyFlags = -1L;

    public LayoutTestScoreCardQuestionListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root view is the RecyclerView at index 0, so there is no separate
        // root layout field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutTestScoreCardQuestionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(RecyclerView) bindings[0]
            );
        this.listView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first pass installs the layout manager and
        // submits the questions, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which does no harm because 0x2 alone passes
                // the 0x3 mask.
                mDirtyFlags = 0x2L;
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
                // The cast expects a ScoreCardQuestionListVm under BR.viewModel; any other id
                // returns false.
                setViewModel((ScoreCardQuestionListVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScoreCardQuestionListVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // A model change sets only 0x1, so setItems runs again while the existing layout
            // manager is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes to the question list appear only after a new
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags raised during binding pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreCardQuestionListVm viewModel = this.viewModel;
        List<ScoreCardQuestionVm> viewModelQuestions = null;
        ViewProvider2 viewModelViewProvider = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, null questions and a null provider are still handed to
                // setItems.
                if (viewModel != null) {
                    // read viewModel.questions
                    viewModelQuestions = viewModel.getQuestions();
                    // read viewModel.viewProvider
                    viewModelViewProvider = viewModel.getViewProvider();
                }
        }

        // For example, after invalidateAll dirtyFlags is 0x2, so this branch and setItems both
        // run. After setViewModel it is 0x1, and only setItems runs.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setLayoutManager(this.listView, Integer.valueOf(this.listView.getResources().getInteger(R.integer.layout_manager_linear)), this.listView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setItems(this.listView, viewModelQuestions, viewModelViewProvider);
        }
    }
}
