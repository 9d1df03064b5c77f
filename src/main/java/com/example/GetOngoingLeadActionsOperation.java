/*
 * Fetches the actions a provider may take on a lead in a given state. The constructor stores the
 * request id and state key, builds a JSON body from them and wraps it in an authenticated POST
 * request. On success, doOnSuccess reads a title and an actions array, turns the array into
 * BookingLeadAction objects through Gson and ActionListTypeToken, and passes both to the context,
 * cast to IGetOngoingLeadActionsOperation. On error the context gets a bare error notification
 * with no details.
 */
package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.updatestatus.BookingLeadAction;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetOngoingLeadActionsOperation extends BaseOperation {
    private final String requestId;
    private final String stateKey;

    public final JSONObject createBody() {
        try {
            JSONObject body = new JSONObject();
            body.put("request_id", requestId);
            body.put("state_key", stateKey);
            return body;
        } catch (JSONException e) {
            // sneakyThrow rethrows the checked JSONException unchanged, so createBody needs no
            // throws clause.
            throw sneakyThrow(e);
        }
    }

    @java.lang.Override()
    protected void sendOnErrorCallback(UCApiError error) {
        IGetOngoingLeadActionsOperation callback = (IGetOngoingLeadActionsOperation) getContext();
        if (callback != null) {
            callback.onErrorGetOngoingLeadActionsOperation();
        }
    }

    @java.lang.Override()
    protected boolean doOnSuccess(JSONObject data) {
        try {
            String title = data.optString("title");
            // A missing title does not fail parsing because optString is used, but a missing or
            // non-array actions field throws here and ends in the catch below.
            JSONArray actionsArray = data.getJSONArray("actions");
            List<? extends BookingLeadAction> actions = new Gson().fromJson(actionsArray.toString(), new ActionListTypeToken().getType());
            IGetOngoingLeadActionsOperation callback = (IGetOngoingLeadActionsOperation) getContext();
            if (callback != null) {
                callback.onSuccessGetOngoingLeadActionsOperation(title, actions);
            }
            return true;
        } catch (JSONException e) {
            // On a parse failure the callback is not called; false goes back to the base class
            // instead.
            AppUtils2.logHandledException(e);
            return false;
        }
    }

    public GetOngoingLeadActionsOperation(String requestId, String stateKey) {
        super();
        this.requestId = requestId;
        // Both fields must be assigned before createBody() runs, because it reads them to fill the
        // body.
        this.stateKey = stateKey;
        String url = ApiConfig.BASE_URL + "marketplace/lead/action/list";
        // Volley method 1 is POST
        request = new AuthenticatedJsonRequest(1, url, createBody(), getSuccessListener(), getErrorListener());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T hides the checked exception from the compiler; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

    public static abstract interface IGetOngoingLeadActionsOperation extends IBaseOperation {

        public abstract void onErrorGetOngoingLeadActionsOperation();

        public abstract void onSuccessGetOngoingLeadActionsOperation(String title, List<? extends BookingLeadAction> actions);
    }
}
