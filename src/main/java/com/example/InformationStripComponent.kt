package com.example

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.atoms.LokiTextView
import org.json.JSONObject

/**
 * A strip of one line of information: widget_data {"text": GenericTextModel}. A strip with a
 * section type is tappable and reports its section type and widget data.
 */
class InformationStripComponent : BaseComponent() {
    /**
     * Null until parseData runs, or when the JSON has no "text" object.
     */
    var text: GenericTextModel? = null

    override fun parseData(jsonObject: JSONObject) {
        // Each parse replaces the last text; an absent "text" object sets it back to null.
        text = ReferralWidgetJson.model(jsonObject.optJSONObject("text"), GenericTextModel::class.java)
    }

    class ViewHolder(val textView: LokiTextView) : RecyclerView.ViewHolder(textView)

    class Renderer(private val context: Context?) : ViewRenderer<InformationStripComponent, ViewHolder>() {
        override fun createViewHolder(parent: ViewGroup): ViewHolder {
            // Falls back to the parent's context, so a renderer built with null still works.
            val textView = LokiTextView(context ?: parent.context)
            // The view is the row itself, with nothing inflated around it, so it needs
            // RecyclerView params: full width, own height.
            textView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return ViewHolder(textView)
        }

        override fun bindView(model: InformationStripComponent, holder: ViewHolder, listener: IWidgetClickListener) {
            holder.textView.setDataModel(ActionCardMapper.map(model.text))
            // TextUtils.isEmpty is true for null, so in the else branch sectionType is non-null
            // and the !! holds.
            val sectionType = model.sectionType
            if (TextUtils.isEmpty(sectionType)) {
                // Cleared explicitly so a recycled holder drops the previous strip's click.
                holder.textView.setOnClickListener(null)
            } else {
                holder.textView.setOnClickListener { listener.onWidgetClicked(sectionType!!, model.widgetData) }
            }
        }
    }
}
