/*
 * Binds a HelperItemVm to a row whose root ConstraintLayout holds title, status and subtitle
 * TextViews, an action Button and a separator. Texts, button colours, visibility, the enabled
 * state and click actions come from the vm and its HelperDataModel. The status view's visibility
 * follows a MutableLiveData<Boolean> from isTagVisible(), which is observed in local field slot 0.
 * Three dirty bits let a LiveData change rebind only the status visibility, while a vm change or
 * full rebind redoes every view. Setters and LiveData callbacks only set bits, and executeBindings
 * does all view work.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.helpers.models.HelperDataModel;

public class HelperButtonBinding extends ButtonBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The separator has no binding tag, so it is located by id into slot 5 and passed to the
        // base as divider.
        sViewsWithIds.put(R.id.separator, 5);
    }
    @NonNull
    private final ConstraintLayout root;

    public HelperButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 title, 2 status, 3 action button, 4 subtitle, 5 separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HelperButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the tag-visibility LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (Button) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        this.actionButton.setTag(null);
        this.subtitle.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x4 here because bits 0 and 1 are taken. It falls inside
                // both the 0x7 and 0x6 masks, so every view is rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is handled, and a value that is not a HelperItemVm makes the cast
            // throw.
            setViewModel((HelperItemVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HelperItemVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 1, which the 0x6 mask catches, so every view-model-driven view is
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; change reports for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagVisibleData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTagVisibleData(MutableLiveData<Boolean> ViewModelTagVisibleData, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Marking bit 0 and returning true makes
        // the base class request a rebind.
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
        // localize variables for thread safety
        int viewModelButtonTextColor = 0;
        HelperItemVm viewModel = this.viewModel;
        Boolean viewModelTagVisibleDataValue = null;
        Function0<Unit> viewModelButtonClickAction = null;
        MutableLiveData<Boolean> viewModelTagVisibleData = null;
        String viewModelHelperDataModelTitle = null;
        String viewModelHelperDataModelStatusDescription = null;
        boolean viewModelHelperDataModelButtonShown = false;
        String viewModelHelperDataModelSubtitle = null;
        boolean viewModelHelperDataModelButtonEnabled = false;
        String viewModelHelperDataModelButtonText = null;
        HelperDataModel viewModelHelperDataModel = null;
        Function0<Unit> viewModelClickAction = null;
        String viewModelHelperDataModelStatus = null;
        int viewModelButtonColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // The 0x6 mask means bit 1 or bit 2 is set. Example: a LiveData-only change gives
            // flags 0x1, and 0x1 & 0x6 is 0, so this block and the view writes below are skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelButtonTextColor = viewModel.getButtonTextColor();

                    viewModelButtonClickAction = viewModel.getOnRemindButtonClicked();

                    viewModelHelperDataModel = viewModel.getHelperDataModel();

                    viewModelButtonColor = viewModel.getButtonColor();

                    viewModelClickAction = viewModel.getOnHelperClicked();
                }

                // If HelperDataModel is null, every text stays null while colours and click
                // actions still come from the vm.
                if (viewModelHelperDataModel != null) {
                    viewModelHelperDataModelTitle = viewModelHelperDataModel.getTitle();
                    viewModelHelperDataModelStatusDescription = viewModelHelperDataModel.getStatusDescription();
                    viewModelHelperDataModelButtonShown = viewModelHelperDataModel.isButtonShown();
                    viewModelHelperDataModelSubtitle = viewModelHelperDataModel.getSubtitle();
                    viewModelHelperDataModelButtonEnabled = viewModelHelperDataModel.isButtonEnabled();
                    viewModelHelperDataModelButtonText = viewModelHelperDataModel.getButtonText();
                    viewModelHelperDataModelStatus = viewModelHelperDataModel.getStatus();
                }
            }

            // isTagVisible() is read on every pass, even LiveData-only ones, so the observed
            // LiveData always follows the current vm.
            if (viewModel != null) {
                viewModelTagVisibleData = viewModel.isTagVisible();
            }
            // Moves slot 0's observer to this LiveData. Passing null, when there is no vm or no
            // LiveData, drops any previous observation.
            updateLiveDataRegistration(0, viewModelTagVisibleData);
            if((viewModelTagVisibleData) != (null)) {
                // getValue() can be null if no value has been posted, and setVisible then receives
                // null.
                viewModelTagVisibleDataValue = viewModelTagVisibleData.getValue();
            }
        }
        // Example: setViewModel gives flags 0x2, and 0x2 & 0x6 is nonzero, so all of these run. A
        // later LiveData update gives 0x1, which skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setOnClick(this.root, viewModelClickAction);
            TextViewBindingAdapter.setText(this.title, viewModelHelperDataModelTitle);
            BindingAdapters.setTextColor(this.actionButton, viewModelButtonTextColor);
            TextViewBindingAdapter.setText(this.actionButton, viewModelHelperDataModelButtonText);
            BindingAdapters.setVisible(this.actionButton, viewModelHelperDataModelButtonShown);
            // The enabled state is set directly on the Button rather than through an adapter.
            this.actionButton.setEnabled(viewModelHelperDataModelButtonEnabled);
            BindingAdapters.setOnClick(this.actionButton, viewModelButtonClickAction);
            BindingAdapters.setBackgroundColor(this.actionButton, viewModelButtonColor);
            TextViewBindingAdapter.setText(this.subtitle, viewModelHelperDataModelSubtitle);
            BindingAdapters.setContentDescription(this.status, viewModelHelperDataModelStatusDescription);
            TextViewBindingAdapter.setText(this.status, viewModelHelperDataModelStatus);
        }
        // Any of the three bits reaches this step, so status visibility is refreshed on every
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.status, viewModelTagVisibleDataValue);
        }
    }
    // bit 0: tag visibility LiveData changed, bit 1: view model changed, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
