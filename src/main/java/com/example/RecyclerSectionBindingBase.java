/*
 * Base binding for a list section that keeps an empty-state image, a title text and a
 * RecyclerView, plus the bindable ChapterListingViewModel that a subclass writes and reads when
 * binding.
 */
package com.example;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.atoms.LokiImageView;
import com.welbevia.loki.widgets.atoms.LokiTextView;

public abstract class RecyclerSectionBindingBase extends ViewDataBinding {
    @Bindable
    protected ChapterListingViewModel viewModel;
    public final LokiImageView imageView;
    public final RecyclerView recyclerView;
    public final LokiTextView titleText;

    /**
     * The text view comes before the RecyclerView in the parameters; localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected RecyclerSectionBindingBase(Object bindingComponent, View view, int localFieldCount, LokiImageView lokiImageView, LokiTextView lokiTextView, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = lokiImageView;
        this.titleText = lokiTextView;
        this.recyclerView = recyclerView;
    }
}
