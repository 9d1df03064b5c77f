package com.welbevia.provider.welbevia_android_provider.training.attendance.model

import com.google.gson.annotations.SerializedName

/** One day of an event's attendance: the date text, the status line and the icon (and its colour) after it. */
data class AttendanceDataModel(
    @SerializedName("pre_date_text") val preDateText: String? = null,
    @SerializedName("main") val main: String? = null,
    @SerializedName("post_date_icon") val postDateIcon: String? = null,
    @SerializedName("post_date_icon_color") val postDateIconColor: String? = null
)
