/*
 * Posts an authenticated request with an empty JSON body to the wake-up endpoint, using the
 * inherited success and error listeners.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Operation that notifies the backend that the device woke up.
 */
public final class DeviceWakeUpNotifier extends BaseOperation {
    
    public DeviceWakeUpNotifier() {
        String url = ApiConfig.BASE_URL + "marketplace/deviceWakeUpNotificationApi";
        request = new AuthenticatedJsonRequest(Request.Method.POST, url, new JSONObject(), getSuccessListener(), getErrorListener());
    }
    
    @java.lang.Override()
    protected boolean doOnSuccess(org.json.JSONObject data) {
        // Any successful response counts as handled; its body is not read.
        return true;
    }
    
    @java.lang.Override()
    protected void sendOnErrorCallback(UCApiError error) {
    }
}
