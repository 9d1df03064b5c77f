/*
 * Sends an authenticated POST to a questionnaire endpoint and hands the outcome to the calling
 * context. The constructor turns a JSON string into the request body and wires in the base class's
 * success and error listeners. On success, doOnSuccess parses the response into a
 * QuestionnaireModel and passes it on; errors go out through dispatchResult. Both callbacks cast
 * the context to IGetQuestionnaireOperation, so the context must implement that interface.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetQuestionnaire extends BaseOperation {
    public GetQuestionnaire(String endPoint, String request) {
        super();
        String url = ApiConfig.BASE_URL + endPoint;
        this.request = new AuthenticatedJsonRequest(Request.Method.POST,
                url,
                createBody(request),
                getSuccessListener(),
                getErrorListener());
    }

    private final JSONObject createBody(String requestBody) {
        try {
            // A null body is sent as an empty JSON object. Malformed JSON raises JSONException,
            // which is rethrown unchecked so the constructor needs no throws clause.
            return new JSONObject(requestBody == null ? "{}" : requestBody);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void dispatchResult(UCApiError ucApiError) {
        GetQuestionnaire.IGetQuestionnaireOperation listener = (GetQuestionnaire.IGetQuestionnaireOperation) this.getContext();

        if (listener != null) {
            listener.onErrorGetQuestionnaireOperation(ucApiError);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) throws JSONException {
        GetQuestionnaire.IGetQuestionnaireOperation listener = (GetQuestionnaire.IGetQuestionnaireOperation) this.getContext();
        QuestionnaireModel questionnaireModel = QuestionnaireModel.Companion.parse(data);
        if (listener != null) {
            listener.onSuccessGetQuestionnaireOperation(questionnaireModel);
            // The model is parsed even without a listener; true is returned only when a listener
            // received it.
            return true;
        } else {
            return false;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape undeclared; the method never
        // actually returns.
        throw (T) thrown;
    }

    public interface IGetQuestionnaireOperation extends ApiContext {
        void onErrorGetQuestionnaireOperation(UCApiError error);

        void onSuccessGetQuestionnaireOperation(QuestionnaireModel data);

    }
}
