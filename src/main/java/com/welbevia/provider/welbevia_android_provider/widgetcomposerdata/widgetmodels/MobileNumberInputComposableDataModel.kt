package com.welbevia.provider.welbevia_android_provider.widgetcomposerdata.widgetmodels

import com.example.ComposableWidgetDataModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericLokiButtonViewDataModel
import com.welbevia.designcomponents.genericModels.GenericTextModel
import org.json.JSONObject

/**
 * A mobile number field: its title, the field (its text is the number, set by typing or from the
 * contacts) and a button to pick the number from the contacts.
 */
class MobileNumberInputComposableDataModel : ComposableWidgetDataModel() {
    var title: GenericTextModel? = null
    var editTextData: GenericTextModel? = null
    var contactsButton: GenericLokiButtonViewDataModel? = null

    /**
     * Gson target; edit_text_data and contacts_button are the snake_case keys in widget_data.
     */
    private class Data(
        @SerializedName("title") val title: GenericTextModel? = null,
        @SerializedName("edit_text_data") val editTextData: GenericTextModel? = null,
        @SerializedName("contacts_button") val contactsButton: GenericLokiButtonViewDataModel? = null
    )

    /**
     * Each parse replaces all three fields; a missing key leaves its field null rather than
     * keeping the earlier value.
     */
    override fun parseData(jsonObject: JSONObject) {
        val parsed = Gson().fromJson(jsonObject.toString(), Data::class.java)
        title = parsed.title
        editTextData = parsed.editTextData
        contactsButton = parsed.contactsButton
    }
}
