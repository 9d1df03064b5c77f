package com.example

import org.json.JSONObject

/**
 * The error an operation dispatches to its listener. errorCode is the HTTP status, or one of the
 * local codes of ErrorHelpersKt (1001 no connection, 1002 timeout, 1004 unparseable response) and
 * BaseOperation (2004 empty or unhandled response). errorJson is the response body (an empty
 * object when there was none), errorMessage the message read from it, and requestMode the mode the
 * operation ran in ("SILENT", "CUSTOM" or null).
 */
sealed class UCApiError(
    val errorCode: Int,
    val errorJson: JSONObject?,
    val isSilent: Boolean,
    val errorMessage: String?,
    val requestMode: String?
) {
    /**
     * A text set after creation that replaces errorMessage when the error is shown; empty means
     * none.
     */
    var message: String = ""

    /** The text to show the user: message when set, else the server's message. */
    fun getDisplayMessage(): String? = if (message.isNotEmpty()) message else errorMessage

    /** Volley reached no server (code 1001). */
    class NoConnectionError(errorCode: Int, errorJson: JSONObject?, isSilent: Boolean, errorMessage: String?, requestMode: String?) :
        UCApiError(errorCode, errorJson, isSilent, errorMessage, requestMode)

    /** The request timed out (code 1002). */
    class TimeoutError(errorCode: Int, errorJson: JSONObject?, isSilent: Boolean, errorMessage: String?, requestMode: String?) :
        UCApiError(errorCode, errorJson, isSilent, errorMessage, requestMode)

    /** Any other failure: an HTTP error status, an error body, or a response nobody handled. */
    class ServerError(errorCode: Int, errorJson: JSONObject?, isSilent: Boolean, errorMessage: String?, requestMode: String?) :
        UCApiError(errorCode, errorJson, isSilent, errorMessage, requestMode)

    companion object {
        /** Code of the error dispatched when an operation has no request to execute. */
        const val DEFAULT_ERROR_CODE = 2004

        /**
         * Only 1001 and 1002 get their own subclasses. Any other code, an HTTP status such as 404
         * or the local 2004, becomes ServerError.
         */
        fun create(errorCode: Int, errorJson: JSONObject?, isSilent: Boolean, errorMessage: String?, requestMode: String?): UCApiError =
            when (errorCode) {
                // The code is matched exactly: a new local code falls into ServerError unless it
                // is added here.
                1001 -> NoConnectionError(errorCode, errorJson, isSilent, errorMessage, requestMode)
                1002 -> TimeoutError(errorCode, errorJson, isSilent, errorMessage, requestMode)
                else -> ServerError(errorCode, errorJson, isSilent, errorMessage, requestMode)
            }

        /**
         * Code 2004 with an empty body and an empty errorMessage, not silent and no mode.
         * getDisplayMessage returns the empty text unless message is set later.
         */
        fun createDefault(): UCApiError = create(DEFAULT_ERROR_CODE, JSONObject(), false, "", null)
    }
}
