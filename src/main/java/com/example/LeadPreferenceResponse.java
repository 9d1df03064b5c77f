/*
 * Parses the lead preference response. Gson fills the category preference list and the location
 * field from the JSON text. When a location object is present, it is parsed again through
 * ServiceLocation.fromJson, which replaces the Gson version.
 */
package com.example;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LeadPreferenceResponse {

	@Expose
	@SerializedName("category_preferences")
	public ArrayList<FilterOption> categoryPreferences;

	@Expose
	@SerializedName("location")
	public ServiceLocation location;

	public static LeadPreferenceResponse fromJson(JSONObject jsonObject) {
		Gson gson = new Gson();
		LeadPreferenceResponse response = gson.fromJson(jsonObject.toString(), LeadPreferenceResponse.class);
		if (jsonObject.optJSONObject("location") != null) {
			try {
				response.location = ServiceLocation.fromJson(jsonObject.optJSONObject("location"));
			} catch (JSONException e) {
				// On a parse failure the location built by Gson is kept.
				ErrorLogger.logHandledException(e);
			}
		}
		return response;
	}
}
