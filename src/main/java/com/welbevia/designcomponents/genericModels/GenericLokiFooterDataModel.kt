package com.welbevia.designcomponents.genericModels

/** A footer as the server sends it: its buttons and the info bar texts above them. */
data class GenericLokiFooterDataModel(
    val actionStack: GenericActionStackDataModel? = null,
    val infoBar: List<GenericTextModel>? = null
) : GsonParcelable() {
    /**
     * The nested action stack and the info bar texts travel inside the same JSON string.
     */
    companion object {
        @JvmField
        val CREATOR = creator(GenericLokiFooterDataModel::class.java)
    }
}
