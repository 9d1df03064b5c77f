/*
 * Cache-file helpers look up a name under externalCacheDir and return false on a null name or on
 * any exception, which they log. saveChatResourceList uses both helpers, then stores a
 * DownloadTask through TaskRepository for each resource that must be fetched again.
 */
package com.example

import android.content.Context
import com.welbevia.provider.welbevia_android_provider.chatcaching.model.DownloadMetaData
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun checkIfFileExistsInCache(context: Context, name: String?): Boolean {
    name ?: return false
    return try {
        val cacheDir = context.externalCacheDir
        File(cacheDir, name).exists()
    } catch (e: Exception) {
        ErrorLogger.logException(e)
        false
    }
}

internal fun deleteFileFromCacheDirIfExists(context: Context, name: String?): Boolean {
    name ?: return false
    val cacheDir = context.externalCacheDir
    return try {
        val fileToDelete = File(cacheDir, name)
        // Returns the result of delete() only when the file exists, and false when it is missing.
        if (fileToDelete.exists()) {
            fileToDelete.delete()
        } else {
            false
        }
    } catch (e: Exception) {
        ErrorLogger.logException(e)
        false
    }
}

internal fun saveChatResourceList(chatResourceList: ChatResourceModel) {
    chatResourceList.resources?.let { resources ->
        if (resources.isNotEmpty()) {
            // The loop runs in a GlobalScope coroutine, so this function returns before any hash
            // is checked or any task is stored.
            GlobalScope.launch {
                resources.forEach { staticResourceModel ->
                    val lastFileHash = WebResourceRepository.getInstance().fetchFileHashForResourceKey(staticResourceModel.key)
                    // Download again when the stored hash is outdated or the cached file is missing
                    if (lastFileHash != staticResourceModel.value.hashCode().toString()
                        || !checkIfFileExistsInCache(AppManager.getAppContext(), lastFileHash)
                    ) {
                        // The old file, named by the stored hash, is removed first; if that hash
                        // is null, the helper returns false and nothing is deleted.
                        deleteFileFromCacheDirIfExists(AppManager.getAppContext(), lastFileHash)
                        val task = DownloadTask(DownloadMetaData(resourceKey = staticResourceModel.key, fileHash = staticResourceModel.value))
                        // The resource key serves as the task id, so a later run for the same key
                        // gives upsert a row with that id.
                        TaskRepository.getInstance().insertTask(staticResourceModel.key, task)
                    }
                }
            }
        }
    }
}

/** Number helpers of the app's own. */
object Utils {
    /** The number a stored text holds (a date field keeps its millis as text), or 0 when it holds none. */
    @JvmStatic
    fun getLong(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L
}
