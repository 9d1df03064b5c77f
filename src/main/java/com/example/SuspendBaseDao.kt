package com.example

abstract class SuspendBaseDao<T> {

    /**
     * Any insert exception falls back to an update. An exception thrown by updateItem reaches the
     * caller.
     */
    suspend fun upsert(item: T) {
        try {
            insertItem(item)
        } catch (e: Exception) {
            // Insertion failed, so update the existing item instead
            updateItem(item)
        }
    }

    abstract suspend fun insertItem(item: T)
    abstract suspend fun updateItem(item: T)
    abstract suspend fun deleteItem(item: T)
}
