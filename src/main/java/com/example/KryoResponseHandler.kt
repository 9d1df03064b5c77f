/*
 * Turns raw response strings into parsed results or error models for request callbacks, logging
 * and tracing along the way. handleSuccess starts the PARSE trace and sends bodies flagged isError
 * to dealWithError. Other bodies are parsed on the IO dispatcher and delivered on Main.
 * handleError goes straight to dealWithError, which builds a ResponseErrorModel, may raise a
 * global error, ends the PARSE trace and calls onError. One traceProperties map serves every trace
 * call of an instance.
 */
package com.example

import android.text.TextUtils
import android.util.Log
import com.example.PostOfficeClientListeners.PostOfficeResponseListener
import com.braderia.kryonet.response.RequestIdentifiers
import com.example.ErrorHelpersKt.getMessageFromResponse
import com.example.ErrorHelpersKt.isSilentFromServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.min

class KryoResponseHandler(applicationCallbackListener: IPostOfficeApplicationCallbackListener) : IResponseHandler {
    private val mApplicationCallbackListener: IPostOfficeApplicationCallbackListener = applicationCallbackListener
    /**
     * Looked up from the NetworkClient singleton on first use, not when the handler is built.
     */
    private val loggerPlugin: LoggerPlugin by lazy { NetworkClient.getInstance().loggerPlugin }
    private val tracerPlugin: TracerPlugin by lazy { NetworkClient.getInstance().tracerPlugin }
    /**
     * Reused by every trace call of this handler; entries are overwritten by later calls and never
     * removed.
     */
    private val traceProperties = HashMap<Any, Any>()

    /**
     * handleSuccess passes the request URL here after parsing, so the TRANSFORM trace carries the
     * URL under IDENTIFIER_KEY.
     */
    private fun startTransFormBasedOnRequestType(mIdentifier: String) {
        traceProperties[IDENTIFIER_KEY] = mIdentifier
        tracerPlugin.trace(TRANSFORM, traceProperties)
    }

    private fun <T> startRequestParseTraces(
        response: String?,
        request: AbstractRequest<T>
    ) {
        // A null response skips the put, so any RESPONSE entry from an earlier call stays in the
        // shared map.
        if (response != null)
            traceProperties[RESPONSE_KEY] = response
        traceProperties[REQUEST_KEY] = request
        tracerPlugin.trace(PARSE, traceProperties)
    }

