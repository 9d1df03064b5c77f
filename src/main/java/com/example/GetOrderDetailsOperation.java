package com.example;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.PresentationInfoItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fetches one order's details as a template: the map of its sections (every object in the
 * response, by key) and the presentation list saying which section goes where, in order. The
 * result goes to the context, which must implement IOrderDetailsOperation.
 */
public final class GetOrderDetailsOperation extends BaseOperation {
    private final String orderId;

    public GetOrderDetailsOperation(String orderId) {
        this.orderId = orderId;
        String url = ApiConfig.BASE_URL + "supply/inventory/providerOrder/getOrderDetails";
        // orderId is assigned before the body is built from it.
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, createBody(this.orderId), getSuccessListener(), getErrorListener());
    }

    private JSONObject createBody(String orderId) {
        JSONObject body = new JSONObject();
        try {
            // A null orderId leaves "order_id" out, because JSONObject.put removes a key given
            // null.
            body.put("order_id", orderId);
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
        }
        return body;
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // Any exception, including one thrown by the listener, is logged and turns the result into
        // false, with no success callback.
        try {
            HashMap<String, JSONObject> templateMap = OrderMapParser.Companion.getTemplateMap(data);
            // "presentation_information" is required: getJSONArray throws when it is missing, so
            // the response fails as a whole.
            JSONArray presentationInformation = data.getJSONArray("presentation_information");
            // The presentation list sets which sections of the map are shown and in what order.
            ArrayList<PresentationInfoItem> presentationInfoItems = new Gson().fromJson(presentationInformation.toString(), new PresentationInfoTypeToken().getType());
            IOrderDetailsOperation listener = (IOrderDetailsOperation) getContext();
            if (listener != null) {
                listener.onSuccessGetOrderDetailsOperation(templateMap, presentationInfoItems);
            }
            return true;
        } catch (Exception e) {
            ErrorLogger.logHandledException(e);
            return false;
        }
    }

    /**
     * The error's details are not passed on.
     */
    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IOrderDetailsOperation listener = (IOrderDetailsOperation) getContext();
        if (listener != null) {
            listener.onErrorGetOrderDetailsOperation();
        }
    }

    public interface IOrderDetailsOperation extends IBaseOperation {
        void onSuccessGetOrderDetailsOperation(HashMap<String, JSONObject> map, ArrayList<PresentationInfoItem> presentationInfoItems);

        void onErrorGetOrderDetailsOperation();
    }
}
