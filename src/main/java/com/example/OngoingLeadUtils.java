package com.example;

import org.json.JSONException;
import org.json.JSONObject;

@Metadata(mv = { 1, 4, 1 }, d1 = {
		"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J?\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\u0010\u0006\u001a\u0004\u0018\u00010\u00072\b\u0010\b\u001a\u0004\u0018\u00010\t2\b\u0010\n\u001a\u0004\u0018\u00010\u00072\b\u0010\u000b\u001a\u0004\u0018\u00010\u0007H\u0007\u00a2\u0006\u0002\u0010\fJ\u0014\u0010\r\u001a\u0004\u0018\u00010\u00042\b\u0010\u000b\u001a\u0004\u0018\u00010\u0007H\u0007\u00a8\u0006\u000e" }, d2 = { "Lcom/welbevia/provider/welbevia_android_provider/leads/ongoingleaddetails/OngoingLeadUtils;", "", "()V",
						"createBody", "Lorg/json/JSONObject;", "body", "action", "", "fromFreeze", "", "currentStatusKey", "requestId", "(Lorg/json/JSONObject;Ljava/lang/String;Ljava/lang/Boolean;Ljava/lang/String;Ljava/lang/String;)Lorg/json/JSONObject;", "writeSlotJSON",
						"base_productionRelease" })
public final class OngoingLeadUtils {

	private OngoingLeadUtils() {
	}

	public static final JSONObject writeSlotJSON(String requestId) {
		try {
			JSONObject slotJson = (JSONObject) (new DeviceParamsJson());
			slotJson.put("customerRequestId", requestId);
			return slotJson;
		} catch (JSONException e) {
			ErrorLogger.logHandledException((Exception) e);
			return null;
		}
	}

	public static final JSONObject createBody(JSONObject body, String action, Boolean fromFreeze, String currentStatusKey, String requestId) {
		JSONObject result = new JSONObject();

		try {
			result.put("custom_data", body);
			result.put("is_freeze", fromFreeze);
			result.put("state_key", currentStatusKey);
			result.put("state_option", action);
			result.put("request_id", requestId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result;
	}

	public static final OngoingLeadUtils INSTANCE = new OngoingLeadUtils();
}
