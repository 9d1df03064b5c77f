package com.example

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the maps React screens send into JSON; a null map gives an empty object.
 */
object ReactJsonUtils {
    @JvmStatic
    fun convertMapToJson(map: ReadableMap?): JSONObject {
        val json = JSONObject()
        if (map == null) return json
        val keys = map.keySetIterator()
        while (keys.hasNextKey()) {
            val key = keys.nextKey()
            when (map.getType(key)) {
                ReadableType.Null -> json.put(key, JSONObject.NULL)
                ReadableType.Boolean -> json.put(key, map.getBoolean(key))
                ReadableType.Number -> json.put(key, map.getDouble(key))
                ReadableType.String -> json.put(key, map.getString(key))
                ReadableType.Map -> json.put(key, convertMapToJson(map.getMap(key)))
                ReadableType.Array -> json.put(key, convertArrayToJson(map.getArray(key)))
            }
        }
        return json
    }

    @JvmStatic
    fun convertArrayToJson(array: ReadableArray?): JSONArray {
        val json = JSONArray()
        if (array == null) return json
        for (i in 0 until array.size()) {
            when (array.getType(i)) {
                ReadableType.Null -> json.put(JSONObject.NULL)
                ReadableType.Boolean -> json.put(array.getBoolean(i))
                ReadableType.Number -> json.put(array.getDouble(i))
                ReadableType.String -> json.put(array.getString(i))
                ReadableType.Map -> json.put(convertMapToJson(array.getMap(i)))
                ReadableType.Array -> json.put(convertArrayToJson(array.getArray(i)))
            }
        }
        return json
    }

    /** Hands the map, as JSON, to the block. */
    @JvmStatic
    fun getJsonObjectFromMap(map: ReadableMap?, block: (JSONObject) -> Unit) {
        block(convertMapToJson(map))
    }
}
