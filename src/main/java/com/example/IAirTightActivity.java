package com.example;

import android.view.View;

import org.json.JSONObject;

/**
 * The AirTight screen as the kit review request's caller: the answer of the review sent, which it
 * hands to the review screen, and its own view lookup and messages.
 */
public interface IAirTightActivity extends ApiContext {
    void onSuccess(JSONObject data);

    /**
     * The review request's failure, reported in place of onSuccess.
     */
    void onError(UCApiError error);

    View findCachedViewById(int id);

    void showMessage(String message);
}
