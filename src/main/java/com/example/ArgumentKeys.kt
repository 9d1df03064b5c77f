package com.example

/**
 * Keys of the extras and arguments that carry a helper's id, the add-helper page and the helper source between the
 * helper and identity screens.
 */
object ArgumentKeys {
    /**
     * The sending and the receiving screen must use the same key, so changing a value breaks the
     * extras between them.
     */
    @JvmStatic
    val helperIdKey: String = "helper_id"

    @JvmStatic
    val addHelperPageModelKey: String = "add_helper_page_model"

    /** The "source" of a screen opened from the helper flow. */
    @JvmStatic
    val helperSource: String = "helper"
}
