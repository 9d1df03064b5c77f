/*
 * Binds a policy row to a policy-item view model whose values are read through plain getters, so
 * no LiveData is observed and onFieldChange always returns false. Bit 0x1 marks a new view model
 * and 0x2 a full invalidation. Either bit re-reads the model's item and action and rewrites every
 * view: the icon's visibility and content, the detail text, the title and the root layout's click
 * handler.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welbevia.provider.welbevia_android_provider.insurance.model.PolicyItemModel;
import com.welbevia.provider.welbevia_android_provider.template.ActionModel;

import models.BackendControlTextviewDetail;
import models.IconTextModel;

import widget.IconTextView;
import widget.UCTextView;

public class IconTextLayoutBinding extends IconTextBinding3 {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final UCTextView detailText;
    private long dirtyFlags = -1;

    public IconTextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: index 0 is the root, 1 the title, 2 the detail text and 3 the
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private IconTextLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observer slots, since no LiveData is bound.
        super(bindingComponent, root, 0
                , (IconTextView) bindings[3]
                , (UCTextView) bindings[1]
        );
        this.iconText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText = (UCTextView) bindings[2];
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 falls inside the single 0x3 mask, so the first pass writes every view.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.PolicyItemVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PolicyItemVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
        boolean value = false;
        String title = null;
        Function0<Unit> onClicked = null;
        PolicyItemModel item = null;
        ActionModel action = null;
        BackendControlTextviewDetail details = null;
        IconTextModel iconText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.example.PolicyItemVm viewModel = this.viewModel;

        // Each stage is null-guarded, so a null model, item or action leaves the later locals null
        // or false, and the views receive null content instead of throwing. For example, an item
        // with no action gives value false, a null icon model and null details.
        if ((dirtyFlags & 0x3) != 0) {
                if (viewModel != null) {
                    onClicked = viewModel.getOnClicked();
                    item = viewModel.getModel();
                }

                if (item != null) {
                    title = item.getTitle();
                    action = item.getAction();
                }

                // value is simply action != null, so the icon is shown only when the item has an
                // action.
                if (action != null) {
                    value = true;
                }
                if (action != null) {
                    iconText = action.getIconText();
                    details = action.getActionDetail();
                }
        }

        if ((dirtyFlags & 0x3) != 0) {
            BindingAdapters.setVisible((View) this.iconText, value);
            BindingAdapters.bindIconTextModel(this.iconText, iconText);
            // The click handler is attached to the root layout, not to an inner view.
            BindingAdapters.setOnClick(this.rootLayout, onClicked);
            BindingAdapters.setTextDetail(this.detailText, details);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

}
