/*
 * Reports each request's lifecycle as a breadcrumb log plus one performance trace. Submission
 * starts the trace and tags it with the request path. Success or error tags a response code and
 * stops the trace. Each callback launches its work in GlobalScope on the Main dispatcher, so it
 * returns at once and the tracker calls run later on the main thread.
 */
package com.example

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RequestWatcherImpl : IRequestWatcher {

    // Trace id unique to this watcher instance
    private fun getPtIdForEvent(): String {
        // Built only from the class name and this instance's hashCode, so every call on the same
        // watcher returns the same string, tying start, attributes and stop together.
        return this::class.java.simpleName + hashCode()
    }

    override fun <T> onRequestSubmitted(request: AbstractRequest<T>) {
        GlobalScope.launch(Dispatchers.Main) {
            AppUtils2.logBreadcrumb("${request.requestContract.path} queued")
            PerformanceTracker.startTrace(getPtIdForEvent(), PerformanceTriggers.APP_API_LOAD)
            PerformanceTracker.putAttribute(
                getPtIdForEvent(),
                PerformanceAnalyticsParams.PERFORMANCE_API_PATH,
                request.requestContract.path
            )
        }
    }

    override fun <T> onRequestSuccess(request: AbstractRequest<T>, response: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            AppUtils2.logBreadcrumb("${request.requestContract.path} response success")
            PerformanceTracker.putAttribute(
                getPtIdForEvent(),
                PerformanceAnalyticsParams.PERFORMANCE_API_RESP_CODE,
                "200"
            )
            PerformanceTracker.stopTrace(getPtIdForEvent())
        }
    }

    override fun <T> onRequestError(
        request: AbstractRequest<T>,
        errorResponse: String?,
        errorCode: Int
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            AppUtils2.logBreadcrumb("${request.requestContract.path} response error")
            PerformanceTracker.putAttribute(
                getPtIdForEvent(),
                PerformanceAnalyticsParams.PERFORMANCE_API_RESP_CODE,
                errorCode.toString()
            )
            PerformanceTracker.stopTrace(getPtIdForEvent())
        }
    }
}
