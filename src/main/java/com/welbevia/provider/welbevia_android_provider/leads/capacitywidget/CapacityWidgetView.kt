package com.welbevia.provider.welbevia_android_provider.leads.capacitywidget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The capacity widget (item_loki_capacity_widget): the inclusion title over its dates, each tap
 * handed to the date listener with the date's click data, then one row per resolution card whose
 * buttons hand their click data to the resolution listener.
 */
class CapacityWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setData(model: CapacityWidgetDataModel?, dateClick: ((Any?) -> Unit)?, resolutionClick: ((Any?) -> Unit)?) {
        // Clearing first makes a repeated setData replace the old views rather than append to
        // them. A null model leaves the widget empty.
        removeAllViews()
        model ?: return
        model.inclusion?.let { inclusion ->
            addView(TextView(context).apply { text = inclusion.title })
            val dates = LinearLayout(context)
            inclusion.dates?.forEach { date ->
                dates.addView(TextView(context).apply {
                    // Day sits over date on two lines, and a missing part is dropped. For example,
                    // day "Mon" with no date shows just "Mon".
                    text = listOfNotNull(date.day, date.date).joinToString("\n")
                    // With no listener, a tap does nothing. The click data is passed on as it is,
                    // and may be null.
                    setOnClickListener { dateClick?.invoke(date.clickData) }
                })
            }
            addView(dates)
        }
        model.resolutionCard?.cards?.forEach { card ->
            val row = LinearLayout(context).apply { orientation = VERTICAL }
            card.header?.forEach { row.addView(TextView(context).apply { text = it.text }) }
            card.body?.forEach { row.addView(TextView(context).apply { text = it.text }) }
            card.footer?.forEach { button ->
                row.addView(Button(context).apply {
                    text = button.text
                    setOnClickListener { resolutionClick?.invoke(button.clickData) }
                })
            }
            addView(row)
        }
    }
}
