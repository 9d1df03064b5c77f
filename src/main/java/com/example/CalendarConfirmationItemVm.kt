package com.example

import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.CalendarConfirmationDialog
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.ConfirmationDialogModel

/**
 * One line of the calendar confirmation: a date heading or a plain line under it.
 */
class CalendarConfirmationItemVm(model: ConfirmationDialogModel) : ClosableViewModel {
    /**
     * A type that is neither HEADING nor NORMAL shows neither part.
     */
    val headingVisibility: Boolean = model.type == CalendarConfirmationDialog.HEADING
    val leftVisibility: Boolean = model.type == CalendarConfirmationDialog.NORMAL
    val leftContent: String? = model.text
    /**
     * The right column is never shown in this dialog.
     */
    val rightContent: String? = null
    val rightVisibility: Boolean = false
}
