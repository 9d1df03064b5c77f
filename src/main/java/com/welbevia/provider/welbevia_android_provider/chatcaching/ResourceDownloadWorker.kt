package com.welbevia.provider.welbevia_android_provider.chatcaching

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.android.volley.VolleyError
import com.example.ChatCacheManager
import com.example.DownloadTask
import com.example.FileDownloadListener
import com.example.TaskRepository
import com.example.WebResourceCache
import com.example.WebResourceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Each run tries every task that has metadata, then returns retry or success depending on whether
 * any tasks are still in the repository.
 */
class ResourceDownloadWorker(appContext: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        // runAttemptCount starts at zero, so this stops the worker with failure on its fourth run,
        // after three retries, without downloading.
        if (runAttemptCount == 3) {
            return Result.failure()
        }

        val downloadTasks = TaskRepository.getInstance().getDownloadTasks()
        downloadTasks?.forEach {
            // Tasks without metadata are skipped but not removed, so they keep the repository
            // non-empty and lead to a retry.
            if (it.taskMetaData != null)
                try {
                    downloadFile(it)
                } catch (e: Exception) {
                    // The task stays in the repository, so the worker retries it.
                }
        }

        // The repository is read again because each successful download removes its own task in
        // the callback, so any task still here means a retry.
        val taskSize = TaskRepository.getInstance().getDownloadTasks()

        return if (!taskSize.isNullOrEmpty()) {
            Result.retry()
        } else {
            Result.success()
        }
    }

    /**
     * Suspends until the listener resumes the continuation, either with the task's resource key or
     * with an exception.
     */
    suspend fun downloadFile(task: DownloadTask) =
        suspendCoroutine<String?> { continuation ->
            ChatCacheManager.Companion(null).getInstance()
                ?.downloadFile(task.taskMetaData?.url, DownloadCallback(continuation, this, task))
        }

    private class DownloadCallback(
        private val continuation: Continuation<String?>,
        private val worker: ResourceDownloadWorker,
        private val task: DownloadTask
    ) : FileDownloadListener {
        override fun onResponse(responseHeaders: Map<String, String>, byteArray: ByteArray) {
            try {
                // Keeps only the media type before any parameters, so "text/html; charset=utf-8"
                // becomes "text/html".
                val contentType = responseHeaders["Content-Type"].toString().split(";")[0]
                val byteArrayInputStream = ByteArrayInputStream(byteArray)
                val cacheDir = worker.applicationContext.cacheDir
                // The cached file is named after the hash of its download url
                val fileHash = task.taskMetaData!!.url.hashCode().toString()
                // The content type is stored under the same hash key used as the file name, so a
                // later lookup can pair the cached file with its type.
                WebResourceCache.getMimeTypeMap()[fileHash] = contentType
                val destFile =
                    File(cacheDir, fileHash)
                val output = BufferedOutputStream(FileOutputStream(destFile))
                // Copies the bytes in 1024-byte chunks until read returns -1 at the end of the
                // data.
                val data = ByteArray(1024)
                var count = byteArrayInputStream.read(data)
                while (count != -1) {
                    output.write(data, 0, count)
                    count = byteArrayInputStream.read(data)
                }
                output.flush()
                output.close()
                byteArrayInputStream.close()
                CoroutineScope(continuation.context).launch(Dispatchers.IO) {
                    task.taskMetaData?.resourceKey?.let {
                        WebResourceRepository.getInstance().upsertFileHashForResourceKey(
                            it,
                            fileHash,
                            contentType
                        )
                    }
                    task.taskMetaData?.resourceKey?.let { TaskRepository.getInstance().removeTask(it, task) }
                    // Resumes only after the task has been removed, so the second read in doWork
                    // no longer sees it.
                    continuation.resume(task.taskMetaData!!.resourceKey)
                }
            } catch (e: IOException) {
                // Only IOException is passed on; doWork catches it, and the task stays for a
                // retry.
                continuation.resumeWithException(e)
            }
        }

        override fun onErrorResponse(error: VolleyError?) {
            // A null error is replaced with a generic exception, so the suspended call fails
            // instead of being resumed with a null error.
            continuation.resumeWithException(error as Exception? ?: Exception("Some error occurred while downloading"))
        }
    }

}
