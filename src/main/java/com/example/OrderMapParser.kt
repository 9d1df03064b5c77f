package com.example

import org.json.JSONObject

/** Reads a template response's map: its models keyed by their model_type, as LeadDetailsBuilder keys them. */
class OrderMapParser {
    companion object {
        @JvmStatic
        fun getTemplateMap(data: JSONObject?): HashMap<String, JSONObject> = LeadDetailsBuilder.mapModelsByType(data)
    }
}
