package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/** POSTs a questionnaire request body to its endpoint and hands back the page the server answers with. */
public final class QuestionnaireOperation extends BaseOperation {

    public interface IQuestionnaireOperation extends IBaseOperation {
        void onSuccessQuestionnaireOperation(JSONObject data);

        void onErrorQuestionnaireOperation(UCApiError error);
    }

    public QuestionnaireOperation(String endpoint, JSONObject body) {
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + endpoint, body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IQuestionnaireOperation l = (IQuestionnaireOperation) getContext();
        if (l != null) {
            l.onErrorQuestionnaireOperation(error);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IQuestionnaireOperation l = (IQuestionnaireOperation) getContext();
        if (l == null) {
            return false;
        }
        l.onSuccessQuestionnaireOperation(data);
        return true;
    }
}
