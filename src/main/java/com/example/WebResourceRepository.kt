package com.example

import android.content.Context
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.ChatDatabase
import com.welbevia.provider.welbevia_android_provider.chatcaching.db.SingletonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WebResourceRepository private constructor(context: Context) {

    companion object : SingletonHolder<WebResourceRepository, Context>(::WebResourceRepository)

    /**
     * Lazy so the database is read only after the init block has called initialize.
     */
    private val ucDatabase by lazy { ChatDatabase.getInstance() }

    init {
        ChatDatabase.getInstance(context)
        // The cache is filled asynchronously on an IO thread, so lookups made right after
        // construction may find an empty map until the query finishes.
        fetchMimeTypes {
            WebResourceCache.getMimeTypeMap().putAll(it)
        }
    }

    suspend fun fetchFileHashForResourceKey(key: String): String? {
        return ucDatabase.webResourceDao().getByKey(key)?.fileHash
    }

    suspend fun upsertFileHashForResourceKey(key: String, hash: String, mimeType: String) {
        ucDatabase.webResourceDao().upsert(WebResourceEntity(key, hash, mimeType))
    }

    /*
      Creating a map of hash -> mimetype
     */
    fun fetchMimeTypes(callback: (Map<String, String>) -> Unit) {

        //Create a database query wrapped inside an async thread
        runOnWorkerThread {
            val payload = ucDatabase.webResourceDao().getAll() //Perform the DB query via DAO

            //The callback will return a map of hash and mime value
            val hashMimeTypeMap = HashMap<String, String>()

            payload?.iterator()
                ?.forEach {
                    // Rows sharing a hash collapse to one entry; the last row iterated wins its
                    // mime type.
                    hashMimeTypeMap[it.fileHash] = it.mimeType
                }

            callback(hashMimeTypeMap)
        }
    }

    private fun runOnWorkerThread(block: suspend () -> Unit) {

        //This creates a coroutine and runs the job on a background IO thread
        GlobalScope.launch(Dispatchers.IO) {
            // The job is not tied to any lifecycle; it runs to completion even if the caller goes
            // away.
            block()
        }
    }

}
