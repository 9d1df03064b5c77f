/*
 * Binds a layout holding an icon and a web view to a FulfilmentWebViewVm, using the model's
 * onFinish callback as the icon's click action. mapBindings fills a three-slot array holding the
 * root, the icon and the web view. The constructor hands the icon and web view to the base
 * binding. Two dirty bits drive executeBindings: 0x1 when a view model is set and 0x2 for a full
 * invalidate.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class IconWebViewBinding extends WebViewBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Places the web view in slot 2 of the array that mapBindings fills; slots 0 and 1 hold
        // the root layout and the icon.
        viewIds.put(R.id.webview, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IconWebViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private IconWebViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (IconTextView) bindings[1], (WebView) bindings[2]);
        this.iconView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit, which falls inside the 0x3
            // mask that executeBindings tests.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            setViewModel((FulfilmentWebViewVm) variable);
            return true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final FulfilmentWebViewVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FulfilmentWebViewVm viewModel = this.viewModel;
        Function0<Unit> onFinish = null;
        // With a null view model, onFinish stays null, and that null is still passed to setOnClick
        // whenever either bit is dirty.
        if (((dirtyFlags & 0x3L) != 0L) && (viewModel != null)) {
            onFinish = viewModel.getOnFinish();
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setOnClick(this.iconView, onFinish);
        }
    }

    /**
     * The layout observes no LiveData or observable fields, so there is never a local field change
     * to handle.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
