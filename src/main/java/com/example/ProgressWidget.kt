package com.example

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.components.TextStack
import org.json.JSONObject

/**
 * A progress bar under its texts: widget_data {"texts": [...], "progress": 0-100}. With a section
 * type (such as "progress_bottomSheet") a tap reports it with the widget data.
 */
class ProgressWidget : BaseComponent() {
    var texts: ArrayList<GenericTextModel>? = null
    var progress: Int = 0

    override fun parseData(jsonObject: JSONObject) {
        texts = ReferralWidgetJson.textList(jsonObject.optJSONArray("texts"))
        // Defaults to 0 when absent. It is not clamped here; the bar's max of 100 bounds what is
        // drawn.
        progress = jsonObject.optInt("progress", 0)
    }

    class ViewHolder(view: LinearLayout, val textStack: TextStack, val progressBar: ProgressBar) : RecyclerView.ViewHolder(view)

    class Renderer(private val context: Context?) : ViewRenderer<ProgressWidget, ViewHolder>() {
        override fun createViewHolder(parent: ViewGroup): ViewHolder {
            // Falls back to the parent's context when the renderer got none.
            val ctx = context ?: parent.context
            val card = LinearLayout(ctx)
            card.orientation = LinearLayout.VERTICAL
            card.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            val textStack = TextStack(ctx)
            val progressBar = ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal)
            // With max 100, progress reads as a percent: 40 fills two fifths of the bar.
            progressBar.max = 100
            card.addView(textStack)
            card.addView(progressBar)
            return ViewHolder(card, textStack, progressBar)
        }

        override fun bindView(model: ProgressWidget, holder: ViewHolder, listener: IWidgetClickListener) {
            holder.textStack.setDataModel(ActionCardMapper.map(model.texts))
            holder.progressBar.progress = model.progress
            val sectionType = model.sectionType
            // Clearing the listener matters for a recycled holder, which would otherwise keep the
            // tap of a model bound earlier.
            if (TextUtils.isEmpty(sectionType)) {
                holder.itemView.setOnClickListener(null)
            } else {
                // sectionType was checked non-empty just above, so the !! holds; the tap reports
                // the value read at bind time.
                holder.itemView.setOnClickListener { listener.onWidgetClicked(sectionType!!, model.widgetData) }
            }
        }
    }
}
