package com.example

/**
 * Access to WebResourceTable; Room builds it as WebResourceDaoImpl.
 */
abstract class WebResourceDao : SuspendBaseDao<WebResourceEntity>() {
    /**
     * Null when no row has this key; suspend, so call it from a coroutine.
     */
    abstract suspend fun getByKey(resourceKey: String): WebResourceEntity?

    abstract fun getAll(): List<WebResourceEntity>?
}
