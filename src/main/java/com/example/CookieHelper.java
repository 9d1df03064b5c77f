/*
 * Builds lists of "key=value" cookie strings that describe the app and the signed-in provider, and
 * writes such lists into the WebView cookie store for one URL. getCookies combines the auth token
 * with fields from the session's app config, and getUserTokenCookies builds only the token entry.
 * setCookies takes either list and sets each entry against the given URL. Missing values become
 * empty strings, so each key is still written.
 */
package com.example;

import android.webkit.CookieManager;

import com.welbevia.utilities.internationalization.model.Country;

import java.util.List;

public final class CookieHelper {
    private CookieHelper() {

    }

    /**
     * Shared instance; the private constructor makes this the only one, and getCookies is reached
     * through it while the other two methods are static.
     */
    public static final CookieHelper INSTANCE = new CookieHelper();

    /**
     * Entries are added in a fixed order: device_os, token, app_version, then the five user and
     * country entries only when a config exists, then the user type. So a null config gives 4
     * entries and a present one gives 9, and a null token still gives "_uc_user_token=".
     */
    public final List<String> getCookies() {
        CookieList cookieList = new CookieList();
        AppConfigRecord config = SessionManager2.getInstance().getAppConfig();
        cookieList.addParam("device_os", "android");
        String token = AuthPrefs.getTokenWithoutBearer();
        if (token == null) {
            token = "";
        }
        cookieList.addParam("_uc_user_token", token);
        cookieList.addParam("app_version", "6.8.14");
        if (config != null) {
            String name = config.getName();
            if (name == null) {
                name = "";
            }
            cookieList.addParam("_uc_user_name", name);
            String phoneStr = config.getPhone();
            if (phoneStr == null) {
                phoneStr = "";
            }
            cookieList.addParam("_uc_user_phone", phoneStr);
            String email = config.getEmail();
            if (email == null) {
                email = "";
            }
            cookieList.addParam("_uc_user_email", email);
            String pid = config.getPid();
            if (pid == null) {
                pid = "";
            }
            cookieList.addParam("_uc_user_id", pid);
            Country country = config.getCountry();
            // A null country and a country with a null id both end up as "country_id=".
            String countryId = country != null ? country.getCountryId() : null;
            if (countryId == null) {
                countryId = "";
            }
            cookieList.addParam("country_id", countryId);
        }
        cookieList.addParam("_uc_user_type", "provider");
        return cookieList;
    }

    /**
     * The loop runs inside the try, so the first exception is logged and any remaining cookies in
     * the list are not set.
     */
    public static final void setCookies(List<String> cookieArray, String webUrl) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookieArray) {
                cookieManager.setCookie(webUrl, cookie);
            }
        } catch (Exception e) {
            AppUtils2.logException(e);
        }
    }

    public static final List<String> getUserTokenCookies() {
        CookieList cookieList = new CookieList();
        String token = AuthPrefs.getTokenWithoutBearer();
        if (token == null) {
            token = "";
        }
        cookieList.addParam("_uc_user_token", token);
        return cookieList;
    }
}
