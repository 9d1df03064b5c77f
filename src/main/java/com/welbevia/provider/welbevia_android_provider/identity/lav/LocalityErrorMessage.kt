/*
 * Gives the locality field's empty-field error text by calling the layout's EMPTY_VALIDATION with
 * the label Locality; invoke delegates so the object works as a function.
 */
package com.welbevia.provider.welbevia_android_provider.identity.lav

import widget.UCTextInputLayout

object LocalityErrorMessage : ((UCTextInputLayout) -> String) {

    override fun invoke(layout: UCTextInputLayout): String {
        return getLocalityErrorMessage(layout)
    }

    /**
     * Empty-field error message for locality
     */
    fun getLocalityErrorMessage(layout: UCTextInputLayout): String {
        return layout.EMPTY_VALIDATION("Locality")
    }
}
