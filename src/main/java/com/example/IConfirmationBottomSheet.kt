package com.example

/** Told which button of a confirmation sheet was pressed. */
interface IConfirmationBottomSheet {
    /**
     * Each button has its own callback, so one listener can serve both.
     */
    fun onPrimaryButtonClicked()

    fun onSecondaryButtonClicked()
}
