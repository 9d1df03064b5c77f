package com.example;

import android.view.View;

/**
 * A section list row: binding an item hands its view model to onBindView.
 */
public abstract class RecyclerItemViewHolder<IT, CT> extends SectionViewHolder<IT, CT> {

    public RecyclerItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(IT item) {
        // Binding only forwards the item; subclasses do all row drawing in onBindView.
        onBindView(item);
    }

    public abstract void onBindView(IT vm);
}
