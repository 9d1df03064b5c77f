package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.test.models.TrainingTestDataModel;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks for a training test's questions by its id (a POST, as the practical test's getTest). */
public final class PostTrainingTestDataOperation extends BaseOperation {

    public PostTrainingTestDataOperation(String testId) {
        super();
        String url = ApiConfig.BASE_URL + "supply/training/getTest";
        // Method 1 is Volley's Request.Method.POST; the body is built from the test id alone.
        this.request = new AuthenticatedJsonRequest(1, url, this.createBody(testId), this.getSuccessListener(), this.getErrorListener());
    }

    private final JSONObject createBody(String testId) {
        JSONObject body = new JSONObject();
        try {
            // A failed put is only logged, and the request then goes out without test_id.
            body.put("test_id", testId);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // The attached context must implement IPostTrainingTestDataOperation or this cast throws.
        IPostTrainingTestDataOperation callback = (IPostTrainingTestDataOperation) this.getContext();
        if (callback != null) {
            callback.onErrorTrainingTestDataOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPostTrainingTestDataOperation callback = (IPostTrainingTestDataOperation) this.getContext();
        // With no callback the reply is not parsed and false is returned.
        if (callback == null) {
            return false;
        }
        // The whole reply is parsed, and fields absent from it stay unset in the model.
        callback.onSuccessTrainingTestDataOperation(new Gson().fromJson(data.toString(), TrainingTestDataModel.class));
        return true;
    }

    public interface IPostTrainingTestDataOperation extends IBaseOperation {
        void onSuccessTrainingTestDataOperation(TrainingTestDataModel trainingTestDataModel);

        void onErrorTrainingTestDataOperation();
    }
}
