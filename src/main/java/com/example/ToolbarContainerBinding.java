/*
 * Binds a UCToolbar's title and navigation click to a TestManager. dirtyFlags holds three bits:
 * title LiveData, view model and full rebind. invalidateAll, setViewModel and onTitleChanged set
 * them and request a rebind. executeBindings then clears them, re-registers the title LiveData and
 * applies the title and close callback to the toolbar.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the toolbar title, which is observed LiveData, and the close action, which is read once
 * per view-model change, to a TestManager.
 */
public class ToolbarContainerBinding extends BaseToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.container is found by id into slot 2 and becomes contentLayout; the root and
        // toolbar rely on binding tags.
        sViewsWithIds.put(R.id.container, 2);
    }

    // bit 0: title LiveData, bit 1: view model, bit 2: full rebind
    private long dirtyFlags = -1L;

    /**
     * Three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the content layout.
     */
    public ToolbarContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(
                bindingComponent, root, 3,
                sIncludes, sViewsWithIds
            )
        );
    }

    private ToolbarContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One local field, the title LiveData registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (widget.UCToolbar) bindings[1]
            );
        // initialize components

        this.containerLayout.setTag(null);
        // Only the tagged root and toolbar have their tags cleared; contentLayout was found by id.
        this.toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.TestManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which hits both the title mask 0x7 and the close-callback mask 0x6.
     */
    public void setViewModel(@Nullable TestManager viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for BR._all; any other field id is reported as unhandled.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.example.TestManager viewModel = this.viewModel;
        java.lang.String viewModelTitleGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnTestClose = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // The title is handled at the outer 0x7 level, so any dirty bit re-reads and re-registers
        // it; the nested 0x6 test keeps the callback out of title-only passes.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTestClose
                        viewModelOnTestClose = viewModel.getOnTestClose();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.example.BindingAdapters.setTitle(this.toolbar, viewModelTitleGetValue);
        }
        // With flags 0x1 after a title change this is skipped, and the toolbar keeps the listener
        // from the last view-model pass; a null view model sends a null callback.
        if ((dirtyFlags & 0x6L) != 0) {
            com.example.BindingAdapters.setOnNavigationClick(this.toolbar, viewModelOnTestClose);
        }
    }

}
