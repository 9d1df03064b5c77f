package com.example;

import org.json.JSONObject;

/**
 * Result of a decline request.
 */
public interface IDeclineRequestOperation extends IBaseOperation {

	void onSuccessDeclineRequest(JSONObject json);

	/**
	 * No error detail is passed. Only the failure itself is reported.
	 */
	void onErrorDeclineRequest();

}
