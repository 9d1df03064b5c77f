package com.example

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.loki.widgets.components.FlatBoldCardView

/**
 * The "flatBoldCardView" widget of a widget list: a flat bold card drawn from its widget_data;
 * its buttons report the widget's section type with its widget data.
 */
object FlatBoldCardComponentView {

    class ViewHolder(val card: FlatBoldCardView) : RecyclerView.ViewHolder(card)

    class FlatBoldCardViewRenderer(private val context: Context?) : ViewRenderer<FlatBoldCardComponent, ViewHolder>() {
        override fun createViewHolder(parent: ViewGroup): ViewHolder {
            // The renderer's own context is used when given, else the parent's.
            val card = FlatBoldCardView(context ?: parent.context)
            // Full width, as tall as its content.
            card.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return ViewHolder(card)
        }

        override fun bindView(model: FlatBoldCardComponent, holder: ViewHolder, listener: IWidgetClickListener) {
            // widget_data is parsed afresh on every bind; without it the card gets null data.
            val data = model.widgetData?.let { Gson().fromJson(it.toString(), GenericFlatBoldCardViewDataModel::class.java) }
            // One handler serves both buttons; a missing section type is reported as "".
            val onClick: (Any?) -> Unit = { listener.onWidgetClicked(model.sectionType ?: "", model.widgetData) }
            holder.card.setDataModel(ActionCardMapper.map(data, onClick, onClick))
        }
    }
}
