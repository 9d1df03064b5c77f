package com.example;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One validation of a form input, as the server sends it: its type (min_length, max_length,
 * min_number, max_number, min_date, max_date) and its value, a number or, for the date rules, a
 * date string.
 */
public class ValidationRule implements Serializable {
    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    public String getType() {
        return type;
    }

    /** The numeric value of a length or number rule; 0 when it is missing or not a number. */
    public int getValue() {
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed; "12.5" or "" gives 0, so a bad value reads like a
            // limit of 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The value of a date rule, as the date string it was sent as. */
    public String getDateValue() {
        return value;
    }
}
