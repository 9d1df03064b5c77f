package com.example

/**
 * The log the app lends to its shared modules (network client, React Native screens): plain
 * lines under a tag object, caught exceptions, and API failure records.
 */
interface LoggerPlugin {
    /**
     * tag may be any object. The implementation logs under its string form.
     */
    fun log(tag: Any, message: String, vararg args: Any?)

    fun logException(e: Throwable)

    fun logEvent(tag: Any, event: ApiLogEvent)
}
