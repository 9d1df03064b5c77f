/*
 * Shows a MsgWithIconVm as a row made of a ConstraintLayout container, a UCTextView message and an
 * IconTextView for an optional action icon. The view model arrives through setVariable or
 * setViewModel, which set bit 0x1 and request a rebind. executeBindings walks viewModel →
 * getModel() → getActionModel() → icon text and action detail, stopping at the first null, and
 * hands the results to BindingAdapters. The icon and viewModel fields live in
 * IconTextBaseBinding4.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbevia.provider.welbevia_android_provider.template.ActionModel;
import com.welbevia.provider.welbevia_android_provider.template.msgwithicon.MsgWithIconModel;

import models.BackendControlTextviewDetail;
import models.IconTextModel;

import widget.IconTextView;
import widget.UCTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LayoutMsgIconBinding extends IconTextBaseBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means a new view model and bit 0x2 a full invalidation; -1 marks everything dirty
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mContainer;

    // views
    private final UCTextView messageText;

    public LayoutMsgIconBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by binding tag: the container at 0, the message text at 1 and the
        // icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }

    private LayoutMsgIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IconTextView) bindings[2]
        );
        // Each tagged view has its tag reset to null once it has been mapped.
        this.icon.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.messageText = (UCTextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MsgWithIconVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MsgWithIconVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending invalidation bit, and either bit satisfies the 0x3 mask in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgWithIconVm viewModel = this.viewModel;
        String viewModelActionTextDetailText = null;
        boolean viewModelActionNotNull = false;
        IconTextModel viewModelActionIconText = null;
        MsgWithIconModel viewModelModel = null;
        ActionModel viewModelAction = null;
        BackendControlTextviewDetail viewModelActionTextDetail = null;
        Function0<Unit> viewModelOnClicked = null;

        // Each getter runs only if the step before it produced a non-null value, so a missing link
        // leaves every later value null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getOnClicked()
                viewModelOnClicked = viewModel.getOnClicked();
                // read viewModel.getModel()
                viewModelModel = viewModel.getModel();
            }


            if (viewModelModel != null) {
                // read viewModel.getModel().getActionModel()
                viewModelAction = viewModelModel.getActionModel();
            }


            // Icon visibility depends on the action model existing, not on its icon text. An
            // action model whose getIconText() is null still shows the icon view.
            viewModelActionNotNull = viewModelAction != null;


            if (viewModelAction != null) {
                // read viewModel.getModel().getActionModel().getIconText()
                viewModelActionIconText = viewModelAction.getIconText();
                // read viewModel.getModel().getActionModel().getActionDetail()
                viewModelActionTextDetail = viewModelAction.getActionDetail();
            }


            // Example: a model with no action model leaves actionNotNull false and the icon text,
            // detail and display text null. The icon is then hidden, and the content description
            // and message detail are bound as null.
            if (viewModelActionTextDetail != null) {
                // read viewModel.getModel().getActionModel().getActionDetail().getDisplayText()
                viewModelActionTextDetailText = viewModelActionTextDetail.getDisplayText();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible((View) this.icon, viewModelActionNotNull);
            BindingAdapters.bindIconTextModel(this.icon, viewModelActionIconText);
            // The click handler is bound even when the model chain is empty, as long as the view
            // model itself is non-null.
            BindingAdapters.setOnClick(this.mContainer, viewModelOnClicked);
            // The container takes the message view's text as its content description.
            BindingAdapters.setContentDescription(this.mContainer, viewModelActionTextDetailText);
            // The message view receives the whole BackendControlTextviewDetail rather than the
            // display text read above.
            BindingAdapters.setTextDetail(this.messageText, viewModelActionTextDetail);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
