package com.example;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a PUT that declines a request, carrying the chosen reason key and text.
 */
public class DeclineRequestOperation extends BaseOperation {
	
	private String requestId;
	
	public DeclineRequestOperation(String requestId, String reasonKey, String reason) {
		this.requestId = requestId;
		String requestUrl = ApiConfig.BASE_URL + "providers/declinerequest";
		JSONObject requestJSON = new JSONObject();	
		try {
			requestJSON.put("request_id", requestId);
			requestJSON.put("key", reasonKey);
			requestJSON.put("reason", reason);
			
		} catch (JSONException e) {
            ErrorLogger.logHandledException(e);
		}
		
		request = new AuthenticatedJsonRequest(Request.Method.PUT, requestUrl, requestJSON, getSuccessListener(),
				getErrorListener());
	}

	@Override
	protected boolean doOnSuccess(JSONObject response) {
		// The notifications for this request are cleared on success even when no listener is
		// attached.
		NotificationUtils.cancelNotificationsOfType(requestId);
		IDeclineRequestOperation listener = (IDeclineRequestOperation) getContext();
		if(listener != null) {
			listener.onSuccessDeclineRequest(response);
		}
		return true;
	}

	@Override
	protected void dispatchResult(UCApiError result) {
		IDeclineRequestOperation listener = (IDeclineRequestOperation) getContext();
		if(listener != null) {
			listener.onErrorDeclineRequest();
		}
	}

}
