package com.example

import android.view.Gravity
import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericActionStackDataModel
import com.welbevia.designcomponents.genericModels.GenericFlatActionCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericFlatCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericFooterActionButtonDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiFooterDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiIconModel
import com.welbevia.designcomponents.genericModels.GenericListActionCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericListCardViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericLokiInfoBadgeModel
import com.welbevia.designcomponents.genericModels.GenericLokiProgressBarDataModel
import com.welbevia.designcomponents.genericModels.GenericPageHeaderModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.theme.enums.Size
import com.welbevia.loki.widgets.components.TextStack
import com.welbevia.loki.widgets.models.ButtonColor
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType
import com.welbevia.loki.widgets.models.ImageSize
import com.welbevia.loki.widgets.models.ProgressbarSize

/**
 * Turns the design models the server sends (the generic models) into the data models the Loki
 * views show. A missing model gives null; a missing or unknown type, style, colour or size name
 * gives the view's default. A click listener is called with the click data of what was tapped.
 */
object ActionCardMapper {

    @JvmStatic
    fun map(model: GenericTextModel?): LokiTextViewDataModel? {
        // Every single-model mapper below starts the same way: a null model gives null.
        if (model == null) return null
        return LokiTextViewDataModel(model.id, model.textColor, model.textSize, model.textStyle, model.leadingType, model.text, model.maxLines)
    }

    /** A text stack: null items are left out. */
    @JvmStatic
    fun map(models: List<GenericTextModel?>?): List<LokiTextViewDataModel>? {
        // A null list gives null, not an empty list; null items are dropped, so the result may be
        // shorter than the input.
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

    /** An info strip: its icon's name and its text, in the information colours unless it names others. */
    @JvmStatic
    fun map(model: GenericLokiInfoBadgeModel?): InfoState? {
        if (model == null) return null
        // Only the icon's name and the text's string are kept; a missing colour becomes
        // "information".
        return InfoState(icon = model.icon?.iconName, text = model.text?.text, color = model.color ?: "information")
    }

    /** The chameleon strip's badge. */
    @JvmStatic
    fun mapBadge(model: GenericLokiInfoBadgeModel?): InfoState? = map(model)

    /** The chameleon strip's countdown from timeInMillis; it calls back on each tick and at the end. */
    @JvmStatic
    fun mapTimer(
        model: com.welbevia.designcomponents.genericModels.GenericTimerDataModel?,
        onFinished: ((Any?) -> Unit)?,
        onTicked: ((Any?, Long) -> Unit)?
    ): LokiTimerModel? {
        if (model == null) return null
        return LokiTimerModel(textType = model.textStyle, textColor = model.textColor, textSize = model.textSize, time = model.timeInMillis,
            timerText = model.text, tag = model.id, timeFinished = onFinished, timeTicked = onTicked)
    }

    /** The chameleon strip's text under the badge and countdown. */
    @JvmStatic
    fun mapSubText(model: GenericTextModel?): LokiTextViewDataModel? = map(model)

    /** An icon beside a text, already in the view's form: a copy of it. */
    @JvmStatic
    fun map(model: IconState?): IconState? = model?.copy()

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

    @JvmStatic
    fun map(model: RadioButtonViewDataModel?): TAFRadioButtonViewDataModel? =
        model?.let { TAFRadioButtonViewDataModel(it.title, it.value, it.selected) }

    @JvmStatic
    fun map(model: ToggleButtonViewDataModel?): TAFToggleButtonViewDataModel? =
        model?.let { TAFToggleButtonViewDataModel(map(it.leftButton, null), map(it.rightButton, null)) }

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
        // Only the first two info bar texts are read; any further ones are ignored.
        val title = model.infoBar?.getOrNull(0)
        val subtitle = model.infoBar?.getOrNull(1)
        // The subtitle is dropped only when both texts are missing; the subtitle text's own colour
        // is not carried over.
        val footerSubtitle = if (title == null && subtitle == null) null else FooterSubtitle(title = title?.text, textColor = title?.textColor, subtitle = subtitle?.text)
        return LokiFooterDataModel(footerSubtitle, map(model.actionStack, listener))
    }

