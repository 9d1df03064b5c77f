package com.example

/**
 * Keys of the extras and arguments that carry a helper's id and the add-helper page between the
 * helper and identity screens.
 */
object ArgumentKeys {
    @JvmStatic
    val helperIdKey: String = "helper_id"

    @JvmStatic
    val addHelperPageModelKey: String = "add_helper_page_model"
}
