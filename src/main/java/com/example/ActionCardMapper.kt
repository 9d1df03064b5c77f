package com.example

import com.welbevia.designcomponents.genericModels.GenericActionStackDataModel
import com.welbevia.designcomponents.genericModels.GenericFooterActionButtonDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiIconModel
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.theme.enums.Size
import com.welbevia.loki.widgets.models.ButtonColor
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType
import com.welbevia.loki.widgets.models.ImageSize

/**
 * Turns the design models the server sends (the generic models) into the data models the Loki
 * views show. A missing model gives null; a missing or unknown type, style, colour or size name
 * gives the view's default. A click listener is called with the click data of what was tapped.
 */
object ActionCardMapper {

    @JvmStatic
    fun map(model: GenericTextModel?): LokiTextViewDataModel? {
        if (model == null) return null
        return LokiTextViewDataModel(model.id, model.textColor, model.textSize, model.textStyle, model.leadingType, model.text, model.maxLines)
    }

    /** A text stack: null items are left out. */
    @JvmStatic
    fun map(models: List<GenericTextModel?>?): List<LokiTextViewDataModel>? {
        return models?.mapNotNull { map(it) }
    }

    @JvmStatic
    fun map(model: GenericLokiIconModel?): LokiIconModel? {
        if (model == null) return null
        return LokiIconModel(
            iconName = model.iconName,
            iconSize = Size.values().firstOrNull { it.value == model.iconSize } ?: Size.MEDIUM,
            iconColor = model.iconColor,
            contentDescription = model.contentDescription
        )
    }

    @JvmStatic
    fun map(model: GenericLokiImageViewDataModel?): LokiImageViewDataModel? {
        if (model == null) return null
        return LokiImageViewDataModel(
            imageType = model.imageType ?: "url",
            imageSource = model.imageSource,
            imageSize = ImageSize.values().firstOrNull { it.value == model.imageSize } ?: ImageSize.MEDIUM,
            imageScaleType = model.imageScaleType,
            imageTransformType = model.imageTransformType,
            shapeColor = model.shapeColor,
            strokeColor = model.strokeColor
        )
    }

    /** A tap calls listener with the button's click data. */
    @JvmStatic
    fun map(model: GenericLokiButtonViewDataModel?, listener: ((Any?) -> Unit)?): LokiButtonViewDataModel? {
        if (model == null) return null
        return LokiButtonViewDataModel(
            type = ButtonType.values().firstOrNull { it.value == model.type } ?: ButtonType.NORMAL,
            style = ButtonStyle.values().firstOrNull { it.value == model.style } ?: ButtonStyle.NORMAL,
            color = ButtonColor.values().firstOrNull { it.colorKey == model.color } ?: ButtonColor.INTERACTION,
            size = ButtonSize.values().firstOrNull { it.value == model.size } ?: ButtonSize.MEDIUM,
            title = model.text,
            iconUrl = model.icon,
            payload = model.clickData,
            key = model.id,
            callback = listener
        )
    }

    /** A footer button; a tap calls listener with its click data. */
    @JvmStatic
    fun map(model: GenericFooterActionButtonDataModel?, listener: ((Any?) -> Unit)?): ButtonDataModel? {
        if (model == null) return null
        return ButtonDataModel(text = model.text, payload = model.clickData, callback = listener)
    }

    /**
     * A footer: the info bar's first text is its title (in that text's colour), the second its
     * subtitle; the main action button is the primary button, the footer action button the
     * secondary one. Every button calls listener with its click data.
     */
    @JvmStatic
    fun map(model: GenericLokiFooterDataModel?, listener: ((Any?) -> Unit)?): LokiFooterDataModel? {
        if (model == null) return null
        val title = model.infoBar?.getOrNull(0)
        val subtitle = model.infoBar?.getOrNull(1)
        val footerSubtitle = if (title == null && subtitle == null) null else FooterSubtitle(title = title?.text, textColor = title?.textColor, subtitle = subtitle?.text)
        return LokiFooterDataModel(footerSubtitle, map(model.actionStack, listener))
    }

    private fun map(model: GenericActionStackDataModel?, listener: ((Any?) -> Unit)?): ButtonGroupDataModel? {
        if (model == null) return null
        return ButtonGroupDataModel(
            primaryButton = map(model.actionButton, listener),
            secondaryButton = map(model.footerActionButton, listener),
            iconActionFirstButton = map(model.iconActionFirstButton, listener),
            iconActionSecondButton = map(model.iconActionSecondButton, listener)
        )
    }
}
