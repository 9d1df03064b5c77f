package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.BudgetModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pro's response to a new lead: a quote (submit quote screen) or an answer to the customer's
 * budget (new lead bottom bar). The answer goes to whichever listener the caller attaches.
 */
public final class UnifiedResponseOnRequestOperation extends BaseOperation {

    public UnifiedResponseOnRequestOperation sendQuoteResponse(String requestId, String quote, BudgetModel budgetModel,
                                                                boolean isPriceNegotiable, boolean isAcceptingLead) {
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            body.put("quote", quote);
            body.put("is_price_negotiable", isPriceNegotiable);
            body.put("is_accepting_lead", isAcceptingLead);
            if (budgetModel != null) {
                // Gson writes the budget as a string, which is parsed back so that it nests as an
                // object. A null budget leaves the key out.
                body.put("budget", new JSONObject(new Gson().toJson(budgetModel)));
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        // Each send method builds the request on this instance and returns it, so the caller can
        // chain attaching a listener and running it.
        return send(body);
    }

    public UnifiedResponseOnRequestOperation sendBudgetResponse(String requestId, BudgetModel budgetModel) {
        JSONObject body = new JSONObject();
        try {
            body.put("request_id", requestId);
            if (budgetModel != null) {
                body.put("budget", new JSONObject(new Gson().toJson(budgetModel)));
            }
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return send(body);
    }

    private UnifiedResponseOnRequestOperation send(JSONObject body) {
        // Both responses go to the same endpoint. A budget response differs only in carrying no
        // quote, is_price_negotiable or is_accepting_lead.
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "providers/responseonrequest", body,
                getSuccessListener(), getErrorListener());
        return this;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) throws JSONException {
        Object listener = getContext();
        // DeclineReasonsResponseListener is checked first, so a listener implementing both gets
        // only onResponse. Any other context gets no callback.
        if (listener instanceof DeclineReasonsResponseListener) {
            ((DeclineReasonsResponseListener) listener).onResponse(data);
        } else if (listener instanceof IResponseOnRequestOperation) {
            ((IResponseOnRequestOperation) listener).onSuccessResponseOnRequest(data);
        }
        return true;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        Object listener = getContext();
        // Errors follow the same order: a DeclineReasonsResponseListener gets onError, and any
        // other context is not told.
        if (listener instanceof DeclineReasonsResponseListener) {
            ((DeclineReasonsResponseListener) listener).onError(error);
        } else if (listener instanceof IResponseOnRequestOperation) {
            ((IResponseOnRequestOperation) listener).onErrorResponseOnRequest(error);
        }
    }
}
