package com.example;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns event properties into JSON: a map becomes a JSONObject and a collection or array a
 * JSONArray, at any depth; every other value is kept as JSON keeps it, and null becomes
 * JSONObject.NULL.
 */
public class AnalyticsJsonConverter {

    public static Object convertToJson(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become String.valueOf(key), so a null key becomes "null", and of two keys
                // with the same text the later one wins.
                json.put(String.valueOf(entry.getKey()), convertToJson(entry.getValue()));
            }
            return json;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(convertToJson(item));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            // A Java array, primitive or not, is wrapped as a JSONArray and passed back in, so the
            // JSONArray branch converts its elements too.
            return convertToJson(new JSONArray(value));
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JSONArray array = new JSONArray();
            for (int i = 0; i < source.length(); i++) {
                array.put(convertToJson(source.opt(i)));
            }
            return array;
        }
        // JSONObject.wrap returns null for values it cannot represent, and that is turned into an
        // exception.
        Object wrapped = JSONObject.wrap(value);
        if (wrapped == null) {
            throw new JSONException("Cannot convert " + value.getClass().getName() + " to JSON");
        }
        return wrapped;
    }
}
