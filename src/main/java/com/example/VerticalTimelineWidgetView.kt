/*
 * Renders one vertical timeline entry inside a RecyclerView: a text label with a rounded, stroked
 * background beside a vertical bar. `createViewHolder` inflates the layout, and the holder caches
 * the bar and text views. `bindView` then applies each model to those cached views. The label's
 * vertical placement comes from `textPosition` through ConstraintLayout bias. The colours follow
 * one of two schemes: the sentinel key `default_timeline_color` gives a fixed hex colour for the
 * text, stroke and bar. Any other key is resolved through `LokiColorMapping` instead.
 */
package com.example

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welbevia.loki.widgets.atoms.LokiTextView

class VerticalTimelineWidgetView {
    /**
     * Views are looked up once per holder, so rebinding a recycled row does not repeat
     * `findViewById`.
     */
    class VerticalTimelineWidgetViewHolder(val container: View) : RecyclerView.ViewHolder(container) {
        val barView: View = container.findViewById(AppResources.ViewIds.bar)
        val textView: LokiTextView = container.findViewById(AppResources.ViewIds.text)
    }

    class VerticalTimelineRenderer(private val context: Context) :
        BaseComposableWidgetRenderer<VerticalTimelineModel, VerticalTimelineWidgetViewHolder>() {
        override fun bindView(
            model: VerticalTimelineModel,
            holder: VerticalTimelineWidgetViewHolder,
            listener: IComposableWidgetClickListener,
            position: Int
        ) {
            val constraintLayoutParams = holder.textView.layoutParams as ConstraintLayout.LayoutParams
            // Any value other than the three listed leaves the bias unchanged, so a recycled
            // holder keeps whatever bias its previous model set.
            when (model.textPosition) {
                "top" -> constraintLayoutParams.verticalBias = 0f
                "center" -> constraintLayoutParams.verticalBias = 0.5f
                "bottom" -> constraintLayoutParams.verticalBias = 1f
            }
            // Assigning the params back makes the view request a new layout, so the changed bias
            // takes effect.
            holder.textView.layoutParams = constraintLayoutParams
            holder.textView.setText(model.text)
            // Fill and stroke are set on the background drawable itself, which assumes the
            // inflated layout gives the text a `GradientDrawable` background.
            val background = holder.textView.background as GradientDrawable
            background.setColor(LokiColorMapping.getColor(context, model.backgroundColor))
            // A model whose `timelineColor` equals the sentinel uses one fixed colour for the
            // text, the stroke and the bar, and `barColor` is ignored.
            if (defaultTimelineColor == model.timelineColor) {
                holder.textView.setTextColor(Color.parseColor(defaultColorString))
                // Stroke width is the truncated display density times 4
                background.setStroke(context.resources.displayMetrics.density.toInt() * 4, Color.parseColor(defaultColorString))
                holder.barView.setBackgroundColor(Color.parseColor(defaultColorString))
            } else {
                holder.textView.setTextColor(LokiColorMapping.getColor(context, model.timelineColor))
                // At a density of 2.75 the truncation gives 2, so the stroke is 8 pixels wide.
                background.setStroke(
                    context.resources.displayMetrics.density.toInt() * 4,
                    LokiColorMapping.getColor(
                        context, model.timelineColor
                    )
                )
                // Only in this branch can the bar colour differ from the text and stroke colour.
                holder.barView.setBackgroundColor(LokiColorMapping.getColor(context, model.barColor))
            }
        }

        /**
         * The view is inflated without attaching it to the parent, because the RecyclerView
         * attaches it itself.
         */
        override fun createViewHolder(parent: ViewGroup): VerticalTimelineWidgetViewHolder {
            val view = LayoutInflater
                .from(context)
                .inflate(AppResources.LayoutIds.layout_vertical_timeline, parent, false)
            return VerticalTimelineWidgetViewHolder(view)
        }

        /**
         * These fields are initialised when the renderer is constructed, so they already hold
         * their values whenever `bindView` runs.
         */
        private val defaultColorString: String = "#9DD3F2"
        private val defaultTimelineColor: String = "default_timeline_color"
    }

    companion object {
    }
}
