/*
 * Binds an ItemStatusVm to an image, an icon, a text view and a clickable RelativeLayout root. No
 * LiveData is observed (there are zero field slots), so the views change only when setViewModel
 * sets bit 0x1 or invalidateAll sets 0x2. executeBindings then reads the image and text data
 * models, the icon text and the click action from the view model, and applies all four together.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStatusBinding extends IconTextBaseBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final RelativeLayout root;

    /**
     * Four slots: the root layout at 0, then the image, the text and the icon at 1, 2 and 3.
     */
    public ItemStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welbevia.loki.widgets.atoms.LokiImageView) bindings[1]
            , (com.welbevia.loki.widgets.atoms.LokiIconView) bindings[3]
            , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2]
            );
        this.image.setTag(null);
        this.icon.setTag(null);
        this.text.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the RelativeLayout field of
        // the same name.
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.example.ItemStatusVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which falls within the single 0x3 mask, so all four views are rebound from the
     * new view model.
     */
    public void setViewModel(@Nullable ItemStatusVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        com.example.LokiImageViewDataModel viewModelImage = null;
        com.example.ItemStatusVm viewModel = this.viewModel;
        com.example.LokiTextViewDataModel viewModelText = null;
        Function0<Unit> viewModelAction = null;
        java.lang.String viewModelIconText = null;

        // Mask 0x3 covers both bits. With a null view model, all four values stay null and are
        // still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelImage = viewModel.getLokiImageViewDataModel();
                    viewModelText = viewModel.getLokiTextViewDataModel();
                    viewModelAction = viewModel.getOnClick();
                    viewModelIconText = viewModel.getIconText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.ViewBindingAdapters.setDataModel(this.image, viewModelImage);
            this.icon.setLoki_iconText(viewModelIconText);
            com.example.ViewBindingAdapters.setDataModel(this.text, viewModelText);
            com.example.BindingAdapters.setOnClick(this.root, viewModelAction);
        }
    }

    /**
     * Always returns false, since there are no observed fields to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