    private fun map(model: GenericActionStackDataModel?, listener: ((Any?) -> Unit)?): ButtonGroupDataModel? {
        if (model == null) return null
        // All four buttons share the one listener; they differ only in the click data they pass.
        return ButtonGroupDataModel(
            primaryButton = map(model.actionButton, listener),
            secondaryButton = map(model.footerActionButton, listener),
            iconActionFirstButton = map(model.iconActionFirstButton, listener),
            iconActionSecondButton = map(model.iconActionSecondButton, listener)
        )
    }

    @JvmStatic
    fun map(model: GenericLokiProgressBarDataModel?): ListModel? {
        if (model == null) return null
        return ListModel(
            maxProgress = model.maxProgress ?: 100f,
            progress = model.progress ?: 0f,
            progressColor = model.progressColor ?: "interaction_base",
            trackColor = model.trackColor ?: "interaction_light",
            size = ProgressbarSize.values().firstOrNull { it.value == model.size } ?: ProgressbarSize.MEDIUM,
            isIndeterminate = model.isIndeterminate ?: false,
            text = model.text,
            textColor = model.textColor,
            textSize = model.textSize
        )
    }

    /**
     * A flat card: the body's texts beside the badge image; of the footer buttons an icon button
     * goes first, then the primary and the secondary button. Every button calls listener.
     */
    @JvmStatic
    @JvmOverloads
    fun map(model: GenericFlatCardViewDataModel?, listener: ((Any?) -> Unit)? = null): FlatCardViewDataModel? {
        if (model == null) return null
        return FlatCardViewDataModel(
            headerData = map(model.header),
            bodyData = body(model.body, model.badgeImage),
            footerData = actionGroup(model.footer, listener)
        )
    }

    /** A list card: a flat card in a card with the given border. */
    @JvmStatic
    @JvmOverloads
    fun map(model: GenericListCardViewDataModel?, listener: ((Any?) -> Unit)? = null): ListCardViewDataModel? {
        if (model == null) return null
        return ListCardViewDataModel(
            cardBorder = model.cardBorder,
            headerData = map(model.header),
            bodyData = body(model.body, model.badgeImage),
            footerData = actionGroup(model.footer, listener)
        )
    }

    /** A page header: the flat card under the toolbar. */
    @JvmStatic
    fun map(model: GenericPageHeaderModel?): LokiPageHeaderViewDataModel? {
        if (model == null) return null
        return LokiPageHeaderViewDataModel(cardData = map(model.headerData))
    }

    /**
     * A bold card: centred texts unless gravity says start or end; the primary button on the
     * left calls primaryListener, the secondary on the right secondaryListener.
     */
    @JvmStatic
    @JvmOverloads
    fun map(
        model: GenericFlatBoldCardViewDataModel?,
        primaryListener: ((Any?) -> Unit)? = null,
        secondaryListener: ((Any?) -> Unit)? = null
    ): FlatBoldCardViewDataModel? {
        if (model == null) return null
        // Only the low horizontal bits are kept: END (0x00800005) becomes RIGHT (5) and START
        // becomes LEFT, so the LEFT and RIGHT cases catch them; vertical bits never matter.
        val horizontal = model.gravity and Gravity.HORIZONTAL_GRAVITY_MASK
        return FlatBoldCardViewDataModel(
            imageModel = map(model.image),
            horizontalGravity = when (horizontal) {
                Gravity.START, Gravity.LEFT -> TextStack.TextStackGravity.START
                Gravity.END, Gravity.RIGHT -> TextStack.TextStackGravity.END
                else -> TextStack.TextStackGravity.CENTER
            },
            textStackModel = map(model.textModels),
            leftButtonModel = map(model.primaryButton, primaryListener),
            rightButtonModel = map(model.secondaryButton, secondaryListener),
            progressModel = map(model.progressBar)
        )
    }

