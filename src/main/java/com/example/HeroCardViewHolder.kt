package com.example

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A hero card's row: its container (whose background the card sets), the texts at the top, the
 * nested widget list and the frame its single card is put in.
 */
class HeroCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container: View = itemView.findViewById(R.id.container)
    val itemsView: HeroItemsView = itemView.findViewById(R.id.items)
    /**
     * A RecyclerView draws nothing without a layout manager, so each holder sets a vertical one
     * once, when it is created.
     */
    val widgetList: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view).apply {
        layoutManager = LinearLayoutManager(itemView.context)
    }
    val cardContainer: FrameLayout = itemView.findViewById(R.id.card_container)
}
