/*
 * Binds a CalendarConfirmationItemVm to a row of three texts and two icons: left content fills the
 * first and second texts, right content fills the third, and three visibility flags show or hide
 * them. setViewModel or invalidateAll mark a bit and request a rebind. executeBindings then clears
 * the bits under the lock and rewrites every view whenever either bit is set. No field is
 * observed, so model changes need another setViewModel or invalidateAll.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import widget.IconTextView;

public class TextIconBindingImpl extends TextIconBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Icon at slot 1, with no public field; its visibility follows the heading flag, like the
     * first text.
     */
    private final IconTextView iconView2;

    public TextIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, icon at 1, first text at 2, second text at 3, public icon at 4 and
        // third text at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TextIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (IconTextView) bindings[4]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView2 = (IconTextView) bindings[1];
        this.iconView2.setTag(null);
        this.thirdText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Triggers the first bind; before a view model is set, the texts get null and every
        // visibility flag is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((CalendarConfirmationItemVm) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than viewModel, so the caller knows that this layout
            // lacks it.
            return variableSet;
    }

    public void setViewModel(CalendarConfirmationItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests the bind for a later pass instead of binding now, so several setters in a row
        // are coalesced into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are declared, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelRightVisibility = false;
        CalendarConfirmationItemVm viewModel = mViewModel;
        boolean viewModelHeadingVisibility = false;
        String viewModelRightContent = null;
        boolean viewModelLeftVisibility = false;
        String viewModelLeftContent = null;

        // Both 0x1 and 0x2 trigger the single full read below.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves every flag false and every content null, so every view
                // is passed false for visibility.
                if (viewModel != null) {
                    // read viewModel.getRightVisibility()
                    viewModelRightVisibility = viewModel.getRightVisibility();
                    // read viewModel.getHeadingVisibility()
                    viewModelHeadingVisibility = viewModel.getHeadingVisibility();
                    // read viewModel.getRightContent()
                    viewModelRightContent = viewModel.getRightContent();
                    // read viewModel.getLeftVisibility()
                    viewModelLeftVisibility = viewModel.getLeftVisibility();
                    // read viewModel.getLeftContent()
                    viewModelLeftContent = viewModel.getLeftContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelLeftContent);
            // The first text and the icon at slot 1 share the heading flag, while the third text
            // and the public icon share the right flag.
            BindingAdapters.setVisible((View) this.firstText, viewModelHeadingVisibility);
            TextViewBindingAdapter.setText(this.secondText, viewModelLeftContent);
            BindingAdapters.setVisible((View) this.secondText, viewModelLeftVisibility);
            BindingAdapters.setVisible((View) this.iconView2, viewModelHeadingVisibility);
            TextViewBindingAdapter.setText(this.thirdText, viewModelRightContent);
            BindingAdapters.setVisible((View) this.thirdText, viewModelRightVisibility);
            BindingAdapters.setVisible((View) this.iconView, viewModelRightVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
