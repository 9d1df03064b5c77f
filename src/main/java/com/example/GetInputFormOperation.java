/*
 * Fetches the input form for one request with an authenticated GET and hands the parsed form
 * section and its confirmation dialog texts to the caller. The constructor builds the URL from the
 * request id. The base operation later calls doOnSuccess with the response JSON or
 * sendOnErrorCallback on failure. Each of these forwards to the context cast to the callback
 * interface, and only when that context is non-null.
 */
package com.example;

import com.android.volley.Request;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form.models.DialogTextsModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetInputFormOperation extends BaseOperation {

    public interface IGetInputFormOperation extends IBaseOperation {
        void onSuccessGetInputFormOperation(DynamicWidgetSection form, DialogTextsModel confirmationDialog);
        void onErrorGetInputFormOperation();
    }

    public GetInputFormOperation(String requestId) {
        super();
        request = new AuthenticatedJsonRequest(Request.Method.GET, ApiConfig.BASE_URL + "fulfillment/providers/form/" + requestId, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IGetInputFormOperation l = (IGetInputFormOperation) getContext();
        if (l != null) {
            l.onErrorGetInputFormOperation();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        boolean success = false;
        try {
            // getJSONObject throws when "form" is missing, so such a response is logged, no
            // success callback runs and false is returned. The optional confirmation_dialog may be
            // null and is passed to fromJson as is.
            JSONObject optJSONObject = data.getJSONObject("form");
            JSONObject confirmationDialogJson = optJSONObject.optJSONObject("confirmation_dialog");
            DynamicWidgetSection form = DynamicWidgetSection.fromJson(optJSONObject);
            DialogTextsModel confirmationDialog = DialogTextsModel.Companion.fromJson(confirmationDialogJson);

            IGetInputFormOperation l = (IGetInputFormOperation) getContext();
            if (l != null) {
                l.onSuccessGetInputFormOperation(form, confirmationDialog);
            }
            success = true;
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return success;
    }
}
