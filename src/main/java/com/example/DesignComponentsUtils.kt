package com.example

import com.google.gson.Gson
import com.welbevia.designcomponents.genericModels.GenericCardAction
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel

object DesignComponentsUtils {
    @JvmStatic
    fun getClickDataFromActionWidgetModel(model: ButtonViewDataModel?): Any? {
        // The type string picks the concrete model to cast to; a model whose class doesn't match
        // its type throws ClassCastException.
        when (model?.type) {
            "button" -> return (model as LokiButtonViewDataModel).buttonValue as Any?
            "radio_button" -> return (model as TAFRadioButtonViewDataModel).getSelectedValue() as Any?
            else -> return null
        }
    }

    @JvmStatic
    fun toCardActionWidgetModel(
        genericCardAction: GenericCardAction?,
        onActionClick: ((Any?) -> Unit)?
    ): ButtonViewDataModel? {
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
