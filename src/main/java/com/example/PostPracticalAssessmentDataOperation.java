/*
 * Builds an authenticated JSON request that fetches one practical assessment by test id. It hands
 * the parsed model, or an error, to the object attached as the operation's context. The request is
 * fully built in the constructor. Both result paths cast the context to the nested callback
 * interface, so the attached context must implement it.
 */
package com.example;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.models.PracticalAssessmentDataModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostPracticalAssessmentDataOperation
extends BaseOperation {

    public PostPracticalAssessmentDataOperation(String testId) {
        super();
        String url = ApiConfig.BASE_URL + "supply/training/practicalTest/getTest";
        JSONObject body = this.createBody(testId);
        Response.Listener<JSONObject> listener = this.getSuccessListener();
        Response.ErrorListener errorListener = this.getErrorListener();
        // Method code 1 is POST in Volley's Request.Method. The request is kept in the field
        // inherited from BaseOperation.
        this.request = new AuthenticatedJsonRequest(1, url, body, listener, errorListener);
    }

    /**
     * If put fails, the exception is logged and the empty body is still returned and sent.
     */
    private final JSONObject createBody(String testId) {
        JSONObject body = new JSONObject();
        try {
            body.put("practical_test_id", testId);
        }
        catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The cast throws if the context is another kind of IBaseOperation. A null context means
        // the error is dropped.
        IPostPracticalAssessmentDataOperation callback = (IPostPracticalAssessmentDataOperation)this.getContext();
        if (callback != null) {
            callback.onErrorPADataOperation();
        }
    }

    /**
     * The whole response is parsed with Gson before the callback is checked. Returns true only
     * when a callback received the model, and false when no context is attached.
     */
    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPostPracticalAssessmentDataOperation callback = (IPostPracticalAssessmentDataOperation)this.getContext();
        PracticalAssessmentDataModel practicalAssessmentDataModel = new Gson().fromJson(data.toString(), PracticalAssessmentDataModel.class);
        if (callback != null) {
            callback.onSuccessPADataOperation(practicalAssessmentDataModel);
            return true;
        }
        return false;
    }

    public static interface IPostPracticalAssessmentDataOperation
    extends IBaseOperation {
        public void onSuccessPADataOperation(PracticalAssessmentDataModel practicalAssessmentDataModel);

        public void onErrorPADataOperation();
    }
}
