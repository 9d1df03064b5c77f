package com.welbevia.provider.welbevia_android_provider.profileProgress.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.example.PrimaryActionCardDataModel
import com.welbevia.loki.widgets.atoms.LokiImageView
import com.welbevia.loki.widgets.components.LokiButtonView
import com.welbevia.loki.widgets.components.TextStack

/** The profile's primary action card: an image, texts under it and a call-to-action button. */
class PrimaryActionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val image = LokiImageView(context)
    private val texts = TextStack(context)
    private val button = LokiButtonView(context)

    init {
        // The children stack top to bottom in the order they are added: image, texts, button.
        orientation = VERTICAL
        addView(image)
        addView(texts)
        addView(button)
    }

    fun setDataModel(model: PrimaryActionCardDataModel?) {
        // Each part is hidden when its model is absent, so a null model hides all three. A hidden
        // part keeps whatever data it was last given.
        image.visibility = if (model?.image != null) View.VISIBLE else View.GONE
        model?.image?.let { image.setDataModel(it) }
        // A null or empty text list hides the stack, but the stack is still handed the list.
        texts.visibility = if (model?.texts.isNullOrEmpty()) View.GONE else View.VISIBLE
        texts.setDataModel(model?.texts)
        button.visibility = if (model?.button != null) View.VISIBLE else View.GONE
        model?.button?.let { button.setDataModel(it) }
    }
}
