package com.example

/**
 * Access to TaskTable; Room builds it as TaskDaoImpl.
 */
abstract class TaskDao : SuspendBaseDao<TaskEntity>() {
    /**
     * Room returns an empty list, not null, when no task has that type.
     */
    abstract suspend fun getTasksByType(taskType: Int): List<TaskEntity>?
}
