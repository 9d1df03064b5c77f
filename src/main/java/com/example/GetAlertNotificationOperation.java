/*
 * Builds an authenticated POST to the getListing endpoint with the page number in the body.
 * Results go to whatever getContext() returns, cast to IGetAlertNotificationOperation. On success
 * the response is parsed with Gson and the AlertListingModel is handed over; on error only a bare
 * failure call is made and the error details are dropped. A context that does not implement the
 * interface makes the cast throw ClassCastException.
 */
package com.example;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetAlertNotificationOperation extends BaseOperation {

    private final int pageNumber;

    public GetAlertNotificationOperation(int pageNumber) {
        this.pageNumber = pageNumber;
        String url = new StringBuilder()
                .append(ApiConfig.baseUrl)
                .append("supply/campaign/getListing")
                .toString();
        JsonObjectRequest request = new AuthenticatedJsonRequest(
                Request.Method.POST,
                url,
                createBody(pageNumber),
                getSuccessListener(),
                getErrorListener()
        );
        this.request = request;
    }

    private JSONObject createBody(int pageNumber) {
        JSONObject data = new JSONObject();
        try {
            // Page 2 gives the body {"page":2}; if put throws, the exception is logged and the
            // body goes out empty.
            data.put("page", pageNumber);
        }
        catch (JSONException ex) {
            AppLogger.logException(ex);
        }
        return data;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        // With a null context the error is silently dropped.
        IGetAlertNotificationOperation context = (IGetAlertNotificationOperation) getContext();
        if (context != null)
            context.onErrorGetAlertNotificationOperation();
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Stays false if parsing or the callback throws; that exception is logged, not rethrown.
        // With a null context it still returns true after parsing.
        boolean success = false;
        try {
            AlertListingModel alertListing = new Gson().fromJson(data.toString(), AlertListingModel.class);
            IGetAlertNotificationOperation context = (IGetAlertNotificationOperation) getContext();
            if (context != null)
                context.onSuccessGetAlertNotificationOperation(alertListing);
            success = true;
        }
        catch (Exception ex) {
            AppLogger.logException(ex);
        }

        return success;
    }

    /**
     * Implemented by the caller to receive the parsed listing or a failure signal.
     */
    public interface IGetAlertNotificationOperation extends ApiContext {
        void onErrorGetAlertNotificationOperation();
        void onSuccessGetAlertNotificationOperation(AlertListingModel alertListing);
    }
}
