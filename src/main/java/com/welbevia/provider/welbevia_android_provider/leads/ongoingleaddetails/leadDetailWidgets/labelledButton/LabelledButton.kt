package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.leadDetailWidgets.labelledButton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.example.ActionCardMapper
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView

/** A button with its label under it, as the lead header's action bar shows them. */
class LabelledButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val button = LokiButtonView(context)
    private val label = LokiTextView(context)

    init {
        // Vertical, with the button added first, puts the label under the button. Both are centred
        // horizontally.
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(button)
        addView(label)
    }

    /** A tap on the button calls listener with the button's click data. */
    fun setDataModal(model: LabelledButtonDataModel, listener: (Any?) -> Unit) {
        button.setDataModel(ActionCardMapper.map(model.buttonData, listener))
        label.setDataModel(ActionCardMapper.map(model.label))
        // Set after setDataModel, so the centring wins over whatever that call sets.
        label.gravity = Gravity.CENTER_HORIZONTAL
    }
}
