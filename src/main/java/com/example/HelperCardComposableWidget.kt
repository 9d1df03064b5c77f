package com.example

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.loki.widgets.components.FlatBoldCardView
import com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels.HelperCardComposableDataModel
import org.json.JSONObject

/** A helper's card in the composer's list; its buttons report their click action and meta data. */
class HelperCardComposableWidget {

    class HelperCardComposableRenderer(val context: Context?) :
        BaseComposableWidgetRenderer<HelperCardComposableDataModel, HelperCardViewHolder>() {

        override fun bindView(
            model: HelperCardComposableDataModel,
            holder: HelperCardViewHolder,
            listener: IComposableWidgetClickListener,
            position: Int
        ) {
            // With no card data nothing is bound, so a recycled holder keeps the card it last
            // showed.
            val card = model.data ?: return
            holder.cardView.setDataModel(
                ActionCardMapper.map(
                    card,
                    { click(card.primaryButton?.clickData, listener) },
                    { click(card.secondaryButton?.clickData, listener) }
                )
            )
        }

        private fun click(clickData: ClickData?, listener: IComposableWidgetClickListener) {
            // A button with no click data or no action type reports nothing.
            val action = clickData?.actionType ?: return
            // Meta data goes on only when it is a JSON object, converted through its text; an
            // array or primitive gives null.
            listener.onWidgetClicked(action, clickData.metaData?.takeIf { it.isJsonObject }?.let { JSONObject(it.toString()) })
        }

        override fun createViewHolder(parent: ViewGroup): HelperCardViewHolder {
            // Built in code rather than inflated, so the row's layout params are set here to fill
            // the list's width.
            val view = FlatBoldCardView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return HelperCardViewHolder(view)
        }
    }

    class HelperCardViewHolder(val cardView: FlatBoldCardView) : RecyclerView.ViewHolder(cardView)
}
