/*
 * Sends a widget section request and publishes the outcome to the given UCLiveData, passing the
 * raw response to postSuccess or the UCApiError to postError. The URL depends on
 * DimensionConverter.INSTANCE.usesBaseUrl(sectionType).
 */
package com.example;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SetWidgetListOperation extends BaseOperation {
    private final UCLiveData<JSONObject, UCApiError> liveData;

    public SetWidgetListOperation(int requestMethod, String sectionType, JSONObject params, UCLiveData<JSONObject, UCApiError> liveData) {
        super();
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        this.liveData = liveData;
        if (DimensionConverter.INSTANCE.usesBaseUrl(sectionType)) {
            // This branch always uses POST (1) and ApiConfig.baseUrl, ignoring requestMethod; the
            // other branch uses requestMethod with BASE_URL plus "providers/".
            this.request = new AuthenticatedJsonRequest(1, ApiConfig.baseUrl + sectionType, params, getSuccessListener(), getErrorListener());
        } else {
            this.request = new AuthenticatedJsonRequest(requestMethod, ApiConfig.BASE_URL + "providers/" + sectionType, params, getSuccessListener(), getErrorListener());
        }
    }

    @Override // com.example.BaseOperation
    protected void dispatchResult(UCApiError error) {
        this.liveData.postError(error);
    }

    @Override // com.example.BaseOperation
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.liveData.postSuccess(data);
        return true;
    }
}
