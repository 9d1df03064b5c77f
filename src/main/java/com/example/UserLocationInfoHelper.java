/*
 * Keeps the user's country id, name, ISD code and city key in LocalPrefs and reads them back,
 * preferring the session's app config wherever it has a country. updateUserLocationInfoBySimCard
 * derives a country from the SIM and saves it through updateUserLocationInfo. getUserLocationData
 * merges the config values with the saved ones.
 */
package com.example;

import android.content.Context;

import com.welbevia.utilities.internationalization.model.Country;

import java.util.ArrayList;

public final class UserLocationInfoHelper {
    public static final UserLocationInfoHelper INSTANCE = new UserLocationInfoHelper();

    private UserLocationInfoHelper() {
    }

    /**
     * Returns the saved countryId after the attempt. If no country matched, that is whatever was
     * saved earlier, or an empty string if nothing was ever saved. Any exception from the lookup
     * is recorded with a fixed message and does not reach the caller.
     */
    public final String updateUserLocationInfoBySimCard(Context context, ArrayList<Country> countries) {
        try {
            if (context != null) {
                Country country = CountryCurrencyUtil.getCountryBySimCard(context, countries);
                if (country != null) {
                    INSTANCE.updateUserLocationInfo(new UserLocationData(country.getCountryId(), country.getName(), country.getIsdCode(), null, 8, null));
                }
            }
        } catch (Exception e) {
            ErrorLogger.logErrorMessage("Extracting partner country from sim card is crashing");
        }
        String countryId = LocalPrefs.getString("countryId", "");
        return countryId;
    }

    public final void updateUserLocationInfo(UserLocationData userLocationData) {
        // Null fields are skipped, so they keep their previously saved values rather than being
        // cleared.
        String countryId = userLocationData.getCountryId();
        if (countryId != null) {
            LocalPrefs.setString("countryId", countryId);
        }
        String countryName = userLocationData.getCountryName();
        if (countryName != null) {
            LocalPrefs.setString("countryName", countryName);
        }
        String isdCode = userLocationData.getIsdCode();
        if (isdCode != null) {
            LocalPrefs.setString("isdCode", isdCode);
        }
        String cityKey = userLocationData.getCityKey();
        if (cityKey != null) {
            LocalPrefs.setString("cityKey", cityKey);
        }
    }

    public final UserLocationData getUserLocationData() {
        AppConfigRecord userConfig = SessionManager2.getInstance().getAppConfig();
        Country country;
        String countryId;
        // Each field falls back on its own. A config country with an id but no name gives the id
        // from the config and the name from prefs. The city key always comes from prefs.
        if (userConfig == null || (country = userConfig.getCountry()) == null || (countryId = country.getCountryId()) == null) {
            countryId = LocalPrefs.getString("countryId", "");
        }
        String countryName;
        if (userConfig == null || (country = userConfig.getCountry()) == null || (countryName = country.getName()) == null) {
            countryName = LocalPrefs.getString("countryName", "");
        }
        String isdCode;
        if (userConfig == null || (country = userConfig.getCountry()) == null || (isdCode = country.getIsdCode()) == null) {
            isdCode = LocalPrefs.getString("isdCode", "");
        }
        String cityKey = LocalPrefs.getString("cityKey", "");
        return new UserLocationData(countryId, countryName, isdCode, cityKey);
    }
}
