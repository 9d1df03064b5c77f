package com.example;

import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Searches the provider's ongoing leads on the server for one query, off the main thread, and
 * hands the leads found (in the lead list's form) with the query to the callback. A failed search
 * gives an empty list.
 */
public final class SearchLeadTask extends AsyncTask<String, Void, ArrayList<SingleLeadListModel>> {
    /**
     * May be null; then the result is dropped and nothing is reported.
     */
    private final ISearchLeadTask callback;
    private String query = "";

    public SearchLeadTask(ISearchLeadTask callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<SingleLeadListModel> doInBackground(String... queries) {
        ArrayList<SingleLeadListModel> leads = new ArrayList<>();
        // No argument, or a null one, searches for the empty string, and the callback gets that
        // same string back.
        query = queries.length > 0 && queries[0] != null ? queries[0] : "";
        try {
            JSONObject body = new JSONObject();
            body.put("query", query);
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            String url = ApiConfig.baseUrl + "marketplace/leadlist/search";
            VolleyQueue.getInstance(AppManager.getApplication()).addToRequestQueue(
                    new AuthenticatedJsonRequest(Request.Method.POST, url, body, future, future));
            // Blocks this worker thread for up to 30 seconds; a timeout or a failed request lands
            // in the catch.
            JSONObject data = AppUtils2.getSuccessData(future.get(30, TimeUnit.SECONDS));
            JSONArray leadArray = data != null ? data.optJSONArray("lead_details") : null;
            if (leadArray != null) {
                for (int index = 0; index < leadArray.length(); index++) {
                    // Entries for which fromJson gives null are skipped, so the list can be
                    // shorter than the array.
                    SingleLeadListModel lead = SingleLeadListModel.Companion.fromJson(leadArray.optJSONObject(index));
                    if (lead != null) {
                        leads.add(lead);
                    }
                }
            }
        } catch (Exception e) {
            // Leads parsed before the exception stay in the returned list.
            ErrorLogger.logHandledException(e);
        }
        return leads;
    }

    @Override
    protected void onPostExecute(ArrayList<SingleLeadListModel> leads) {
        if (callback != null) {
            callback.onLeadsQueried(leads, query);
        }
    }
}
