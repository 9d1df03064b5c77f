/*
 * Reports a WhatsApp click for a request with an authenticated POST and passes back the message
 * text the server returns. The phone number is not sent. It is kept only so that both callbacks
 * can tell the caller which number the result belongs to.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public final class WhatsAppClickOperation extends BaseOperation {

    private final String phoneNumber;

    public interface IWhatsAppClickOperation extends IBaseOperation {
        void onSuccessWhatsAppClickOperation(String message, String phoneNumber);
        void onErrorWhatsAppClickOperation(String phoneNumber);
    }

    public WhatsAppClickOperation(String requestId, String phoneNumber) {
        super();
        this.phoneNumber = phoneNumber;
        request = new AuthenticatedJsonRequest(Request.Method.POST, ApiConfig.BASE_URL + "providers/whatsappclick", createBody(requestId), getSuccessListener(), getErrorListener());
    }

    private final JSONObject createBody(String str) {
        // The body starts from DeviceParamsJson and gains request_id; if that put fails, the error
        // is logged and the body is sent without it.
        JSONObject params = new DeviceParamsJson();
        try {
            params.put("request_id", str);
        } catch (JSONException e) {
            ErrorLogger.logHandledException(e);
        }
        return params;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IWhatsAppClickOperation l = (IWhatsAppClickOperation) getContext();
        if (l != null) {
            l.onErrorWhatsAppClickOperation(phoneNumber);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // optString gives an empty message when whatsapp_message is missing, and success is still
        // reported.
        String optString = data.optString("whatsapp_message");
        IWhatsAppClickOperation l = (IWhatsAppClickOperation) getContext();
        if (l != null) {
            l.onSuccessWhatsAppClickOperation(optString, phoneNumber);
        }
        return true;
    }
}
