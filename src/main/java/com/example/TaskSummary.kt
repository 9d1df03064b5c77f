package com.example

import com.google.gson.annotations.SerializedName

/** The job task a flat action card's scan action stands for: the task and its request. */
data class TaskSummary(
    @SerializedName("task_id") val taskId: String? = null,
    @SerializedName("request_id") val requestId: String? = null
)
