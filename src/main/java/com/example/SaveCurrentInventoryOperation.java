package com.example;

import org.json.JSONObject;

/**
 * POSTs the current inventory and reports the result to the context through
 * ISaveCurrentInventoryOperation.
 */
public final class SaveCurrentInventoryOperation extends BaseOperation implements CustomHandleApiError {

    public static interface ISaveCurrentInventoryOperation extends ApiContext  {
        void onErrorSaveCurrentInventoryOperation(String str);

        void onSuccessSaveCurrentInventoryOperation();
    }

    public SaveCurrentInventoryOperation(JSONObject jSONObject) {
        // Method 1 is POST, and the caller's JSON is sent as the request body.
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/saveCurrentInventory", jSONObject, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject jSONObject) {
        // The context may be null, for example when no caller is attached, so callbacks are
        // skipped then.
        ISaveCurrentInventoryOperation iSaveCurrentInventoryOperation = (ISaveCurrentInventoryOperation) getContext();
        if (iSaveCurrentInventoryOperation != null) {
            iSaveCurrentInventoryOperation.onSuccessSaveCurrentInventoryOperation();
        }
        // The response body is ignored; success only signals the caller.
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError uCApiError) {
        ISaveCurrentInventoryOperation iSaveCurrentInventoryOperation = (ISaveCurrentInventoryOperation) getContext();
        if (iSaveCurrentInventoryOperation != null) {
            // The message is null when no error object is given.
            iSaveCurrentInventoryOperation.onErrorSaveCurrentInventoryOperation(uCApiError != null ? uCApiError.getErrorMessage() : null);
        }
    }
}
