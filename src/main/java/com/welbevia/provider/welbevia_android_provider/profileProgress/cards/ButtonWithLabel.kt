package com.welbevia.provider.welbevia_android_provider.profileProgress.cards

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.example.ButtonWithLabelDataModel
import com.example.DimensionUtils
import com.example.LokiColorMapping
import com.welbevia.loki.widgets.components.LokiButtonView

/**
 * A header action button with a small round count badge on its top-right corner; the badge shows
 * only when the model asks for it and has a count.
 */
class ButtonWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var button: LokiButtonView? = LokiButtonView(context)
        private set
    private val badge = TextView(context)

    init {
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The badge is a 16dp square, made round by the oval background set in setDataModel.
        val size = DimensionUtils.dpToPx(context, 16)
        badge.gravity = Gravity.CENTER
        badge.textSize = 10f
        badge.setTextColor(LokiColorMapping.getColor(context, "white_base"))
        badge.visibility = View.GONE
        // Added after the button, the badge is drawn over the button's top-end corner.
        addView(badge, LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    fun setDataModel(model: ButtonWithLabelDataModel?) {
        button?.setDataModel(model?.buttonModel)
        val count = model?.badgeCount
        // All three conditions must hold for the badge to show. Otherwise it is hidden, so a
        // reused view drops a badge from an earlier model.
        if (model != null && model.showLabel && count != null) {
            badge.text = count.toString()
            // A fresh oval is built on each call so its colour follows the current model's badge
            // colour key.
            badge.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(LokiColorMapping.getColor(context, model.badgeBackgroundColor))
            }
            badge.visibility = View.VISIBLE
        } else {
            badge.visibility = View.GONE
        }
    }
}
