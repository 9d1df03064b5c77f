package com.example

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
}
