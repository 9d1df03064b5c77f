package com.example

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.components.ListActionCardView
import com.welbevia.loki.widgets.components.LokiButtonView

class LokiListActionCardView {

    /**
     * Renders a list action card whose action button reports its click data to the widget click listener.
     */
    class LokiListActionCardViewRenderer(val context: Context?) : ViewRenderer<ListActionCardComponent, LokiListActionCardViewHolder>() {

        override fun createViewHolder(parent: ViewGroup): LokiListActionCardViewHolder = LokiListActionCardViewHolder(LayoutInflater.from(context).inflate(R.layout.widget_list_action_card_view, parent, false))

        override fun bindView(model: ListActionCardComponent, holder: LokiListActionCardViewHolder, listener: IWidgetClickListener) {
            // The cast assumes the card sits inside a LinearLayout; when the view is absent the
            // margins are skipped but the null layout params are still reassigned.
            val layoutParams = holder.listActionCardView?.layoutParams as LinearLayout.LayoutParams?

            val horizontalMargin = DimensionUtils.toPx(context, model.horizontalMargin)
            // All three margins are dp values converted by DimensionUtils.
            layoutParams?.setMargins(horizontalMargin, DimensionUtils.toPx(context, model.topMargin), horizontalMargin, DimensionUtils.toPx(context, model.bottomMargin))
            holder.listActionCardView?.layoutParams = layoutParams
            holder.listActionCardView?.setDataModel(model.actionCard.map())

            // The listener is only attached when clickData exists; any listener set by an earlier
            // bind of a recycled holder is cleared first.
            (holder.listActionCardView?.flatActionCard?.actionButton as? View)?.setOnClickListener(null)
            model.clickData?.let { clickData ->
                val actionCardWidget = holder.listActionCardView?.flatActionCard?.actionButton
                (actionCardWidget as LokiButtonView).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // A missing key is passed as an empty string together with the full click
                        // data.
                        val key = clickData.optString("key")
                        listener.onWidgetClicked(key, clickData)
                    }
                })
            }
        }
    }

    class LokiListActionCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val listActionCardView: ListActionCardView?

        init {
            // Null when the inflated layout lacks this id, which every use above tolerates except
            // the button cast.
            listActionCardView = itemView.findViewById(R.id.list_action_card_id)
        }
    }

}
