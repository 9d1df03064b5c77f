package com.welbevia.utilities.internationalization.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A country the app serves, as the server lists it: its codes, names, flag, currency symbol and
 * the phone number lengths valid there.
 */
public class Country implements java.io.Serializable {
    @Expose
    @SerializedName("isd_code")
    private String isdCode;

    @Expose
    @SerializedName("dial_code")
    private String dialCode;

    @Expose
    @SerializedName("iso_code")
    private String isoCode;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    @Expose
    @SerializedName("country_id")
    private String countryId;

    /**
     * name and country_name are separate keys, and both are kept as received.
     */
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("country_name")
    private String countryName;

    @Expose
    @SerializedName("google_country_field")
    private String googleCountryField;

    @Expose
    @SerializedName("flag_url")
    private String flagUrl;

    @Expose
    @SerializedName("currency_symbol")
    private String currencySymbol;

    @Expose
    @SerializedName("phone_pattern")
    private PhonePattern phonePattern;

    /**
     * For building a country in code; Gson sets the fields directly when parsing.
     */
    public Country(String isdCode, String dialCode, String isoCode, String countryCode, String countryId, String name, String countryName, String googleCountryField, String flagUrl, String currencySymbol, PhonePattern phonePattern) {
        this.isdCode = isdCode;
        this.dialCode = dialCode;
        this.isoCode = isoCode;
        this.countryCode = countryCode;
        this.countryId = countryId;
        this.name = name;
        this.countryName = countryName;
        this.googleCountryField = googleCountryField;
        this.flagUrl = flagUrl;
        this.currencySymbol = currencySymbol;
        this.phonePattern = phonePattern;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getGoogleCountryField() {
        return googleCountryField;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Null when the JSON has no phone_pattern.
     */
    public PhonePattern getPhonePattern() {
        return phonePattern;
    }

    /**
     * The digit counts a phone number may have in this country.
     */
    public static class PhonePattern implements java.io.Serializable {
        @Expose
        @SerializedName("lengths")
        private ArrayList<Integer> lengths;

        /**
         * Null when lengths is absent; the list itself is returned, so changing it changes this
         * pattern.
         */
        public ArrayList<Integer> getLengths() {
            return lengths;
        }
    }
}
