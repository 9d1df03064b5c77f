/*
 * Posts a caller-built JSON body to the save current inventory endpoint and reports the outcome to
 * the context through the nested callback interface. Success carries no data from the response.
 * Failure passes the error's message, or null when no error object arrives. Both calls are skipped
 * when the context is null.
 */
package com.example;

import org.json.JSONObject;

public final class SaveCurrentInventoryOperation extends BaseOperation implements CustomHandleApiError {

    public static interface ISaveCurrentInventoryOperation extends ApiContext  {
        void onErrorSaveCurrentInventoryOperation(String errorMessage);

        void onSuccessSaveCurrentInventoryOperation();
    }

    public SaveCurrentInventoryOperation(JSONObject body) {
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/saveCurrentInventory", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject response) {
        ISaveCurrentInventoryOperation callback = (ISaveCurrentInventoryOperation) getContext();
        if (callback != null) {
            callback.onSuccessSaveCurrentInventoryOperation();
        }
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        ISaveCurrentInventoryOperation callback = (ISaveCurrentInventoryOperation) getContext();
        if (callback != null) {
            callback.onErrorSaveCurrentInventoryOperation(error != null ? error.getErrorMessage() : null);
        }
    }
}
