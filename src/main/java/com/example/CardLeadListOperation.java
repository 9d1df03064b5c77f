/*
 * Builds a paged POST request for a lead list and hands the parsed response to the attached
 * IGetLeadListOperation context. The constructor stores the paging, filter, sort and caching
 * options, builds the JSON body, chooses the endpoint from minionId, and creates the authenticated
 * request with the inherited success and error listeners. doOnSuccess extracts counts, insights,
 * page data and flags and forwards them with the requested page, and dispatchResult reports
 * failures. When no context is attached, results are dropped silently.
 */
package com.example;

import android.text.TextUtils;

import com.android.volley.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handler which on success of the response gives the results
 * in the form of list of lead details, to the caller.
 */
public final class CardLeadListOperation extends BaseOperation {

    /**
     * Sent as page_number; zero means the first page and also controls whether a timestamp is
     * sent.
     */
    private final int skipIndex;
    private int count;
    private int currentSkipIndex;
    private int nextSkipIndex;
    private long maxLeadTime;
    private boolean nocaching;
    private final String type;
    private String minionId;
    private final ArrayList<String> sort;
    private InsightsModel insights;
    private boolean noMoreLead;
    private boolean loadMore;
    private boolean ondemand;

    public CardLeadListOperation(final int skipIndex, final String type, ArrayList<String> sort, final long maxLeadTime,
                                 final boolean nocaching, final boolean ondemand, final String minionId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.skipIndex = skipIndex;
        this.type = type;
        this.sort = sort;
        this.maxLeadTime = maxLeadTime;
        this.nocaching = nocaching;
        this.ondemand = ondemand;
        this.minionId = minionId;
        // Never changed afterwards in this class; it is echoed in the success callback so the
        // caller can match a response to the page it asked for.
        this.nextSkipIndex = skipIndex;
        // Must run after every field above is assigned, because the request body is built from
        // them.
        JSONObject requestData = executeRequest();
        String url = ("" + ApiConfig.baseUrl + "marketplace/leadlist/");
        // Requests made on behalf of a minion go to the aggregator endpoint
        url = TextUtils.isEmpty(this.minionId) ? (url + "ongoing") : (url + "ongoingAggregator");
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, requestData, getSuccessListener(), getErrorListener());
    }

    private JSONObject executeRequest() {
        JSONObject data = new JSONObject();
        try {
            data.put("filter", type);
            data.put("sort", new JSONArray(sort));
            data.put("page_number", skipIndex);
            data.put("nocaching", nocaching);
            data.put("ondemand", ondemand);
            // In Android's org.json, put with a null value removes the key, so requests without a
            // minion omit minion_id.
            data.put("minion_id", minionId);
            // Page 0 sends no timestamp, while a later page sends the maxLeadTime passed to the
            // constructor.
            if (skipIndex != 0) {
                data.put("timestamp", maxLeadTime);
            }
        } catch (JSONException e) {
            // The partly filled body is still returned and sent after a JSON error.
            AppUtils2.logHandledException(e);
        }

        return data;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        IGetLeadListOperation context = (IGetLeadListOperation) getContext();
        if (context != null) {
            try {
                // A missing count becomes -1; a JSON null count makes getInt throw, which ends in
                // the catch below.
                count = data.has("count") && data.get("count") != null ? data.getInt("count") : -1;
                JSONObject insightsObj = data.optJSONObject("insights");
                if (insightsObj != null)
                    insights = InsightsModel.Companion.fromJson(insightsObj);
                // Missing keys fall back to the opt defaults, which are 0 for page_number and
                // timestamp and false for both flags.
                currentSkipIndex = data.optInt("page_number");
                maxLeadTime = data.optLong("timestamp");
                // lead_details is required, and if it is missing the context receives no callback
                // at all.
                JSONArray leadDetailsArray = data.getJSONArray("lead_details");
                noMoreLead = data.optBoolean("is_no_more_leads");
                loadMore = data.optBoolean("is_load_more");
                context.onSuccessGetLeadListOperation(nextSkipIndex, currentSkipIndex, count, leadDetailsArray,
                        insights, maxLeadTime, noMoreLead, loadMore);
            } catch (JSONException e) {
                AppUtils2.logHandledException(e);
                // After a parse failure nothing is delivered to the context, neither success nor
                // error.
                return false;
            }
        }
        // Returns true even when no context is attached and nothing was parsed.
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The error details are not forwarded; the context only learns that the request failed.
        IGetLeadListOperation context = (IGetLeadListOperation) getContext();
        if (context != null) {
            context.onErrorGetLeadListOperation();
        }
    }

    public interface IGetLeadListOperation extends ApiContext {
        void onSuccessGetLeadListOperation(int nextSkipIndex, int currentSkipIndex, int count, JSONArray leads,
                                           InsightsModel insights, long maxLeadTime, boolean isNoMoreLeads, boolean isLoadMore);

        void onErrorGetLeadListOperation();
    }
}
