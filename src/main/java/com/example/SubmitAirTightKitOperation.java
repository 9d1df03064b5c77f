package com.example;

import airTight.models.ItemModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the reviewed kit: each item's id, status and whether it was scanned. The answer (with the
 * kit's status sheet, "kit_status_model") goes to the AirTight screen.
 */
public final class SubmitAirTightKitOperation extends BaseOperation {
    public SubmitAirTightKitOperation(List<ItemModel> items) {
        super();
        String url = ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/submitAirTightKit";
        // createBody runs before the request exists, so a JSON failure aborts construction.
        this.request = new AuthenticatedJsonRequest(1, url, createBody(items), getSuccessListener(), getErrorListener());
    }

    /**
     * Each element of items must be non-null. A null list sends an empty "items" array, so the
     * field is always present.
     */
    public final JSONObject createBody(List<ItemModel> items) {
        try {
            // Starts from DeviceParamsJson rather than an empty JSONObject, so the items go
            // alongside whatever that object already holds.
            JSONObject body = new DeviceParamsJson();
            JSONArray itemsJson = new JSONArray();
            if (items != null) {
                for (ItemModel item : items) {
                    JSONObject itemJson = new JSONObject();
                    itemJson.put("id", item.getId());
                    itemJson.put("status", item.getStatus());
                    itemJson.put("is_scanned", item.isScanned());
                    itemsJson.put(itemJson);
                }
            }
            body.put("items", itemsJson);
            return body;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IAirTightActivity listener = (IAirTightActivity) getContext();
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        IAirTightActivity listener = (IAirTightActivity) getContext();
        if (listener != null) {
            listener.onSuccess(data);
        }
        return true;
    }
}
