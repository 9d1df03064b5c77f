package com.welbevia.loki.widgets.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.example.TwoButtonDataModel

/** Two Loki buttons side by side, sharing the width equally. */
class TwoButtonSetView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val firstButton = LokiButtonView(context)
    private val secondButton = LokiButtonView(context)

    init {
        orientation = HORIZONTAL
        // Width 0 with weight 1 on both gives each button half the row, whatever its title.
        addView(firstButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(secondButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * A null model passes null to both buttons.
     */
    fun setDataModel(model: TwoButtonDataModel?) {
        firstButton.setDataModel(model?.firstButton)
        secondButton.setDataModel(model?.secondButton)
    }
}
