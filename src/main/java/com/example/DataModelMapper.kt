package com.example

import com.welbevia.designcomponents.genericModels.GenericLokiIconWithTextStackModel
import com.welbevia.designcomponents.genericModels.GenericLokiImageViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel

/** Maps the server's generic models to the design system's view models. */
object DataModelMapper {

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
}
