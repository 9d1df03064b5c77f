package com.welbevia.provider.welbevia_android_provider.training.attendance.model

import com.google.gson.annotations.SerializedName

/** The mark-attendance card: its subtitle and its button (text, and whether it is enabled). */
data class MarkAttendanceWidgetModel(
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("action_text") val actionText: String? = null,
    @SerializedName("button_state") val buttonState: Boolean? = null
)
