package com.example

import android.app.Application

/**
 * The post office: takes a request (AbstractRequest), has the postman send it, tells the request
 * watcher what became of it, and hands the answer to the response handler, which parses it for
 * the request's listener. init runs once at start, before any request.
 */
class PostOfficeClient private constructor() {

    companion object {
        /**
         * Set only by init; execute fails fast while either is still null.
         */
        private var responseHandler: IResponseHandler? = null
        private var requestWatcher: IRequestWatcher? = null

        /**
         * Synchronized so two init calls cannot mix one call's handler with the other's watcher.
         */
        @Synchronized
        fun init(application: Application, responseHandler: IResponseHandler, requestWatcher: IRequestWatcher) {
            PostmanClient.init(application)
            this.responseHandler = responseHandler
            this.requestWatcher = requestWatcher
        }

        /**
         * Returns the response body for a synchronous request (null when it failed); other
         * requests answer through their listener only.
         */
        fun <T> execute(
            request: AbstractRequest<T>,
            responseListener: PostOfficeClientListeners.PostOfficeResponseListener<T>?,
            progressListener: PostOfficeClientListeners.PostOfficeMultiPartProgressListener?
        ): Any? {
            // Throws IllegalArgumentException before anything is watched or sent when init has not
            // run.
            val handler = requireNotNull(responseHandler) { "PostOfficeClient :: init must be called first" }
            val watcher = requireNotNull(requestWatcher) { "PostOfficeClient :: init must be called first" }
            val contract = request.requestContract
            // Told before sending, so the submitted event always precedes that request's success
            // or error.
            watcher.onRequestSubmitted(request)
            val httpResponseListener = object : HttpClientApi.HttpResponseListener {
                override fun onSuccess(identifier: String, response: String?) {
                    watcher.onRequestSuccess(request, response)
                    // Without a response listener the watcher still records the result, but
                    // nothing is parsed or delivered.
                    if (responseListener != null) {
                        handler.handleSuccess(identifier, response, request, responseListener)
                    }
                }

                override fun onError(identifier: String, errorCode: Int, error: String?) {
                    watcher.onRequestError(request, error, errorCode)
                    if (responseListener != null) {
                        handler.handleError(identifier, errorCode, error, request, responseListener)
                    }
                }
            }
            // No progress listener means no adapter is built and a null goes to the postman, so
            // uploads report no progress.
            val httpProgressListener = progressListener?.let {
                object : HttpClientApi.HttpMultiPartProgressListener {
                    override fun uploadStarted(fileName: String) = it.uploadStarted(fileName)

                    override fun uploadProgress(fileName: String, progressPercentage: Int) =
                        it.uploadProgress(fileName, progressPercentage)
                }
            }
            // Whatever the postman returns is passed straight back; asynchronous requests answer
            // only through the listeners above.
            return PostmanClient.executeRequest(
                PostmanRequest(
                    contract.identifier,
                    PostManMapperKt.getPostManTypeOfRequest(contract.typeOfRequest),
                    PostManMapperKt.getPostManRequestMethod(contract.requestMethod),
                    request.headers,
                    contract.url,
                    request.body,
                    request.file,
                    request.shouldCache,
                    request.shouldPurgeCache,
                    PostManMapperKt.getPostManRetryPolicy(request.retryPolicy),
                    PostManMapperKt.getPostManRequestPriority(request.requestPriority),
                    httpResponseListener,
                    httpProgressListener
                )
            )
        }
    }
}
