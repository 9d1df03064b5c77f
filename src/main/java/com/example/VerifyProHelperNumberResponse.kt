package com.example

import com.google.gson.annotations.SerializedName

/**
 * The answer to a helper's number check: the verification status and the helper's name, or a
 * message to show as a toast; its widgets are the screen shown next.
 */
open class VerifyProHelperNumberResponse : ComposableWidgetsDataModel() {
    /**
     * Each field stays null when its key is absent; the class is open so other responses can build
     * on it.
     */
    @SerializedName("status")
    var status: String? = null

    @SerializedName("helper_name")
    var helperName: String? = null

    @SerializedName("error_toast_message")
    var errorToastMessage: String? = null
}
