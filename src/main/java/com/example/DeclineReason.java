package com.example;

import org.json.JSONObject;

/**
 * One decline option; the id holds the JSON "index" and is used for ordering.
 */
public class DeclineReason {

	private int id;
	private String key;
	private String text;
	private String reason;

	public static DeclineReason fromJson(JSONObject json) {

		try {
			DeclineReason reason = new DeclineReason();
			// The index is required, and a missing one makes fromJson return null; the key, title
			// and reason are optional.
			reason.setIndex(json.getInt("index"));
			if(json.has("key"))
				reason.setKey(json.getString("key"));
			if(json.has("title"))
				reason.setText(json.getString("title"));
			if(json.has("reason"))
				reason.setReason(json.getString("reason"));
			return reason;
		} catch (Exception e) {
            ErrorLogger.logHandledException(e);
		}

		return null;
	}

	public int getId() {
		return id;
	}

	public void setIndex(int id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
