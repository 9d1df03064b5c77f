/*
 * Builds an authenticated POST request that saves a test's answers to the
 * `supply/training/saveTestAnswers` endpoint. It also routes the server's reply back to the
 * caller. The constructor arguments go straight into `createBody`, and the resulting JSON is
 * handed to the request together with the inherited success and error listeners. On success,
 * `doOnSuccess` reads the score and refresh flag and passes them to the context, which is cast to
 * `IPostSubmitTestDataOperation`. On failure, `sendOnErrorCallback` calls the same context's error
 * method.
 */
package com.example

import com.google.gson.Gson
import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerData
import com.welbevia.provider.welbevia_android_provider.testframework.models.TestScoreModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PostSubmitTestDataOperation(
    testId: String,
    chapterKey: String,
    sourceId: String,
    sourceType: String,
    answerDataModels: List<AnswerData>
) : BaseOperation() {
    /**
     * The context obtained through `getContext()` must implement this interface to receive either
     * outcome.
     */
    interface IPostSubmitTestDataOperation : IBaseOperation {
        fun onSuccessSubmitPostTestDataOperation(
            testScoreModel: TestScoreModel,
            refreshRequired: Boolean
        )

        fun onErrorSubmitPostTestDataOperation()
    }

    init {
        val submitPostTestUrl = ApiConfig.BASE_URL + "supply/training/saveTestAnswers"
        // Constructor parameters are only reachable here, so the body is built before the request
        // that carries it.
        val body: JSONObject = createBody(testId, chapterKey, sourceId, sourceType, answerDataModels)
        request = AuthenticatedJsonRequest(
            com.android.volley.Request.Method.POST,
            submitPostTestUrl,
            body,
            successListener,
            errorListener,
        )
    }

    private fun createBody(
        testId: String,
        chapterKey: String,
        sourceId: String,
        sourceType: String,
        answerDataModels: List<AnswerData>
    ): JSONObject {
        val sendObject: JSONObject = JSONObject()
        // If any `put` throws `JSONException`, the exception is only logged and the partly filled
        // object is still returned and sent.
        try {
            sendObject.put("test_id", testId)
            val answers: JSONArray = JSONArray()
            for (model in answerDataModels) {
                val questionObj: JSONObject = JSONObject()
                questionObj.put("question_id", model.questionId)
                // Option ids become a nested JSON array, so ids 3 and 7 are sent as
                // "option_ids":[3,7].
                questionObj.put("option_ids", JSONArray(model.optionIds))
                val answerText = model.answerText
                // A null answer text leaves the `answer_text` key out entirely instead of sending
                // a JSON null.
                if (answerText != null) {
                    questionObj.put("answer_text", answerText)
                }
                answers.put(questionObj)
            }
            sendObject.put("answers", answers)
            // Chapter and source identifiers are grouped under a separate `thc_data` object rather
            // than at the top level.
            val thcData: JSONObject = JSONObject()
            thcData.put("chapter_key", chapterKey)
            thcData.put("source_id", sourceId)
            thcData.put("source_type", sourceType)
            sendObject.put("thc_data", thcData)
        } catch (e: JSONException) {
            ErrorLogger.logHandledException(e)
        }
        return sendObject
    }

    override fun sendOnErrorCallback(error: UCApiError?) {
        // A context that is null skips the callback silently, while a non-null context that lacks
        // the interface makes this cast throw `ClassCastException`.
        val listener = getContext() as IPostSubmitTestDataOperation?
        listener?.onErrorSubmitPostTestDataOperation()
    }

    override fun doOnSuccess(data: JSONObject): Boolean {
        val listener = getContext() as IPostSubmitTestDataOperation?
        val shouldRefresh = data.opt("refresh_required") as Boolean?
        val testScoreObj = data.opt("test_score_data")
        // The score object is turned back into a JSON string and parsed by Gson into
        // `TestScoreModel`, before the listener is checked.
        val testScoreDataModel =
            Gson().fromJson(testScoreObj.toString(), TestScoreModel::class.java)

        // Returning false reports that no listener received the result; true is returned only
        // after the callback runs.
        if (listener == null) {
            return false
        }
        listener.onSuccessSubmitPostTestDataOperation(testScoreDataModel, NullableExtensionsKt.orFalse(shouldRefresh))

        return true
    }
}
