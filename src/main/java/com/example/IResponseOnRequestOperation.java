package com.example;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of responding to a lead (accepting it, or sending a quote or budget for it).
 */
public interface IResponseOnRequestOperation extends IBaseOperation {

    /**
     * May throw JSONException while reading data; the caller must handle it.
     */
    void onSuccessResponseOnRequest(JSONObject data) throws JSONException;

    void onErrorResponseOnRequest(UCApiError error);
}
