/*
 * Converts between generic card action data and typed button view-data models.
 * toCardActionWidgetModel picks a model class from the action's type string, parses the string
 * form of the data into it with Gson and passes the result to ActionCardMapper.map.
 * getClickDataFromActionWidgetModel pulls the click value back out of a mapped model.
 */
package com.example

import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericCardAction
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel

object DesignComponentsUtils {
    @JvmStatic
    fun getClickDataFromActionWidgetModel(model: ButtonViewDataModel?): Any? {
        // The model's class picks what is handed on as click data.
        when (model) {
            is LokiButtonViewDataModel -> return model.payload as Any?
            is TAFRadioButtonViewDataModel -> return model.getSelectedValue() as Any?
            else -> return null
        }
    }

    @JvmStatic
    fun toCardActionWidgetModel(
        genericCardAction: GenericCardAction?,
        onActionClick: ((Any?) -> Unit)?
    ): ButtonViewDataModel? {
        // A null action, null data or a type other than the three strings yields null, and only
        // the "button" case passes onActionClick to the mapper.
        return when (genericCardAction?.type) {
            "button" -> genericCardAction?.data?.let {
                ActionCardMapper.map(
                    Gson().fromJson(
                        it.toString(),
                        GenericLokiButtonViewDataModel::class.java
                    ), onActionClick
                )
            }
            "radio_button" -> genericCardAction?.data?.let {
                ActionCardMapper.map(
                    Gson().fromJson(it.toString(), RadioButtonViewDataModel::class.java)
                )
            }
            "toggle_button" -> genericCardAction?.data?.let {
                ActionCardMapper.map(
                    Gson().fromJson(
                        it.toString(),
                        ToggleButtonViewDataModel::class.java
                    )
                )
            }

            else -> null
        }
    }
}
