/*
 * Fetches one page of lead summaries from the aggregator endpoint and hands the parsed results
 * back to the caller. The constructor builds a JSON body holding the requested page and prepares
 * an authenticated request wired to the base class's success and error listeners. On success, the
 * lead_summary array is parsed into MinionModel objects. That list, the server's paging fields and
 * the original page number go to the context if it is present; on error only onError is called.
 */
package com.example;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.aggregator.MinionModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetLeadSummaryOperation extends BaseOperation {
    private final int pageNumber;

    /**
     * JSONObject.put declares the checked JSONException, so it is rethrown unchecked through
     * sneakyThrow rather than being declared on this method.
     */
    private final JSONObject createBody(int pageNumber) {
        try {
            JSONObject body = new JSONObject();
            body.put("pageNumber", pageNumber);
            return body;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) throws JSONException {
        GetLeadSummaryOperationCallback callback = (GetLeadSummaryOperationCallback) this.getContext();
        JSONArray leads = data.optJSONArray("lead_summary");
        // optInt and optBoolean fall back to 0 and false when a key is absent, so a reply without
        // paging fields reads as next index 0 with more leads still to come.
        int nextPageNumber = data.optInt("skip_index");
        boolean noMoreLeads = data.optBoolean("no_more_leads");
        ArrayList<MinionModel> list = new ArrayList<>();
        if (leads != null) {
            int index = 0;
            int lastIndex = leads.length() - 1;
            // The guard skips an empty array, and the do-while then parses every index from 0 to
            // lastIndex inclusive; with three leads lastIndex is 2 and indices 0, 1 and 2 are
            // read.
            if (index <= lastIndex) {
                do {
                    MinionModel minion =
                            (new Gson()).fromJson(leads.get(index).toString(), MinionModel.class);
                    // A JSON null entry becomes the text null, which Gson parses to null, so such
                    // entries are dropped and the list can be shorter than the array.
                    if (minion != null) {
                        list.add(minion);
                    }

                } while (index++ != lastIndex);
            }
        }

        if (callback != null) {
            // The requested pageNumber is passed back alongside the server's skip_index so the
            // caller can tell which request this page answers.
            callback.onSuccess(list, nextPageNumber, noMoreLeads, this.pageNumber);
        }

        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        GetLeadSummaryOperationCallback callback = (GetLeadSummaryOperationCallback) this.getContext();
        if (callback != null) {
            callback.onError();
        }
    }

    public GetLeadSummaryOperation(int pageNumber) {
        super();
        this.pageNumber = pageNumber;
        String url = ApiConfig.baseUrl + "marketplace/aggregator/leadSummary";
        JSONObject body = this.createBody(this.pageNumber);
        this.request =
                (JsonObjectRequest)
                        (new AuthenticatedJsonRequest(1, url, body, this.getSuccessListener(), this.getErrorListener()));
    }

    // rethrows a checked exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface GetLeadSummaryOperationCallback extends ApiContext {
        void onSuccess(
                ArrayList<MinionModel> list,
                int nextPageNumber,
                boolean noMoreLeads,
                int pageNumber);

        void onError();
    }
}
