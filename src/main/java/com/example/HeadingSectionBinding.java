/*
 * Binds a heading block with title, subtitle, description text, action button and a detail list to
 * a DetailListVm. It watches no observables, so the only triggers are setListState (bit 0x1) and
 * invalidateAll (bit 0x2). Either trigger makes executeBindings read every listState property and
 * push texts, visibility flags, click callbacks and list items to the views. The recycler's layout
 * manager depends only on resources and is set only on the full-refresh bit, which the constructor
 * raises once.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import widget.UCButton;

public class HeadingSectionBinding extends ListBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Views that have ids but no binding tags get fixed slots after the tagged ones: slot 6 is the
     * heading container and slot 7 the separator, which is why the map has eight entries.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.heading_container, 6);
        VIEW_IDS.put(R.id.heading_separator, 7);
    }
    private final ConstraintLayout rootLayout3;
    private final TextView titleView;
    private final TextView subtitleView;

    public HeadingSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }
    private HeadingSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no LiveData or observable field is registered, which is why
        // onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (UCButton) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (RecyclerView) bindings[5]
            );
        // Only tagged views have their tags cleared; slots 6 and 7 were located by id, so they
        // have no binding tag to clear.
        this.button.setTag(null);
        this.textView.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it selects both the listState block and the
                // layout-manager setup.
                mDirtyFlags = 0x2L;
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
        // The layout variable is named viewModel but is stored as listState; only that id is
        // accepted.
        if (BR.viewModel == variableId) {
            setListState((DetailListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListState(DetailListVm ListState) {
        this.listState = ListState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Other bindings that observe this property, such as an enclosing one, are notified before
        // this binding schedules its own rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setListState call made during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listStateEditServicesVisible = false;
        String listStateHeadingText = null;
        List<ClosableViewModel> listStateDetails = null;
        boolean listStateHeadingVisibility = false;
        boolean listStateActionLabelVisibility = false;
        ViewProvider2 listStateDetailsViewProvider = null;
        boolean listStateDescriptionVisibility = false;
        Function0<Unit> listStateOnActionLabelClick = null;
        DetailListVm listState = this.listState;
        String listStateActionText = null;
        String listStateDescriptionText = null;

        // 0x3 is listState or full refresh. A null listState leaves every local null or false, so
        // the views get null texts, false visibility flags and null callbacks, and the list gets
        // null items and a null provider.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listState != null) {
                    // read listState.editServicesVisible
                    listStateEditServicesVisible = listState.isEditServicesVisible();
                    // read listState.headingText
                    listStateHeadingText = listState.getHeadingText();
                    // read listState.headingVisibility
                    listStateHeadingVisibility = listState.getHeadingVisibility();
                    // read listState.details
                    listStateDetails = listState.getDetails();
                    // read listState.actionLabelVisibility
                    listStateActionLabelVisibility = listState.getActionLabelVisibility();
                    // read listState.detailsViewProvider
                    listStateDetailsViewProvider = listState.getDetailsViewProvider();
                    // read listState.descriptionVisibility
                    listStateDescriptionVisibility = listState.getDescriptionVisibility();
                    // read listState.actionText
                    listStateActionText = listState.getActionText();
                    // read listState.descriptionText
                    listStateDescriptionText = listState.getDescriptionText();
                    // read listState.onActionLabelClick
                    listStateOnActionLabelClick = listState.getOnActionLabelClick();
                }
        }
        // Every view is rewritten whenever either bit is set, because there is a single input
        // object and no finer-grained flags.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.button, listStateActionText);
            BindingAdapters.setVisible((View) this.button, listStateEditServicesVisible);
            BindingAdapters.setOnClick(this.button, listStateOnActionLabelClick);
            TextViewBindingAdapter.setText(this.textView, listStateDescriptionText);
            BindingAdapters.setVisible((View) this.textView, listStateHeadingVisibility);
            TextViewBindingAdapter.setText(this.titleView, listStateHeadingText);
            BindingAdapters.setVisible((View) this.titleView, listStateDescriptionVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, listStateActionText);
            BindingAdapters.setVisible((View) this.subtitleView, listStateActionLabelVisibility);
            BindingAdapters.setOnClick(this.subtitleView, listStateOnActionLabelClick);
            BindingAdapters.setItems(this.recyclerView, listStateDetails, listStateDetailsViewProvider);
        }
        // Runs only on bit 0x2 from invalidateAll. A later setListState sets 0x1 alone and skips
        // this block, so the layout manager is configured once per full refresh and not on every
        // state change.
        if ((dirtyFlags & 0x2L) != 0) {

                // The orientation integer is read from the recycler's own resources at bind time.
                BindingAdapters.setLayoutManager(this.recyclerView, (Integer) null, this.recyclerView.getResources().getInteger(R.integer.orientation_vertical), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listState
        flag 1 (0x2L): null
    flag mapping end*/
}
