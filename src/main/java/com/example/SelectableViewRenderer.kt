package com.example

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Makes and fills the holder of one selectable card type for a SelectableCardAdapter. */
abstract class SelectableViewRenderer<M : SelectableWidget, VH : RecyclerView.ViewHolder> {

    abstract fun createViewHolder(parent: ViewGroup): VH

    /**
     * Runs again on recycled holders, so it must reset all it sets.
     */
    abstract fun bindView(model: M, holder: VH, listener: IWidgetSelectionListener)
}
