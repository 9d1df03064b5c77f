package com.example;

import org.json.JSONObject;

/**
 * POSTs the answered audit (auditor type, items and, for the auditor, the password).
 */
public final class SaveAuditOperation extends BaseOperation implements CustomHandleApiError {

    public SaveAuditOperation(JSONObject body) {
        // The body is sent as the caller built it; this class adds no fields.
        this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + "supply/inventory/inventoryManagement/saveAudit", body, getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        // The screen is reached through the operation's context; with no context, the result is
        // dropped.
        ISaveAuditOperation listener = (ISaveAuditOperation) getContext();
        if (listener != null) {
            listener.onSuccessSaveAuditOperation();
        }
        return true;
    }

    @Override
    protected void dispatchResult(UCApiError error) {
        ISaveAuditOperation listener = (ISaveAuditOperation) getContext();
        if (listener != null) {
            // A null error still reaches the screen, as a null message.
            listener.onErrorSaveAuditOperation(error != null ? error.getErrorMessage() : null);
        }
    }

    public interface ISaveAuditOperation extends IBaseOperation {
        void onErrorSaveAuditOperation(String msg);

        void onSuccessSaveAuditOperation();
    }
}
