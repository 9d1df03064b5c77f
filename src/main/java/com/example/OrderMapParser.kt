package com.example

import org.json.JSONObject

/** Reads a template response's map: every key of the response whose value is an object. */
class OrderMapParser {
    companion object {
        @JvmStatic
        fun getTemplateMap(data: JSONObject?): HashMap<String, JSONObject> {
            val map = HashMap<String, JSONObject>()
            if (data == null) return map
            val keys = data.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                data.optJSONObject(key)?.let { map[key] = it }
            }
            return map
        }
    }
}
