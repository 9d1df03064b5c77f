package com.example

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.atoms.LokiTextView

/** The texts at the top of a hero card, one line each; setting them leaves the view's visibility alone. */
class HeroItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<GenericTextModel>) {
        // Old lines are removed first, so setting items again replaces them rather than appending.
        // An empty list leaves the view with no lines.
        removeAllViews()
        items.forEach { item ->
            val line = LokiTextView(context)
            line.setDataModel(ActionCardMapper.map(item))
            addView(line)
        }
    }
}
