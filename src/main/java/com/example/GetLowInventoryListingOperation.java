package com.example;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the inventory items the professional is running low on.
 */
public final class GetLowInventoryListingOperation extends BaseOperation {

    public GetLowInventoryListingOperation() {
        // Volley method 0 is GET, with no body.
        this.request = new AuthenticatedJsonRequest(0, ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/getLowInventory", getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetInventoryListingOperation listener = (IGetInventoryListingOperation) getContext();
        if (listener == null) {
            // With no listener attached it returns false before parsing.
            return false;
        }
        JSONArray itemsJson = data.optJSONArray("items");
        // A missing "items" array gives an empty list rather than null.
        List<LowInventoryItem> items = itemsJson == null ? new ArrayList<LowInventoryItem>()
                : new Gson().fromJson(itemsJson.toString(), new TypeToken<ArrayList<LowInventoryItem>>() { }.getType());
        listener.onSuccessGetInventoryListingOperation(items);
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The error detail is not passed on.
        IGetInventoryListingOperation listener = (IGetInventoryListingOperation) getContext();
        if (listener != null) {
            listener.onErrorGetInventoryListingOperation();
        }
    }

    public interface IGetInventoryListingOperation extends IBaseOperation {
        void onSuccessGetInventoryListingOperation(List<LowInventoryItem> items);

        void onErrorGetInventoryListingOperation();
    }
}
