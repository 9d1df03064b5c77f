package com.example

import com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models.ConfirmationDialogModel

/**
 * The calendar confirmation: its title, one line per date entry, and a footer with the warning
 * and the negative and positive buttons.
 */
class CalendarConfirmationDialogVm(
    override val title: String?,
    datesData: List<ConfirmationDialogModel>,
    warning: String?,
    negative: String?,
    positive: String?,
    private val listener: IDialogAction,
    override val viewProvider: ViewProvider2
) : ItemListViewModel() {

    /**
     * The date lines come first, in the given order. One summary row follows last, holding the
     * warning and both buttons wired to the listener.
     */
    override val items: List<ClosableViewModel> =
        datesData.map { CalendarConfirmationItemVm(it) } +
            SummaryViewModel(negative, positive, warning, { listener.onNegativeClick() }, { listener.onPositiveClick() })

    interface IDialogAction {
        fun onNegativeClick()
        fun onPositiveClick()
    }
}
