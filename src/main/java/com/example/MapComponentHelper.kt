package com.example

import android.location.Location
import org.json.JSONObject

/** Query strings of the map widget pages. */
object MapComponentHelper {
    /** The query string with the location's latitude and longitude put in (an empty or bad query starts a new one). */
    @JvmStatic
    fun getQueryJsonFromlocation(queryParams: String?, location: Location): String {
        // Keys already in the query are kept. A null, empty or unparsable query starts from an
        // empty object, so the result is always valid JSON.
        val json = try {
            if (queryParams.isNullOrEmpty()) JSONObject() else JSONObject(queryParams)
        } catch (e: Exception) {
            JSONObject()
        }
        // put replaces any latitude or longitude the query already had.
        json.put("latitude", location.latitude)
        json.put("longitude", location.longitude)
        return json.toString()
    }
}
