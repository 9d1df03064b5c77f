package com.welbevia.provider.welbevia_android_provider.booking.festivePlan.models

import com.example.ComposableWidgetsDataModel

/**
 * A festival's question list page: its header, its footer (whose button sends the plan) and one
 * flat action card a question.
 */
class FestiveMultiQnAModel : ComposableWidgetsDataModel()

/** The answer a question's card hands back as its action_type. */
enum class QRESPONSE {
    /**
     * Only two answers exist; there is no constant for an unanswered question.
     */
    YES,
    NO
}
