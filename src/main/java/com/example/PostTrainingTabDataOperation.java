/*
 * Posts an empty body to the training tabs endpoint and parses the JSON reply into a
 * TrainingHomeFiltersModel with Gson. The result, or an error signal with no details, goes to the
 * attached IPostTrainingTabDataOperation, and nothing happens when no context is attached.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.v2.home.models.TrainingHomeFiltersModel;

import org.json.JSONObject;

public final class PostTrainingTabDataOperation extends BaseOperation {

    public PostTrainingTabDataOperation() {
        // Method 1 is POST in Volley, so an empty JSON object is still sent as the body.
        request = (JsonObjectRequest)(new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/training/getTrainingCenterTabs", executeRequest(), getSuccessListener(), getErrorListener()));
    }

    private final JSONObject executeRequest() {
        return new JSONObject();
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IPostTrainingTabDataOperation context = (IPostTrainingTabDataOperation) getContext();
        TrainingHomeFiltersModel trainingHomeFiltersModel = new Gson().fromJson(data.toString(), TrainingHomeFiltersModel.class);
        if (context != null) {
            context.onSuccessPostTrainingTabDataOperation(trainingHomeFiltersModel);
        }
        // False when there is no context, even though the reply was already parsed.
        return context != null;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The error details are not passed on; the callback only signals failure.
        IPostTrainingTabDataOperation context = (IPostTrainingTabDataOperation) getContext();
        if (context != null) {
            context.onErrorPostTrainingTabDataOperation();
        }
    }

    public interface IPostTrainingTabDataOperation extends ApiContext {
        void onSuccessPostTrainingTabDataOperation(TrainingHomeFiltersModel trainingHomeFiltersModel);

        void onErrorPostTrainingTabDataOperation();
    }
}
