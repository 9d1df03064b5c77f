package com.example

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.components.TextStack
import org.json.JSONObject

/**
 * The count of referrals by stage: a title, one text stack per stage (its count and label) and
 * a button, widget_data {"title": {...}, "stages": [{"texts": [...]}], "button": {...}}.
 */
class ReferralTrackerComponent : BaseComponent() {
    var title: GenericTextModel? = null
    /**
     * Entries may be null, and each entry still gets its own column.
     */
    var stages: ArrayList<ArrayList<GenericTextModel>?> = ArrayList()
    var button: GenericLokiButtonViewDataModel? = null

    override fun parseData(jsonObject: JSONObject) {
        title = ReferralWidgetJson.model(jsonObject.optJSONObject("title"), GenericTextModel::class.java)
        // Reset before reading, so parsing again never adds to the previous stages.
        stages = ArrayList()
        val stagesJson = jsonObject.optJSONArray("stages")
        if (stagesJson != null) {
            // Every array entry adds a stage, even one that is not an object, in which case the
            // helper receives null. The stage count always equals the array length.
            for (i in 0 until stagesJson.length()) {
                stages.add(ReferralWidgetJson.textList(stagesJson.optJSONObject(i)?.optJSONArray("texts")))
            }
        }
        button = ReferralWidgetJson.model(jsonObject.optJSONObject("button"), GenericLokiButtonViewDataModel::class.java)
    }

    class ViewHolder(view: LinearLayout, val title: LokiTextView, val stages: LinearLayout, val button: LokiButtonView) : RecyclerView.ViewHolder(view)

    class Renderer(private val context: Context?) : ViewRenderer<ReferralTrackerComponent, ViewHolder>() {
        override fun createViewHolder(parent: ViewGroup): ViewHolder {
            // With a null context, the views use the parent's context.
            val ctx = context ?: parent.context
            val card = LinearLayout(ctx)
            card.orientation = LinearLayout.VERTICAL
            card.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            val title = LokiTextView(ctx)
            val stages = LinearLayout(ctx)
            stages.orientation = LinearLayout.HORIZONTAL
            val button = LokiButtonView(ctx)
            card.addView(title)
            card.addView(stages)
            card.addView(button)
            return ViewHolder(card, title, stages, button)
        }

        override fun bindView(model: ReferralTrackerComponent, holder: ViewHolder, listener: IWidgetClickListener) {
            holder.title.setDataModel(ActionCardMapper.map(model.title))
            // Clears the previous bind's columns first, because a recycled holder keeps its child
            // views.
            holder.stages.removeAllViews()
            for (stage in model.stages) {
                // A new TextStack is made for each stage on every bind. Zero width with weight 1
                // gives each stage an equal share; for example, three stages get a third each.
                val stack = TextStack(holder.stages.context)
                stack.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                stack.setDataModel(ActionCardMapper.map(stage))
                holder.stages.addView(stack)
            }
            // Visibility is set both ways on every bind, because a recycled holder may have hidden
            // the button.
            if (model.button == null) {
                holder.button.visibility = View.GONE
            } else {
                holder.button.visibility = View.VISIBLE
                // The section type is read when the button is tapped; a missing one is sent as an
                // empty string.
                holder.button.setDataModel(ActionCardMapper.map(model.button) { listener.onWidgetClicked(model.sectionType ?: "", model.widgetData) })
            }
        }
    }
}
