/*
 * JSON object prefilled with device OS, device id, version name and version code;
 * getAuthorizedHeadersJson uses it as the base for header JSON.
 */
package com.example;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParamsJson extends JSONObject {
    public DeviceParamsJson() {
        try {
            this.put("device_os", "android");
            this.put("device_id", SystemUtils.getDeviceId(AppManager.getAppContext()));
            this.put("version_name", SystemUtils.getVersionName());
            this.put("version_code", SystemUtils.getVersionCode());
        } catch (JSONException e) {
            AppUtils2.logHandledException(e);
        }
    }
}
