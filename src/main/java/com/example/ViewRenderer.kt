package com.example

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and binds the row of one component type in a widget list.
 */
abstract class ViewRenderer<M : BaseComponent, VH : RecyclerView.ViewHolder> {
    /**
     * Makes a holder; bindView then fills it for whichever widget the row shows.
     */
    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun bindView(model: M, holder: VH, listener: IWidgetClickListener)
}
