/*
 * JSON object prefilled with the platform name, device id and the token from
 * UCFirebaseMessagingService; a JSONException while filling is logged, keeping the fields already
 * put.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.core.notificationsmanager.UCFirebaseMessagingService;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoJson extends JSONObject {
    public DeviceInfoJson() {
        try {
            this.put("name", "android");
            this.put("android_id", SystemUtils.getDeviceId(AppManager.getAppContext()));
            this.put("gcm_id", UCFirebaseMessagingService.getFirebaseToken());
        } catch (JSONException e) {
            AppUtils2.logHandledException(e);
        }
    }
}
