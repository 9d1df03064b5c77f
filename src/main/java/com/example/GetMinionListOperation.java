package com.example;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.aggregator.delMinion.MinionItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the aggregator's minions.
 */
public class GetMinionListOperation extends BaseOperation {

    public GetMinionListOperation() {
        super();
        request = new AuthenticatedJsonRequest(1, ApiConfig.baseUrl + "marketplace/aggregator/getMinions", new JSONObject(),
                getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        ArrayList<MinionItem> minions = new ArrayList<>();
        JSONArray list = data.optJSONArray("minions");
        // The null check in the loop condition makes a missing "minions" array give an empty list.
        for (int i = 0; list != null && i < list.length(); i++) {
            MinionItem minion = new Gson().fromJson(list.optJSONObject(i).toString(), MinionItem.class);
            // Entries that parse to null are left out, and the rest keep the server's order.
            if (minion != null) {
                minions.add(minion);
            }
        }
        Callback callback = (Callback) getContext();
        if (callback != null) {
            callback.onSuccessGetMinionList(minions);
        }
        // True is returned even when no callback is attached.
        return true;
    }

    /**
     * The error's details are not passed on.
     */
    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        Callback callback = (Callback) getContext();
        if (callback != null) {
            callback.onErrorGetMinionList();
        }
    }

    public interface Callback extends ApiContext {
        void onSuccessGetMinionList(ArrayList<MinionItem> minions);

        void onErrorGetMinionList();
    }
}
