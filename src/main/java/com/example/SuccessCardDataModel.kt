package com.example

/** What the success card shows: its colour, texts and up to two list cards. */
class SuccessCardDataModel(
    val backgroundColor: String?,
    val textStackData: List<LokiTextViewDataModel>?,
    val firstListCardData: ListCardViewDataModel?,
    val secondListCardData: ListCardViewDataModel?
) {
    companion object {
        /**
         * Maps the server's card for display. The colour passes through unchanged, and the texts
         * and list cards go through ActionCardMapper.
         */
        @JvmStatic
        fun map(data: SuccessCardData): SuccessCardDataModel = SuccessCardDataModel(
            data.backgroundColor,
            ActionCardMapper.map(data.textStackData),
            ActionCardMapper.map(data.firstListCardData),
            ActionCardMapper.map(data.secondListCardData)
        )
    }
}
