package com.example

import com.welbevia.designcomponents.genericModels.GenericLokiIconWithTextStackModel
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import com.welbevia.loki.widgets.models.ButtonSize
import com.welbevia.loki.widgets.models.ButtonStyle
import com.welbevia.loki.widgets.models.ButtonType

/** Maps the server's generic models to the design system's view models. */
object DataModelMapper {

    /**
     * Exactly the same as toTextModel. Both forward to ActionCardMapper.map.
     */
    @JvmStatic
    fun toLokiModel(model: GenericTextModel?): LokiTextViewDataModel? = ActionCardMapper.map(model)

    @JvmStatic
    fun toTextModel(model: GenericTextModel?): LokiTextViewDataModel? = ActionCardMapper.map(model)

    @JvmStatic
    fun toImageModel(model: GenericLokiImageViewDataModel?): LokiImageViewDataModel? = ActionCardMapper.map(model)

    /** An icon beside a text stack: the icon and texts mapped, spacing and gravity left to the view. */
    @JvmStatic
    fun map(model: GenericLokiIconWithTextStackModel?): IconWithTextStackDataModel? =
        model?.let { IconWithTextStackDataModel(ActionCardMapper.map(it.icon), ActionCardMapper.map(it.texts)) }

    /** A toolbar menu item: an icon button (its title in the overflow) whose tap calls onClick; none without a key. */
    @JvmStatic
    fun from(menuItem: GenericMenuItemModel?, onClick: () -> Unit): LokiMenuItemDataModel? {
        // A null item or a null key gives no menu item. An empty key still makes one.
        val key = menuItem?.key ?: return null
        return LokiMenuItemDataModel(
            LokiButtonViewDataModel(type = ButtonType.ICON, style = ButtonStyle.LIGHT, size = ButtonSize.SMALL,
                title = menuItem.title, iconUrl = menuItem.icon, key = key, callback = { onClick() }),
            key.hashCode(), key, menuItem.isInOverflow)
    }
}