    private fun <T> dealWithError(
        identifier: String,
        errorCode: Int,
        error: String?,
        request: AbstractRequest<T>,
        responseCallback: PostOfficeResponseListener<T>
    ) {
        // Code 1002 logs a TIMEOUT event and code 1001 logs a NETWORK event. The 1001 event
        // carries the error text cut to at most 500 characters; for example, a 1200-character
        // error logs characters 0 to 499. Other codes log nothing at this step.
        if (errorCode == 1002) {
            val apiLogEvent = ApiLogEvent("request_payload")
            request.body?.let { apiLogEvent.setRequestPayload(it.toString()) }
            apiLogEvent.setErrorType("TIMEOUT")
            apiLogEvent.setUrl(request.requestContract.url)
            apiLogEvent.setMethod(request.requestContract.method)
            loggerPlugin.logEvent(this, apiLogEvent)
        } else if (errorCode == 1001) {
            val apiLogEvent = ApiLogEvent("request_payload")
            request.body?.let { apiLogEvent.setRequestPayload(it.toString()) }
            apiLogEvent.setErrorType("NETWORK")
            apiLogEvent.setUrl(request.requestContract.url)
            apiLogEvent.setMethod(request.requestContract.method)
            apiLogEvent.setPayloadType("response")
            apiLogEvent.setResponsePayload(
                error?.substring(
                    0, min(error.length, 500)
                )
            )
            apiLogEvent.setPayloadKey("error_code")
            apiLogEvent.setErrorCode(errorCode)
            loggerPlugin.logEvent(this, apiLogEvent)
        }
        // A null error parses as an empty JSONObject. Text that is not a JSON object throws
        // JSONException and falls through to the generic retry model built in the catch.
        val responseModel: ResponseErrorModel = try {
            val jsonObjectError = if (error != null) JSONObject(error) else JSONObject()
            ResponseErrorModel.create(
                    errorCode, jsonObjectError,
                    isSilentFromServer(jsonObjectError), getMessageFromResponse(jsonObjectError)
            )
        } catch (je: JSONException) {
            val apiLogEvent = ApiLogEvent("request_payload")
            request.body?.let { apiLogEvent.setRequestPayload(it.toString()) }
            apiLogEvent.setStackTrace(Log.getStackTraceString(je))
            apiLogEvent.setErrorType("PARSE_ERROR")
            apiLogEvent.setUrl(request.requestContract.url)
            apiLogEvent.setMethod(request.requestContract.method)
            apiLogEvent.setPayloadType("response")
            // Uses the same 500-character cut as the NETWORK event, HTML-escaped before logging.
            apiLogEvent.setResponsePayload(TextUtils.htmlEncode(error?.substring(0, min(error.length, 500))))
            apiLogEvent.setPayloadKey("error_code")
            apiLogEvent.setErrorCode(errorCode)
            loggerPlugin.logEvent(this, apiLogEvent)
            ResponseErrorModel.create(
                errorCode, JSONObject(), false,
                "Something went wrong , Please retry !"
            )
        }
        // A LOGOUT error with code 401 from any request except UC_LOGIN_SIGNUP is marked silent
        // and passed to the app's global handler. The caller's onError is still called afterwards.
        if (responseModel.type == "LOGOUT"
            && identifier != RequestIdentifiers.UC_LOGIN_SIGNUP.name && errorCode == 401
        ) {
            responseModel.isSilent = true
            mApplicationCallbackListener.handleGlobalError(responseModel)
        }
        // Ends the PARSE trace begun in handleSuccess; the handleError path reaches this line
        // without a matching start in this class.
        tracerPlugin.endTrace(PARSE)
        responseCallback.onError(responseModel)
    }

    override fun <T> handleError(
        identifier: String, errorCode: Int, error: String?,
        request: AbstractRequest<T>,
        responseCallback: PostOfficeResponseListener<T>
    ) {
        dealWithError(identifier, errorCode, error, request, responseCallback)
    }

    override fun <T> handleSuccess(
        identifier: String, response: String?,
        request: AbstractRequest<T>,
        responseCallback: PostOfficeResponseListener<T>
    ) {
        startRequestParseTraces(response, request)
        // A successful response may still carry an error flag in its body
        try {
            val requestObject = if (response != null) JSONObject(response) else null
            if (requestObject != null
                && requestObject.optBoolean("isError")
            ) {
                dealWithError(identifier, 200, response, request, responseCallback)
                return
            }
        } catch (e: Exception) {
        }
        // Parsing runs on Dispatchers.IO and the rest of the block runs on Main, so onSuccess and
        // onError from this path are called on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val parsedObject: T
            val deferredValue = async(Dispatchers.IO) {
                request.parseResponse(response)
            }
            try {
                parsedObject = deferredValue.await()
            } catch (e: Exception) {
                val apiLogEvent = ApiLogEvent("request_payload")
                request.body?.let { apiLogEvent.setRequestPayload(it.toString()) }
                apiLogEvent.setStackTrace(Log.getStackTraceString(e))
                apiLogEvent.setErrorType("PARSE_RESPONSE")
                apiLogEvent.setUrl(request.requestContract.url)
                apiLogEvent.setMethod(request.requestContract.method)
                loggerPlugin.logEvent(this, apiLogEvent)
                dealWithError(
                    identifier, 1004, e.message,
                    request, responseCallback
                )
                return@launch
            }
            // The steps run in a set order: end PARSE, trace TRANSFORM with the URL, then hand the
            // parsed object to the caller.
            tracerPlugin.endTrace(PARSE)
            startTransFormBasedOnRequestType(request.requestContract.url)
            responseCallback.onSuccess(parsedObject)
        }
    }

    companion object {
        private const val IDENTIFIER_KEY = "IDENTIFIER"
        private const val PARSE = "RESPONSE_PARSE"
        private const val REQUEST_KEY = "REQUEST"
        private const val RESPONSE_KEY = "RESPONSE"
        private const val TRANSFORM = "RESPONSE_TRANSFORM"
    }
}
