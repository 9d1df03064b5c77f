package com.welbevia.provider.welbevia_android_provider.creditshistory;

import com.example.ApiConfig;
import com.example.AuthenticatedJsonRequest;
import com.example.BaseOperation;
import com.example.UCApiError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Fetches one page of the provider's credit transactions. */
public class CreditsHistoryRequest extends BaseOperation {

    public CreditsHistoryRequest(int page) {
        String url = ApiConfig.baseUrl + String.format("providers/monetization/wallet/history?page=%d", page);
        request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
    }

    @Override
    protected void dispatchResult(UCApiError apiError) {
        // The attached context must implement CreditsHistoryView. It is null once detached, and
        // then the error is dropped.
        CreditsHistoryView view = (CreditsHistoryView) getContext();
        if (view != null) {
            view.onCreditsHistoryError();
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject jsonData) {
        CreditsHistoryView view = (CreditsHistoryView) getContext();
        if (view == null) {
            return false;
        }
        // A missing "transactions" array gives an empty page, and a missing "has_more" counts as
        // 0.
        JSONArray transactions = jsonData.optJSONArray("transactions");
        ArrayList<CreditTransaction> list = transactions == null ? new ArrayList<>()
                : new Gson().fromJson(transactions.toString(), new TypeToken<ArrayList<CreditTransaction>>() { }.getType());
        view.onCreditsHistoryLoaded(list, jsonData.optInt("has_more", 0));
        return true;
    }
}
