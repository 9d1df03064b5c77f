/*
 * Supplies the empty-field error text for the house number input; as a function object it fits any
 * (UCTextInputLayout) -> String parameter, and invoke delegates.
 */
package com.welbevia.provider.welbevia_android_provider.identity.lav

import widget.UCTextInputLayout

object HouseNumberErrorMessage : ((UCTextInputLayout) -> String) {

    override fun invoke(layout: UCTextInputLayout): String {
        return getHouseNumberErrorMessage(layout)
    }

    /**
     * Empty-field error message for house number
     */
    fun getHouseNumberErrorMessage(layout: UCTextInputLayout): String {
        return layout.EMPTY_VALIDATION("House Number")
    }
}
