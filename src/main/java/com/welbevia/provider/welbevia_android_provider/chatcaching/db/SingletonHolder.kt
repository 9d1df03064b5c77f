package com.welbevia.provider.welbevia_android_provider.chatcaching.db

/**
 * Base of a companion object that builds its class once from an argument and hands out that one
 * instance afterwards.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    /**
     * The instance built by an earlier getInstance(arg); throws when none was built yet.
     */
    fun getInstance(): T = instance!!

    fun getInstance(arg: A): T {
        // Once an instance exists, this returns it without taking the lock.
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                // The creator is dropped after the first build so whatever it captured can be
                // freed; later args are ignored.
                creator = null
            }
        }
    }
}
