package com.example

import com.google.gson.annotations.SerializedName

/** A bottom sheet button: its label and the action the host screen runs on a click. */
data class ButtonModel(
    @SerializedName("text") val text: String? = null,
    @SerializedName("action") val action: Action? = null
) {
    /** type says what the host does: open the freeze input on date, or show the complete screen with completeScreenData. */
    data class Action(
        @SerializedName("type") val type: String? = null,
        @SerializedName("date") val date: Long? = null,
        @SerializedName("complete_screen_data") val completeScreenData: SubTitleModel? = null
    ) {
        /**
         * Returns completeScreenData itself under a second name.
         */
        val info: SubTitleModel?
            get() = completeScreenData

        object SELECT_DATE {
            const val showCalendarType = "show_calendar"
            const val showCompleteScreenType = "show_complete_screen"
        }

        companion object {
            /**
             * openFreezeInput and updateFreezeScreen are the values type is compared against. They
             * must match the server's strings exactly.
             */
            const val openFreezeInput = SELECT_DATE.showCalendarType
            const val updateFreezeScreen = SELECT_DATE.showCompleteScreenType
        }
    }
}
