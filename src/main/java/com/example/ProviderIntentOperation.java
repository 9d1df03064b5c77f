package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(mv = {1, 4, 1}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0010B\u0019\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0002J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\bH\u0014J\u0012\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014\u00a8\u0006\u0011", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileProgress/RequestCallbackOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/BaseOperation;", "intentType", "", "intentValue", "", "(Ljava/lang/String;I)V", "createBody", "Lorg/json/JSONObject;", "doOnSuccess", "", "data", "sendOnErrorCallback", "", "error", "Lcom/welbevia/provider/welbevia_android_provider/network/UCApiError;", "IRequestCallbackOperation", "base_productionRelease"})
public final class ProviderIntentOperation extends BaseOperation {

    @Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/profileProgress/RequestCallbackOperation$IRequestCallbackOperation;", "Lcom/welbevia/provider/welbevia_android_provider/network/IBaseOperation;", "onErrorRequestCallbackOperation", "", "onSuccessRequestCallbackOperation", "genericFlatBoldCardViewDataModel", "Lcom/welbevia/designcomponents/genericModels/GenericFlatBoldCardViewDataModel;", "base_productionRelease"})
    public interface ProviderIntentListener extends ApiContext {
        void onFlatBoldCardReceived(GenericFlatBoldCardViewDataModel genericFlatBoldCardViewDataModel);

        void onIntentUpdated();
    }

    public ProviderIntentOperation(String intentType, int intentValue, int defaultsMask, DefaultConstructorMarker marker) throws JSONException {
        this((defaultsMask & 1) != 0 ? "callback_intent" : intentType, (defaultsMask & 2) != 0 ? 1 : intentValue);
    }

    public ProviderIntentOperation(String intentType, int intentValue) throws JSONException {
        int method = Request.Method.POST;
        String urlEndpoint = ApiConfig.baseUrl + "supply/acquisition/updateIntentOfProvider";
        this.request = new AuthenticatedJsonRequest(method, urlEndpoint, buildRequestBody(intentType, intentValue), getSuccessListener(), getErrorListener());
    }

    private final JSONObject buildRequestBody(String intentType, int intentValue) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("intentType", intentType);
        body.put("intentValue", intentValue);
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ProviderIntentListener listener = (ProviderIntentListener) getContext();
        JSONObject flatBoldCard = data.optJSONObject("flatBoldCard");
        GenericFlatBoldCardViewDataModel genericFlatBoldCardViewDataModel = flatBoldCard != null ? new Gson().fromJson(flatBoldCard.toString(), GenericFlatBoldCardViewDataModel.class) : null;
        if (listener != null) {
            if (genericFlatBoldCardViewDataModel != null) {
                listener.onFlatBoldCardReceived(genericFlatBoldCardViewDataModel);
            }
            return true;
        }
        return false;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        ProviderIntentListener listener = (ProviderIntentListener) getContext();
        if (listener != null) {
            listener.onIntentUpdated();
        }
    }

    public ProviderIntentOperation() throws JSONException {
        this(null, 0, 3, null);
    }
}
