/*
 * Fetches one page of lead summaries from a caller-given path, choosing POST or GET from that
 * path. On success it passes the items array and the has_next flag to the context's listener. On
 * error it calls the listener's error callback.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class GetLeadsSummaryOperation extends BaseOperation {

    private final String url;
    private final int page;

    public GetLeadsSummaryOperation(String url, int page, String filterKey) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(filterKey, "filterKey");
        this.url = url;
        this.page = page;
        // Depending on the URL, the page goes in a POST body or in the query string of a GET.
        if (ActivityUtils.DimensionConverter.isPostRequestUrl(this.url)) {
            JSONObject postBody = createBody(this.page);
            // The POST body carries only the page, so filterKey is used only by the GET branch.
            this.request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + this.url, postBody, this.getSuccessListener(), this.getErrorListener());
        } else {
            // With url "leads/x", page 2 and filterKey "all", this builds BASE_URL +
            // "leads/x?page=2&filter_key=all".
            String getUrl = ApiConfig.BASE_URL + this.url + "?page=" + this.page + "&filter_key=" + filterKey;
            this.request = new AuthenticatedJsonRequest(Request.Method.GET, getUrl, this.getSuccessListener(), this.getErrorListener());
        }
    }

    /**
     * Starts from a DeviceParamsJson and adds the page. If that throws JSONException it returns
     * null, so the POST would carry no body.
     */
    public final JSONObject createBody(int page) {
        JSONObject bodyJson = null;
        try {
            bodyJson = new DeviceParamsJson();
            bodyJson.put("page", page);
        } catch (JSONException ex) {
            ErrorLogger.logHandledException(ex);
            bodyJson = null;
        }
        return bodyJson;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        try {
            // Both keys are required, and a missing key or wrong type throws into the catch and
            // returns false.
            JSONArray jsonArray = data.getJSONArray("items");
            boolean hasNext = data.getBoolean("has_next");

            IGetLeadsSummaryOperation iGetLeadsSummaryOperation = (IGetLeadsSummaryOperation) this.getContext();
            if (iGetLeadsSummaryOperation != null) {
                Intrinsics.checkNotNullExpressionValue(jsonArray, "jsonArray");
                // The listener may throw JSONException. The broad catch below logs it and reports
                // failure.
                iGetLeadsSummaryOperation.onSuccessGetLeadsSummaryOperation(jsonArray, hasNext);
            }
            return true;

        } catch (Exception ex) {
            ErrorLogger.logHandledException(ex);
            return false;
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetLeadsSummaryOperation iGetLeadsSummaryOperation = (IGetLeadsSummaryOperation) this.getContext();
        if (iGetLeadsSummaryOperation != null) {
            iGetLeadsSummaryOperation.onErrorGetLeadsSummaryOperation();
        }
    }

    public interface IGetLeadsSummaryOperation extends IBaseOperation {
        void onErrorGetLeadsSummaryOperation();

        void onSuccessGetLeadsSummaryOperation(JSONArray leadJsonArray, boolean hasNext) throws JSONException;
    }
}
