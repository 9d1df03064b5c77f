/*
 * Binds a card layout to a price card model. The constructor locates the card, title and subtitle
 * views, clears their tags and calls invalidateAll so that a first pass runs. setItem stores the
 * model and sets bit 0x1, while a full refresh sets 0x2. executeBindings copies the model's title
 * and subtitle model into the views when either bit is set. Nothing inside the model is observed,
 * so only setItem or invalidateAll causes a rebind.
 */
package com.example;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStepLayoutBinding extends TitleSubtitleBaseBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    @NonNull
    private final CardView cardView;
    private long dirtyFlags = -1L;

    public ItemStepLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the card root, 1 the title and 2 the subtitle, and
        // the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 3, includedLayouts, viewIdMap));
    }
    private ItemStepLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved, so onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0, (TextView) bindings[1]
                , (com.welbevia.loki.widgets.atoms.LokiTextView) bindings[2]
        );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1. That is harmless, because
                // 0x2 alone already meets the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.example.BR.viewModel == variableId) {
            setItem((com.example.PriceCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.example.PriceCardModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setItem call made during a pass
        // sets a fresh bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.example.LokiTextViewDataModel viewModelSubtitleModel = null;
        com.example.PriceCardModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null, so the title is cleared and the
                // subtitle view receives a null model.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitleModel
                    viewModelSubtitleModel = viewModel.getSubtitleModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            com.example.ViewBindingAdapters.setDataModel(this.subtitle, viewModelSubtitleModel);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
