package com.example;

import org.json.JSONObject;

/**
 * Result of a decline request.
 */
public interface DeclineRequestListener extends IBaseOperation {

	void onSuccess(JSONObject json);

	void onError();

}
