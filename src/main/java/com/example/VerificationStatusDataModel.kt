package com.example

import com.google.gson.annotations.SerializedName
import com.welbevia.designcomponents.genericModels.GenericTextModel

/**
 * The estimate verification status of a request: its composed page (header, widgets) and the text
 * shown at the foot of the waiting screen.
 */
class VerificationStatusDataModel : ComposableWidgetsDataModel() {
    /**
     * Stays null when the response has no "text_model"; the page itself comes from the parent
     * model.
     */
    @SerializedName("text_model")
    var textModel: GenericTextModel? = null
}
