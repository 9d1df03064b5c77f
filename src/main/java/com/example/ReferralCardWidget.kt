package com.example

import android.content.Context
import android.text.TextUtils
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
 * One referred person's card: their texts (name, stage...) and a button (such as a reminder,
 * "send_referral_msg"), widget_data {"texts": [...], "button": {...}}. The card and its button
 * report the widget's section type with its widget data.
 */
class ReferralCardWidget : BaseComponent() {
    var texts: ArrayList<GenericTextModel>? = null
    var button: GenericLokiButtonViewDataModel? = null

    override fun parseData(jsonObject: JSONObject) {
        // optJSONArray and optJSONObject give null for missing or wrongly typed keys, and those
        // nulls go to the ReferralWidgetJson helpers.
        texts = ReferralWidgetJson.textList(jsonObject.optJSONArray("texts"))
        button = ReferralWidgetJson.model(jsonObject.optJSONObject("button"), GenericLokiButtonViewDataModel::class.java)
    }

    class ViewHolder(view: LinearLayout, val textStack: TextStack, val button: LokiButtonView) : RecyclerView.ViewHolder(view)

    class Renderer(private val context: Context?) : ViewRenderer<ReferralCardWidget, ViewHolder>() {
        override fun createViewHolder(parent: ViewGroup): ViewHolder {
            // With a null context, the views use the parent's context.
            val ctx = context ?: parent.context
            val card = LinearLayout(ctx)
            card.orientation = LinearLayout.HORIZONTAL
            card.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            val textStack = TextStack(ctx)
            // Zero width with weight 1 lets the texts take whatever width the button leaves.
            textStack.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            val button = LokiButtonView(ctx)
            card.addView(textStack)
            card.addView(button)
            return ViewHolder(card, textStack, button)
        }

        override fun bindView(model: ReferralCardWidget, holder: ViewHolder, listener: IWidgetClickListener) {
            holder.textStack.setDataModel(ActionCardMapper.map(model.texts))
            val sectionType = model.sectionType
            // With no section type the card's listener is cleared, so a recycled row cannot report
            // another card's widget.
            if (TextUtils.isEmpty(sectionType)) {
                holder.itemView.setOnClickListener(null)
            } else {
                // The section type is read once at bind time, and the !! holds because it was just
                // found non-empty.
                holder.itemView.setOnClickListener { listener.onWidgetClicked(sectionType!!, model.widgetData) }
            }
            if (model.button == null) {
                // GONE rather than INVISIBLE, so the texts take the full width.
                holder.button.visibility = View.GONE
            } else {
                holder.button.visibility = View.VISIBLE
                // Unlike the card, the button still reports when there is no section type, sending
                // an empty string.
                holder.button.setDataModel(ActionCardMapper.map(model.button) { listener.onWidgetClicked(sectionType ?: "", model.widgetData) })
            }
        }
    }
}
