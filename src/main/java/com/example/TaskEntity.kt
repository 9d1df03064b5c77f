package com.example

/**
 * A pending background task (row of TaskTable): its id, its type (0 is a download) and its
 * metadata as parcel bytes.
 */
data class TaskEntity(
    val taskId: String,
    val taskType: Int,
    val serializedMetaData: ByteArray?
)
