package com.example

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.components.TextStack
import org.json.JSONObject

/**
 * A referral card: its texts and a button, widget_data {"texts": [...], "button": {...}}. The
 * button reports the widget's section type (such as "refer_a_friend") with its widget data.
 */
class ReferralInfoCardComponent : BaseComponent() {
    var texts: ArrayList<GenericTextModel>? = null
    var button: GenericLokiButtonViewDataModel? = null

    override fun parseData(jsonObject: JSONObject) {
        texts = ReferralWidgetJson.textList(jsonObject.optJSONArray("texts"))
        button = ReferralWidgetJson.model(jsonObject.optJSONObject("button"), GenericLokiButtonViewDataModel::class.java)
    }

    class ViewHolder(view: LinearLayout, val textStack: TextStack, val button: LokiButtonView) : RecyclerView.ViewHolder(view)

    class Renderer(private val context: Context?) : ViewRenderer<ReferralInfoCardComponent, ViewHolder>() {
        override fun createViewHolder(parent: ViewGroup): ViewHolder {
            // With a null context, the views use the parent's context.
            val ctx = context ?: parent.context
            val card = LinearLayout(ctx)
            // Vertical, so the button sits below the texts.
            card.orientation = LinearLayout.VERTICAL
            card.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            val textStack = TextStack(ctx)
            val button = LokiButtonView(ctx)
            card.addView(textStack)
            card.addView(button)
            return ViewHolder(card, textStack, button)
        }

        /**
         * Unlike the referral card, the card itself gets no click listener; only the button
         * reports.
         */
        override fun bindView(model: ReferralInfoCardComponent, holder: ViewHolder, listener: IWidgetClickListener) {
            holder.textStack.setDataModel(ActionCardMapper.map(model.texts))
            // Visibility is set both ways on every bind, because a recycled holder may have hidden
            // the button.
            if (model.button == null) {
                holder.button.visibility = View.GONE
            } else {
                holder.button.visibility = View.VISIBLE
                // The section type is read when the button is tapped, not at bind time; a missing
                // one is sent as an empty string.
                holder.button.setDataModel(ActionCardMapper.map(model.button) { listener.onWidgetClicked(model.sectionType ?: "", model.widgetData) })
            }
        }
    }
}
