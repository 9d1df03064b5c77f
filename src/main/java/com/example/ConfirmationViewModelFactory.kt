package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.ConfirmationDialogModel

/**
 * Builds the calendar confirmation dialog's view model from its texts, dates, listener and view
 * provider.
 */
class ConfirmationViewModelFactory(
    private val title: String?,
    private val datesData: List<ConfirmationDialogModel>,
    private val warning: String?,
    private val negative: String?,
    private val positive: String?,
    private val listener: CalendarConfirmationDialogVm.IDialogAction,
    private val viewProvider: ViewProvider2
) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass asks for, a CalendarConfirmationDialogVm comes back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CalendarConfirmationDialogVm(title, datesData, warning, negative, positive, listener, viewProvider) as T
}
