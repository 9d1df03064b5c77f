package com.example;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the professional's current inventory, grouped in collections, with the screen's titles.
 */
public final class GetCurrentInventoryOperation extends BaseOperation {

    public GetCurrentInventoryOperation() {
        // Volley method 0 is GET, sent with no body.
        this.request = new AuthenticatedJsonRequest(0, ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/getCurrentInventory", getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IGetCurrentInventoryOperation listener = (IGetCurrentInventoryOperation) getContext();
        if (listener == null) {
            return false;
        }
        JSONArray collections = data.optJSONArray("collections");
        // A missing "collections" array gives null, not an empty list, so the listener must accept
        // null.
        ArrayList<AuditInventoryCollectionModel> inventory = collections == null ? null
                : new Gson().fromJson(collections.toString(), new TypeToken<ArrayList<AuditInventoryCollectionModel>>() { }.getType());
        // optString gives an empty string, never null, for a missing title.
        listener.onSuccessGetCurrentInventoryOperation(inventory, data.optString("toolbar_title"), data.optString("banner_title"));
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        // The error detail is dropped; only the failure is reported.
        IGetCurrentInventoryOperation listener = (IGetCurrentInventoryOperation) getContext();
        if (listener != null) {
            listener.onErrorGetCurrentInventoryOperation();
        }
    }

    public interface IGetCurrentInventoryOperation extends IBaseOperation {
        void onSuccessGetCurrentInventoryOperation(ArrayList<AuditInventoryCollectionModel> auditQuestions, String toolbarTitle, String bannerTitle);

        void onErrorGetCurrentInventoryOperation();
    }
}
