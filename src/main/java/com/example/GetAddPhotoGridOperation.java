package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.addphotoflow.AddPhotoGridModel;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import org.json.JSONObject;

/**
 * Fetches the add-photo grid that a widget config names: a POST of its query params to its
 * endpoint; the success data is the grid.
 */
public final class GetAddPhotoGridOperation extends BaseOperation {
    private final UCLiveData<AddPhotoGridModel, UCApiError> responseLiveData;

    public GetAddPhotoGridOperation(WidgetConfig widgetConfig, UCLiveData<AddPhotoGridModel, UCApiError> responseLiveData) {
        super();
        this.responseLiveData = responseLiveData;
        // The endpoint is appended to BASE_URL as is, so the widget config must give a relative
        // path.
        String url = ApiConfig.BASE_URL + widgetConfig.getEndPoint();
        // 1 is Volley's POST method
        request = new AuthenticatedJsonRequest(1, url, widgetConfig.getParams(), getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // The whole success object is parsed as the grid; failures reach the same live data
        // through postError.
        responseLiveData.postSuccess(new Gson().fromJson(data.toString(), AddPhotoGridModel.class));
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        responseLiveData.postError(error);
    }
}
