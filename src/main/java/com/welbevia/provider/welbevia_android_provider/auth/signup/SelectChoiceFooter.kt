package com.welbevia.provider.welbevia_android_provider.auth.signup

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.example.SectionModel2
import com.welbevia.loki.widgets.atoms.LokiTextView
import com.welbevia.loki.widgets.components.LokiButtonView

/**
 * The footer of a select-choice page: the model's text rows (each tagged with its key) above its
 * button. A new model replaces everything shown.
 */
class SelectChoiceFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var model: SectionModel2? = null

    init {
        orientation = VERTICAL
    }

    fun setModel(model: SectionModel2?) {
        this.model = model
        // Cleared first so a repeated call never stacks rows; a null model leaves the footer
        // empty.
        removeAllViews()
        model?.items?.forEach { item ->
            addView(LokiTextView(context).apply {
                // With the key as its tag, a caller can find a row through findViewWithTag.
                tag = item.key
                setDataModel(item.text)
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        // The button is added last, and only when the row and its button are both present.
        model?.buttonRow?.button?.let { button ->
            addView(LokiButtonView(context).apply { setDataModel(button) },
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** Whether the button shown carries this key. */
    fun hasButton(key: String?): Boolean = model?.buttonRow?.button?.let { it.key == key } ?: false
}
