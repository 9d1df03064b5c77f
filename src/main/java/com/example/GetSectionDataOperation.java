/*
 * Fetches one training section. The constructor prepares an authenticated POST whose JSON body
 * carries the section key. The base operation later calls doOnSuccess or sendOnErrorCallback with
 * the outcome. Both handlers cast the operation's context to GetSectionDataCallback and report to
 * it only when that context is not null.
 */
package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.training.section.model.SectionModel;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GetSectionDataOperation extends BaseOperation {

    /**
     * Whatever getContext returns must implement this interface, since both result handlers cast
     * to it.
     */
    public interface GetSectionDataCallback extends IBaseOperation {

        void onErrorGetSectionDataOperation();

        void onSuccessGetSectionDataOperation(SectionModel sectionModel);

    }

    private final String sectionKey;

    public GetSectionDataOperation(String sectionKey) {
        Intrinsics.checkNotNullParameter(sectionKey, "sectionKey");
        this.sectionKey = sectionKey;
        String url = ApiConfig.baseUrl + "supply/training/getPopulatedSection";
        this.request = new AuthenticatedJsonRequest(Request.Method.POST, url, crashlyticsLog(this.sectionKey), getSuccessListener(), getErrorListener());
    }

    /**
     * Builds the request body {"section_key": key}. If put throws, the error is logged and an
     * object without the key is returned.
     */
    private JSONObject crashlyticsLog(String sectionKey) {
        JSONObject logJson = new JSONObject();
        try {
            logJson.put("section_key", sectionKey);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return logJson;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        GetSectionDataCallback apiContext = (GetSectionDataCallback) getContext();
        if (apiContext != null) {
            apiContext.onErrorGetSectionDataOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        GetSectionDataCallback apiContext = (GetSectionDataCallback) getContext();
        // The whole response is deserialised before the context check, so parsing runs even when
        // no callback receives the result.
        SectionModel sectionModel = new Gson().fromJson(data.toString(), SectionModel.class);
        if (apiContext != null) {
            Intrinsics.checkNotNullExpressionValue(sectionModel, "sectionModel");
            apiContext.onSuccessGetSectionDataOperation(sectionModel);
            return true;
        }
        // False means the parsed model was not delivered to anyone.
        return false;
    }

}
