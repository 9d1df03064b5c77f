package com.welbevia.provider.welbevia_android_provider.menuScreen

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.example.DimensionUtils
import com.example.IconTextStackWithBadgeDataModel
import com.welbevia.loki.widgets.components.LokiBadgeView
import com.welbevia.loki.widgets.components.LokiIconTextView

/** A menu row: icon and texts, a badge at the end (none when the model has none), a separator under it. */
class IconTextStackWithBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val iconTextView = LokiIconTextView(context)
    val badgeView = LokiBadgeView(context)
    private val separator = View(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        val padding = DimensionUtils.dpToPx(context, 12)
        row.setPadding(padding, padding, padding, padding)
        // Zero width with weight 1 gives the icon and texts all the width the badge leaves, so the
        // badge keeps its own size at the row's end.
        row.addView(iconTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(badgeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        separator.setBackgroundColor(Color.LTGRAY)
        addView(separator, LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(context, 1)))
    }

    fun setDataModel(dataModel: IconTextStackWithBadgeDataModel?) {
        iconTextView.setDataModel(dataModel?.iconTextStackModel)
        badgeView.setDataModel(dataModel?.badge)
        // GONE rather than INVISIBLE, so a row without a badge gives its space to the texts.
        badgeView.visibility = if (dataModel?.badge != null) View.VISIBLE else View.GONE
        // Only an explicit true shows the line; a null model or flag hides it.
        separator.visibility = if (dataModel?.leftSeparatorVisible == true) View.VISIBLE else View.GONE
        // The listener is replaced on every bind; with a null model or function the click does
        // nothing.
        setOnClickListener { dataModel?.function?.invoke(dataModel.type) }
    }
}
