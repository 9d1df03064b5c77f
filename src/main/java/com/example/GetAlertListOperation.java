/*
 * Builds an authenticated POST to the getListingV2 endpoint with an empty JSON body and reports
 * the outcome through the given UCLiveData. On success the response is parsed with Gson into an
 * AlertListingModel and posted; on failure the UCApiError is posted unchanged.
 */
package com.example;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class GetAlertListOperation extends BaseOperation {

    @NotNull
    private final UCLiveData<AlertListingModel,UCApiError> data;

    public GetAlertListOperation(@NotNull UCLiveData<AlertListingModel, UCApiError> data) {
        super();
        this.data = data;
        String url = new StringBuilder()
                .append(ApiConfig.baseUrl)
                .append("supply/campaign/getListingV2")
                .toString();
        JsonObjectRequest request = new AuthenticatedJsonRequest(
                Request.Method.POST,
                url,
                createBody(),
                getSuccessListener(),
                getErrorListener()
        );
        // Kept in the inherited field; nothing in this class sends it.
        this.request = request;
    }

    private JSONObject createBody() {
        JSONObject data = new JSONObject();
        return data;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        this.data.postError(error);
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Gson parse exceptions are not caught here, so true is returned only after a successful
        // post.
        this.data.postSuccess(new Gson().fromJson(data.toString(), AlertListingModel.class));
        return true;
    }

}
