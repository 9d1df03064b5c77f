/*
 * Posts the filter key to the training chapters endpoint, parses the JSON reply into a
 * TrainingListingDataModel with Gson and hands it to the attached
 * IPostTrainingListingDataOperation. Errors reach the same context through its error callback, and
 * both paths do nothing when no context is attached.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.home.models.TrainingListingDataModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostTrainingListingDataOperation extends BaseOperation {
    private final String filter;

    public PostTrainingListingDataOperation(String filter) {
        this.filter = filter;
        // Method 1 is POST in Volley; the body is built once here, so a new operation is needed
        // for each filter or retry.
        request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/training/getTrainingCenterChapters", crashlyticsLog(this.filter), getSuccessListener(), getErrorListener()));
    }

    /**
     * Builds the request body; if putting the key fails, the exception is logged and an empty
     * object is sent.
     */
    private final JSONObject crashlyticsLog(String filter) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filter_key", filter);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return jsonObject;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPostTrainingListingDataOperation context = (IPostTrainingListingDataOperation) getContext();
        // Parsing happens before the context check, so the reply is parsed even when nobody
        // receives it.
        TrainingListingDataModel trainingListingDataModel = new Gson().fromJson(data.toString(), TrainingListingDataModel.class);
        if (context != null) {
            context.onSuccessPostTrainingListingDataOperation(trainingListingDataModel);
        }
        // Reports false when no context was attached to receive the result.
        return context != null;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        IPostTrainingListingDataOperation context = (IPostTrainingListingDataOperation) getContext();
        if (context != null) {
            context.onErrorPostTrainingListingDataOperation();
        }
    }

    public interface IPostTrainingListingDataOperation extends ApiContext {
        void onSuccessPostTrainingListingDataOperation(TrainingListingDataModel trainingListingDataModel);

        void onErrorPostTrainingListingDataOperation();
    }
}
