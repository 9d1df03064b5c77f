/*
 * Turns the value entry of a section JSON object into a list of key and value pairs, reading it by
 * output type as one string, an array of strings, or an array of objects where each field becomes
 * one pair. Empty strings are skipped, and a list with nothing in it is returned as null.
 */
package com.example;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SectionValue {
    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("key")
    private String key;

    public SectionValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Used for text and text_array values, where key stays null.
     */
    public SectionValue(String value) {
        this.value = value;
    }

    public static ArrayList<SectionValue> parseValues(JSONObject data, String outputType) throws JSONException {
        if (data == null || !data.has("value"))
            return null;

        ArrayList<SectionValue> values = new ArrayList<>();
        // An outputType other than these three adds nothing, so the method returns null; a null
        // outputType throws NullPointerException.
        switch (outputType) {
            case "text":
                addTextValue(data, values);
                break;
            case "text_array":
                addTextArrayValues(data, values);
                break;
            case "object_array":
                addObjectArrayValues(data, values);
                break;
        }

        if (values.size() > 0) {
            return values;
        } else {
            return null;
        }
    }

    private static void addTextValue(JSONObject data, ArrayList<SectionValue> values) throws JSONException {
        // getString turns a non-string value into text, so a value of 5 yields "5".
        String value = data.getString("value");
        if (TextUtils.isEmpty(value)) {
            return;
        }
        values.add(new SectionValue(value));
    }

    private static void addTextArrayValues(JSONObject data, ArrayList<SectionValue> values) throws JSONException {
        // getJSONArray throws JSONException when value is not an array, so the check below only
        // handles an empty array.
        JSONArray array = data.getJSONArray("value");
        if (array == null || array.length() <= 0) {
            return;
        }

        for (int i = 0; i < array.length(); i++) {
            String arrayValue = array.getString(i);
            if (TextUtils.isEmpty(arrayValue)) {
                continue;
            }
            values.add(new SectionValue(arrayValue));
        }
    }

    private static void addObjectArrayValues(JSONObject data, ArrayList<SectionValue> values) throws JSONException {
        JSONArray array = data.getJSONArray("value");
        if (array == null || array.length() <= 0) {
            return;
        }

        for (int i = 0; i < array.length(); i++) {
            JSONObject arrayValue = array.getJSONObject(i);

            // Each object gives one pair per field in keys() order; for example {"a":"x","b":""}
            // yields only the pair a and x.
            Iterator<String> iterator = arrayValue.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = arrayValue.getString(key);
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                values.add(new SectionValue(key, value));
            }
        }
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
