package com.example

/**
 * A widget that takes input; the composer validates each one before a form is submitted.
 */
abstract class InputWidgetDataModel : ComposableWidgetDataModel() {
    /**
     * Starts true, so a widget not yet validated counts as valid.
     */
    var isValid: Boolean = true

    var validationError: String? = null

    abstract fun validate()
}
