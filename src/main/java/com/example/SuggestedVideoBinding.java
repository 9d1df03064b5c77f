package com.example;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import widget.IconTextView;

/** Base binding of a suggested-video row (item_test_score_video): play icon, thumbnail and its view model. */
public abstract class SuggestedVideoBinding extends ViewDataBinding {
    @NonNull
    public final IconTextView iconPlay;

    @NonNull
    public final ImageView thumbnailView;

    @Bindable
    protected ScoreCardVideoVm viewModel;

    /**
     * The views come from the inflated layout, and localFieldCount is passed to ViewDataBinding
     * unchanged.
     */
    protected SuggestedVideoBinding(Object bindingComponent, View root, int localFieldCount,
            IconTextView iconPlay, ImageView thumbnailView) {
        super(bindingComponent, root, localFieldCount);
        this.iconPlay = iconPlay;
        this.thumbnailView = thumbnailView;
    }

    /**
     * Null is allowed here, so bindings must cope with a row that has no model.
     */
    public abstract void setViewModel(@Nullable ScoreCardVideoVm viewModel);
}
