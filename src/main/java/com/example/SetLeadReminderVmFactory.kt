package com.example

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the set-lead-reminder view model for one request, talking back to its screen. */
class SetLeadReminderVmFactory(
    private val requestId: String,
    private val navigator: ISetLeadReminderNavigator,
    private val viewProvider: ViewProvider2
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; the cast holds only when SetLeadReminderVm is the class asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SetLeadReminderVm(requestId, navigator, viewProvider) as T
}
