package com.welbevia.provider.welbevia_android_provider.training.attendance.model

import com.google.gson.annotations.SerializedName

/** An event's attendance as the server sends it: the mark-attendance widget and the days so far. */
data class EventAttendanceDataModel(
    @SerializedName("mark_attendance") val markAttendance: MarkAttendanceWidgetModel? = null,
    @SerializedName("attendance") val attendance: List<AttendanceDataModel>? = null
)
