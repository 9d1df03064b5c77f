package com.example

import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericCardAction
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel

object DesignComponentsUtils {
    @JvmStatic
    fun getClickDataFromActionWidgetModel(model: LokiButtonViewDataModel?): Any? {
        // Card actions are built as buttons (ActionCardMapper), whose click data is their payload;
        // no model gives null.
        return model?.payload
    }

    @JvmStatic
    fun toCardActionWidgetModel(
        genericCardAction: GenericCardAction?,
        onActionClick: ((Any?) -> Unit)?
    ): LokiButtonViewDataModel? {
        // Data is turned back into a JSON string and parsed into the model class for its type; a
        // null action, null data or unknown type gives null.
        return when (genericCardAction?.type) {
            "button" -> genericCardAction?.data?.let {
                // Only the button mapping receives the click callback; radio and toggle models are
                // mapped without it.
                ActionCardMapper.map(
                    Gson().fromJson(
                        it.toString(),
                        GenericLokiButtonViewDataModel::class.java
                    ), onActionClick
                )
            }
            else -> null
        }
    }
}
