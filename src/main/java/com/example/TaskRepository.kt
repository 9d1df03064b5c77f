/*
 * Stores download tasks as TaskEntity rows in the chat database and rebuilds them on read. Insert
 * and remove build the row the same way, from a uid plus the task's type and serialized metadata,
 * and reads turn each row's metadata back into a DownloadTask.
 */
package com.example

import android.content.Context
import android.os.Parcelable
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.ChatDatabase
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder

class TaskRepository private constructor(context: Context) {

    companion object : SingletonHolder<TaskRepository, Context>(::TaskRepository)

    private val ucDatabase: ChatDatabase by lazy { ChatDatabase.getInstance() }

    /**
     * Runs at construction, so the context-taking getInstance call comes before the first read of
     * ucDatabase, which uses the no-argument form.
     */
    init {
        ChatDatabase.getInstance(context)
    }

    suspend fun getDownloadTasks(): List<DownloadTask>? {
        val entities = ucDatabase.getTaskDao().getTasksByType(0)
        // A null result from the DAO stays null, and each row becomes a new DownloadTask.
        return entities?.map { dao ->
            val te = DownloadTask()
            te.taskMetaData = te.deserializeTaskMetaData(dao.serializedMetaData)
            te
        }
    }

    suspend fun <T: Parcelable> insertTask(uid: String, task: Task2<T>) {
        val entity = TaskEntity(
            taskId = uid,
            taskType = task.taskType,
            serializedMetaData = task.serializeTaskMetaData(task.taskMetaData)
        )
        ucDatabase.getTaskDao().upsert(entity)
    }

    suspend fun <T : Parcelable> removeTask(uid: String, task: Task2<T>) {
        val entity = TaskEntity(
            taskId = uid,
            taskType = task.taskType,
            serializedMetaData = task.serializeTaskMetaData(task.taskMetaData)
        )
        ucDatabase.getTaskDao().deleteItem(entity)
    }
}
