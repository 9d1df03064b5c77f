package com.example

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and binds the row of one widget type in the composer's list.
 */
abstract class BaseComposableWidgetRenderer<M : ComposableWidgetDataModel, VH : RecyclerView.ViewHolder> {
    abstract fun createViewHolder(parent: ViewGroup): VH

    /**
     * position is where the row is bound now; the same holder may later be bound at another
     * position.
     */
    abstract fun bindView(model: M, holder: VH, listener: IComposableWidgetClickListener, position: Int)
}
