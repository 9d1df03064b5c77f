/*
 * Binds a screen made of an included heading-and-details binding above a RecyclerView of actions
 * to a ScopingSurveyVm. Setting the view model (bit 0x2) hands its DetailListVm to the included
 * listItem and gives the recycler its action list and view provider. The full-refresh bit 0x4 also
 * configures the recycler's layout manager. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed as part of this one.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TemplateListBinding extends ListContainerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        // Three slots: the root at slot 0 includes the template_list_detail layout, whose binding
        // is stored in slot 2 and becomes listItem; slot 1 is the recycler.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[] {"template_list_detail"}, new int[] {2}, new int[] {R.layout.template_list_detail});
        VIEW_IDS = null;
    }
    private final ConstraintLayout rootLayout;

    public TemplateListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private TemplateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the included listItem observer slot 0, matching
        // onChangeListItem.
        super(bindingComponent, root, 1
            , (ListBindingBase2) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh redraw the included section when
        // executeBindingsOn runs it.
        this.listItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding
        // executes it.
        if (listItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScopingSurveyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ScopingSurveyVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its own LiveData on the same
        // lifecycle.
        listItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((ListBindingBase2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(ListBindingBase2 ListItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears in no mask below, so a change inside listItem is shown only
                    // through executeBindingsOn(listItem).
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
        ScopingSurveyVm viewModel = mViewModel;
        ViewProvider2 viewModelViewProvider = null;
        List<HeadingActionVm> viewModelListActions = null;
        DetailListVm viewModelDetailListVm = null;

        // 0x6 is viewModel or full refresh; a null view model passes a null DetailListVm to
        // listItem and null items and a null provider to the recycler.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailListVm
                    viewModelDetailListVm = viewModel.getDetailListVm();
                    // read viewModel.viewProvider
                    viewModelViewProvider = viewModel.getViewProvider();
                    // read viewModel.listActions
                    viewModelListActions = viewModel.getListActions();
                }


        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.listItem.setListState(viewModelDetailListVm);
            BindingAdapters.setItems(this.recyclerView, viewModelListActions, viewModelViewProvider);
        }
        // Only the full refresh configures the layout manager, from resource integers that do not
        // depend on the view model, so setViewModel does not rebuild it.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdapters.setLayoutManager(this.recyclerView, Integer.valueOf(this.recyclerView.getResources().getInteger(R.integer.layout_manager_linear)), this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
        // Runs last so listItem binds the DetailListVm just passed to setListState.
        executeBindingsOn(listItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
