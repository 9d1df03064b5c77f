package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;


@Metadata(mv = {1, 4, 1}, d1 = {"\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0014\u0010\u0004\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0006\u0012\u0004\u0018\u00010\u00070\u0005\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0014J\u001a\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u00102\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0002J\u001c\u0010\u0014\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010\u0015\u0018\u00010\u00102\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0002J\u0012\u0010\u0016\u001a\u00020\u00172\b\u0010\u0018\u001a\u0004\u0018\u00010\u0007H\u0014R\u001f\u0010\u0004\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0006\u0012\u0004\u0018\u00010\u00070\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0019"}, d2 = {"Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/multipageinfo/datastore/GetMultiPageInfoOperation;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "widgetConfig",
        "Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/WidgetConfig;", "responseLiveData",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/updatestatusdetail/UCLiveData;",
        "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/multipageinfo/models/MultiPageInfoModel;",
        "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;",
        "(Lcom/welbevia/provider/welbevia_android_provider/widgetSection/models/WidgetConfig;Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/updatestatusdetail/UCLiveData;)V",
        "getResponseLiveData",
        "()Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/updatestatusdetail/UCLiveData;",
        "doOnSuccess", "", "data", "Lorg/json/JSONObject;", "getTabDataList", "",
        "Lcom/welbevia/provider/welbevia_android_provider/profileProgress/models/TabDataModel;", "jsonArray",
        "Lorg/json/JSONArray;", "getTextStack", "Lcom/welbevia/loki/widgets/models/LokiTextViewDataModel;",
        "sendOnErrorCallback", "", "error", "base_productionRelease"})
public final class MultiPageInfoOperation extends BaseOperation {
    private final UCLiveData<MultiPageInfoModel, UCApiError> responseLiveData;

    @Override
    protected boolean doOnSuccess(org.json.JSONObject data) {
        org.json.JSONObject header = data.optJSONObject("header");
        org.json.JSONArray textStack = (header != null ? header.optJSONArray("text_stack") : null);
        java.util.List<? extends com.example.LokiTextViewDataModel> headerList = getTextStack(textStack);
        org.json.JSONArray pages = data.optJSONArray("pages");
        org.json.JSONArray jsonTabArray = data.optJSONArray("tab_data");
        java.util.List<com.example.TabDataModel> tabDataList = getTabDataList(jsonTabArray);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        org.json.JSONObject trackingData = data.optJSONObject("tracking_data");
        com.example.MultiPageInfoModel mMultiPageInfoModel = new com.example.MultiPageInfoModel(headerList, tabDataList, (models.sugar.TrackingData) gson.fromJson((trackingData != null ? trackingData.toString() : null), models.sugar.TrackingData.class), pages);
        responseLiveData.postSuccess(mMultiPageInfoModel);
        return true;
    }

    /**
     * Get header text stack from header
     */
    private final java.util.List<com.example.LokiTextViewDataModel> getTextStack(org.json.JSONArray jsonArray) {
        java.lang.reflect.Type listType = new com.example.TextStackListType()
                .getType();
        java.util.List<com.welbevia.designcomponents.genericModels.GenericTextModel> textList = new com.google.gson.Gson().fromJson(java.lang.String.valueOf(jsonArray), listType);
        return com.example.ActionCardMapper.map(textList);
    }

    /**
     * @param jsonArray tab data json array
     * @return tab data List
     */
    private final java.util.List<com.example.TabDataModel> getTabDataList(org.json.JSONArray jsonArray) {
        java.lang.reflect.Type listType = new com.example.TabDataListType()
                .getType();
        return new com.google.gson.Gson().fromJson(java.lang.String.valueOf(jsonArray), listType);
    }

    /**
     * Forwards the API error to the response live data.
     */
    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        responseLiveData.postError(error);
    }

    public MultiPageInfoOperation(WidgetConfig widgetConfig, UCLiveData<MultiPageInfoModel, UCApiError> responseLiveData) {
        super();
        this.responseLiveData = responseLiveData;
        java.lang.String url = com.example.ApiConfig.BASE_URL + widgetConfig.getEndPoint();
        org.json.JSONObject params = widgetConfig.getParams();
        // 1 is Volley's POST method
        request = (JsonObjectRequest) new com.example.AuthenticatedJsonRequest(1, url, params, getSuccessListener(), getErrorListener());
    }
}
