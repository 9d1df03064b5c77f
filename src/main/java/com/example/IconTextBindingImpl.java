/*
 * Pushes an AttendanceItemVm's attendance data into the row: the pre-date text goes to the title,
 * the main text to the subtitle, and the post-date icon glyph and color to the icon view.
 * setViewModel or invalidateAll set a dirty bit and request a rebind. executeBindings takes and
 * clears those bits under the object lock, then reads and writes everything in one pass whenever
 * either bit is set.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.training.attendance.model.AttendanceDataModel;

import widget.IconTextView;
import widget.UCTextView;

/**
 * Binds an AttendanceItemVm into a title, icon and subtitle inside a constraint layout, with no
 * observed fields.
 */
public class IconTextBindingImpl extends IconTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four binding slots: root layout at 0, icon at 1, title at 2 and subtitle at 3, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UCTextView) bindings[2]
            , (IconTextView) bindings[1]
            , (UCTextView) bindings[3]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no view model set yet, the views receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer with just the
                // full-rebind bit.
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
        // Only the viewModel id is accepted; false tells the caller that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AttendanceItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AttendanceItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying before requesting the rebind lets observers of the bindable property see the
        // new value at once, while the views update on the next scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        AttendanceDataModel viewModelAttendanceDataModel = null;
        AttendanceItemVm viewModel = mViewModel;
        String attendanceDataModelPreDateText = null;
        String attendanceDataModelMain = null;
        String attendanceDataModelPostDateIcon = null;
        String attendanceDataModelPostDateIconColor = null;

        // Bits 0x1 and 0x2 lead to the same full read; there is no per-field tracking in this
        // layout.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attendanceDataModel
                    viewModelAttendanceDataModel = viewModel.getAttendanceDataModel();
                }

                // Each getter is called only when both the view model and its attendance data
                // exist; otherwise the strings stay null.
                if (viewModelAttendanceDataModel != null) {
                    // read viewModel.attendanceDataModel.postDateIcon
                    attendanceDataModelPostDateIcon = viewModelAttendanceDataModel.getPostDateIcon();
                    // read viewModel.attendanceDataModel.main
                    attendanceDataModelMain = viewModelAttendanceDataModel.getMain();
                    // read viewModel.attendanceDataModel.postDateIconColor
                    attendanceDataModelPostDateIconColor = viewModelAttendanceDataModel.getPostDateIconColor();
                    // read viewModel.attendanceDataModel.preDateText
                    attendanceDataModelPreDateText = viewModelAttendanceDataModel.getPreDateText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, attendanceDataModelPreDateText);
            // Icon text and icon color are two separate adapter calls on the same view, applied in
            // this order on every bind.
            BindingAdapters.setIconText(this.iconView, attendanceDataModelPostDateIcon);
            BindingAdapters.setIconColor(this.iconView, attendanceDataModelPostDateIconColor);
            TextViewBindingAdapter.setText(this.subtitleView, attendanceDataModelMain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
