package com.example

/**
 * The outcome of creating the user with the risk manager: success, or the error code it gave.
 */
data class PelraVexStatus(private val success: Boolean, private val errorCode: Int?) {
    fun isSuccess(): Boolean = success

    /**
     * Kept apart from success. Nothing here ties a null code to either outcome.
     */
    fun errorCode(): Int? = errorCode
}