    /**
     * A list action card: its border as the list card, and the flat action card with its texts
     * and, for a "button" action, that button, which calls listener.
     */
    @JvmStatic
    @JvmOverloads
    fun map(model: GenericListActionCardViewDataModel?, listener: ((Any?) -> Unit)? = null): CardState? {
        if (model == null) return null
        // Only the border reaches the list card model; its other fields keep their defaults.
        return CardState(ListCardViewDataModel(cardBorder = model.cardBorder), map(model.flatActionCard, listener))
    }

    @JvmStatic
    @JvmOverloads
    fun map(model: GenericFlatActionCardViewDataModel?, listener: ((Any?) -> Unit)? = null): FlatActionCardViewDataModel? {
        if (model == null) return null
        val action = model.action
        // A button is built only for an action of type "button" that carries data, which Gson
        // reads as a button model.
        val button = if (action?.type == "button" && action.data != null) {
            map(Gson().fromJson(action.data, GenericLokiButtonViewDataModel::class.java), listener)
        } else null
        // The image comes only from badgedImage.image; without it the card has no icon.
        return FlatActionCardViewDataModel(map(model.texts), model.badgedImage?.image?.let { CardIconDataModel(ProgressBarModel(imageModel = map(it))) }, button).apply {
            // as? yields null when the widget model is not a toggle, so the card then has no
            // toggle.
            toggleButtonViewDataModel = DesignComponentsUtils.toCardActionWidgetModel(action, null) as? TAFToggleButtonViewDataModel
        }
    }

    private fun body(texts: List<GenericTextModel>?, image: GenericLokiImageViewDataModel?): ProgressSectionModel? {
        // The body is absent only when both the texts and the image are missing.
        if (texts == null && image == null) return null
        return ProgressSectionModel(
            texts = map(texts),
            progressBar = image?.let { ProgressBarModel(type = "image", imageModel = map(it)) }
        )
    }

    private fun actionGroup(buttons: List<GenericLokiButtonViewDataModel>?, listener: ((Any?) -> Unit)?): ActionGroupModel? {
        // A null or empty list gives no footer at all.
        if (buttons.isNullOrEmpty()) return null
        // Only the first icon-type button becomes the icon button; a second one stays among the
        // others.
        val iconButton = buttons.firstOrNull { it.type == ButtonType.ICON.value }
        // Identity, not equality, so an equal duplicate of the icon button is still kept. Example:
        // [icon, A, B, C] gives icon, A as primary, B as secondary; C is dropped.
        val others = buttons.filter { it !== iconButton }
        return ActionGroupModel(
            iconButton = map(iconButton, listener),
            primaryButton = map(others.getOrNull(0), listener),
            secondaryButton = map(others.getOrNull(1), listener)
        )
    }

    /** The profile photo card's photo. */
    @JvmStatic
    fun mapProfilePhoto(model: GenericLokiImageViewDataModel?): LokiImageViewDataModel? = map(model)

    /** The profile photo card's edit badge. */
    @JvmStatic
    fun mapEditPhoto(model: GenericLokiImageViewDataModel?): LokiImageViewDataModel? = map(model)

    /** The profile photo card's add button; the card's screen hears its taps. */
    @JvmStatic
    fun mapAddPhoto(model: GenericLokiButtonViewDataModel?): LokiButtonViewDataModel? = map(model, null)

    /** An add-photo grid section's title. */
    @JvmStatic
    fun mapSectionTitle(models: List<GenericTextModel?>?): List<LokiTextViewDataModel>? = map(models)

    /** An add-photo grid item's card. */
    @JvmStatic
    fun mapPhotoItem(model: GenericFlatActionCardViewDataModel?): FlatActionCardViewDataModel? = map(model)

    /** The selectable card for an option of [type]; null when no card is drawn for that type. */
    @JvmStatic
    fun map(type: String?): SelectableCardWidget? {
        // A type missing from the selectable widget map draws no card.
        if (type == null || !SelectableWidgetType.INSTANCE.selectableWidgetTypeMap.containsKey(type)) return null
        return SelectableCardWidget(type)
    }
}
