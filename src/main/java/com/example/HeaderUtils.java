/*
 * Builds request headers in two forms: authorized ones with the stored auth token and optional
 * tracking ids, and unauthorized ones with device and version data plus an optional OTP token.
 * getHeadersMap picks a form from NetworkPluginData and overlays caller-supplied extras, and
 * getAuthorizedHeadersJson merges the authorized map into a DeviceParamsJson. When a needed token
 * is missing, a placeholder is sent and a reporter is posted to the main looper. Checked JSON
 * exceptions are rethrown unchecked through sneakyThrow.
 */
package com.example;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.welbevia.provider.welbevia_android_provider.aggregator.AggregatorLeadManagmentActivtiy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderUtils {
    public static final HeaderUtils instance;

    static {
        instance = new HeaderUtils();
    }

    private HeaderUtils() {
    }

    public static final Map<String, String> getAuthorizedHeadersMap() {
        HashMap<String, String> headersMap = new HashMap<>();
        String authToken = AuthPrefs.getAuthToken();
        // Only null counts as missing here; the placeholder "not_found" is then sent as the
        // Authorization value.
        if (authToken == null) {
            String message = "Token not found for device id : " + SystemUtils.getDeviceId(AppManager.getAppContext());
            AppUtils2.logException(new TokenNotFoundException(message));
            // Posting to the main looper runs the missing-token handling on the main thread,
            // whichever thread builds the headers.
            new Handler(Looper.getMainLooper()).post(TokenNotFoundReporter.instance);
            authToken = "not_found";
        }
        String minionId = LocalPrefs.getString(AggregatorLeadManagmentActivtiy.MINION_ID_KEY, "");
        boolean testLogin = LocalPrefs.getBoolean("test_login", false);
        // Each optional id is sent only when non-empty; otherwise its header is left out entirely.
        if (!TextUtils.isEmpty(minionId)) {
            headersMap.put("x-minion-id", minionId);
        }
        String gaid = LocalPrefs.getString("gaid", "");
        if (!TextUtils.isEmpty(gaid)) {
            headersMap.put("x-advertising-id", gaid);
        }
        String uuid = LocalPrefs.getString("uuid", "");
        if (!TextUtils.isEmpty(uuid)) {
            headersMap.put("x-device-guid", uuid);
        }
        // Always present, as "true" or "false".
        headersMap.put("x-test-login", String.valueOf(testLogin));
        headersMap.put("Authorization", authToken);
        headersMap.put("x-device-os-version", SystemUtils.getDeviceOsSdkVersion());
        headersMap.put("x-preferred-language", LocalPrefs.getString("language_key", ""));
        return headersMap;
    }

    public static final JSONObject getAuthorizedHeadersJson() {
        try {
            Map<String, String> authorizedHeadersMap = getAuthorizedHeadersMap();
            // Device params go in first; their keys use underscores and the map's use hyphens or
            // "Authorization", so no entry overwrites another.
            DeviceParamsJson headersJson = new DeviceParamsJson();
            for (Map.Entry<String, String> entry : authorizedHeadersMap.entrySet()) {
                headersJson.put(entry.getKey(), entry.getValue());
            }
            return headersJson;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Map<String, String> getUnAuthorizedHeadersMap(boolean isOtpAuthRequired) {
        HashMap<String, String> headersMap = new HashMap<>();
        // Without the OTP flag no Authorization header is sent at all.
        if (isOtpAuthRequired) {
            String otpToken = LocalPrefs.getString("otpToken", "");
            // Unlike the authorized map, an empty token counts as missing here too.
            if (TextUtils.isEmpty(otpToken)) {
                String message = "Otp Token not found for device id : " + SystemUtils.getDeviceId(AppManager.getAppContext());
                AppUtils2.logException(new TokenNotFoundException(message));
                new Handler(Looper.getMainLooper()).post(OtpTokenNotFoundReporter.instance);
                otpToken = "otp_token_not_found";
            }
            headersMap.put("Authorization", otpToken);
        }
        headersMap.put("x-device-os", "android");
        headersMap.put("x-device-id", SystemUtils.getDeviceId(AppManager.getAppContext()));
        headersMap.put("X-version-name", SystemUtils.getVersionName());
        headersMap.put("X-version-code", String.valueOf(SystemUtils.getVersionCode()));
        headersMap.put("x-preferred-language", LocalPrefs.getString("language_key", ""));
        return headersMap;
    }

    public static final Map<String, String> getHeadersMap(HashMap<String, String> optional, NetworkPluginData networkPluginData) {
        try {
            Intrinsics.checkNotNullParameter(optional, "optional");
            Intrinsics.checkNotNullParameter(networkPluginData, "networkPluginData");
            Map<String, String> extractedExtras;
            if (!networkPluginData.isAuthRequired()) {
                boolean isRequired = networkPluginData.isOtpAuthRequired();
                extractedExtras = MapsKt.toMutableMap(getUnAuthorizedHeadersMap(isRequired));
            } else {
                extractedExtras = MapsKt.toMutableMap(getAuthorizedHeadersMap());
            }
            // "headersExtras" must hold JSON object text; when absent, "{}" adds nothing, and
            // malformed text throws a JSONException that is rethrown unchecked.
            JSONObject extraHeaders = new JSONObject(optional.get("headersExtras") == null ? "{}" : optional.get("headersExtras"));
            Iterator<String> keys = extraHeaders.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "extraHeaders.keys()");
            while (keys.hasNext()) {
                String headerName = keys.next();
                Intrinsics.checkNotNullExpressionValue(headerName, "it");
                String headerValue = extraHeaders.optString(headerName);
                Intrinsics.checkNotNullExpressionValue(headerValue, "extraHeaders.optString(it)");
                // Extras replace base headers of the same name, e.g. {"x-preferred-language":"hi"}
                // overrides the stored language; a number 5 becomes "5" through optString.
                extractedExtras.put(headerName, headerValue);
            }
            return extractedExtras;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
