package com.example

import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestDataModel
import org.json.JSONException
import org.json.JSONObject

/** Fetches a test's questions for the test screen (TestManager); the answers go back through PostSubmitTestDataOperation. */
class GetTestDataOperation(
    testId: String,
    chapterKey: String,
    sourceId: String,
    sourceType: String
) : BaseOperation() {
    interface IGetTestDataOperation : IBaseOperation {
        fun onSuccessGetTestDataOperation(testDataModel: TestDataModel)

        fun onErrorGetTestDataOperation()
    }

    init {
        val body = JSONObject()
        // A JSONException is only logged; the request is still built with whatever the body holds
        // by then.
        try {
            body.put("test_id", testId)
            // The chapter and source go nested under "thc_data", not at the top level.
            val thcData = JSONObject()
            thcData.put("chapter_key", chapterKey)
            thcData.put("source_id", sourceId)
            thcData.put("source_type", sourceType)
            body.put("thc_data", thcData)
        } catch (e: JSONException) {
            ErrorLogger.logHandledException(e)
        }
        request = AuthenticatedJsonRequest(
            com.android.volley.Request.Method.POST,
            ApiConfig.BASE_URL + "supply/training/getTestData",
            body,
            successListener,
            errorListener,
        )
    }

    override fun sendOnErrorCallback(error: UCApiError?) {
        val listener = getContext() as IGetTestDataOperation?
        listener?.onErrorGetTestDataOperation()
    }

    override fun doOnSuccess(data: JSONObject): Boolean {
        // With no listener nothing is parsed and false is returned.
        val listener = getContext() as IGetTestDataOperation? ?: return false
        // optString gives the JSON text of a nested object as well as a plain string, so
        // "test_data" parses either way.
        listener.onSuccessGetTestDataOperation(Gson().fromJson(data.optString("test_data"), TestDataModel::class.java))
        return true
    }
}
