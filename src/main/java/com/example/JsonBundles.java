package com.example;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a JSON object into a Bundle (nested objects become nested bundles, arrays become string
 * lists of their items); null gives an empty bundle.
 */
public final class JsonBundles {
    private JsonBundles() {
    }

    public static Bundle toBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        if (json == null) {
            return bundle;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            // Nested objects recurse, so the bundle mirrors the JSON's depth.
            if (value instanceof JSONObject) {
                bundle.putBundle(key, toBundle((JSONObject) value));
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                java.util.ArrayList<String> items = new java.util.ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // Items become text: a nested object gives its JSON text, and a JSON null
                    // gives "null".
                    items.add(String.valueOf(array.opt(i)));
                }
                bundle.putStringArrayList(key, items);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value != null && value != JSONObject.NULL) {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }
}
