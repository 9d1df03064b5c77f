package com.example;

/**
 * The user's country and city as UserLocationInfoHelper stores them in prefs.
 */
public final class UserLocationData {
    private final String countryId;
    private final String countryName;
    private final String isdCode;
    private final String cityKey;

    public UserLocationData(String countryId, String countryName, String isdCode, String cityKey) {
        this.countryId = countryId;
        this.countryName = countryName;
        this.isdCode = isdCode;
        this.cityKey = cityKey;
    }

    /**
     * The form with defaults: a set bit in mask leaves that field (bit 8: the city key) at its
     * default, null.
     */
    public UserLocationData(String countryId, String countryName, String isdCode, String cityKey, int mask, Object marker) {
        // Only the bit of value 8 is read; other bits keep their arguments and marker is unused.
        // Example: mask 9 gives a null city key, keeping countryId.
        this(countryId, countryName, isdCode, (mask & 8) != 0 ? null : cityKey);
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getCityKey() {
        return cityKey;
    }
}
