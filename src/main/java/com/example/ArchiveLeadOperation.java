/*
 * Sends an authenticated PUT that sets a lead's archived state, with no request body. The URL
 * carries both the lead id and the flag. On success it notifies the lead list, then the listener
 * attached as its context; on error it notifies only that listener.
 */
package com.example;

import com.android.volley.Request;

import org.json.JSONObject;

/**
 * Operation to archive or unarchive a given lead.
 */
public final class ArchiveLeadOperation extends BaseOperation {

    private final String requestId;
    private final String leadId;
    private final boolean archive;

    public ArchiveLeadOperation(String requestId, String leadId, boolean archive) {
        this.requestId = requestId;
        this.leadId = leadId;
        this.archive = archive;
        String str = ApiConfig.BASE_URL;
        // For example, leadId "L7" with archive false gives BASE_URL +
        // "providers/updatearchive/L7/false".
        String url = ((((str + "providers/updatearchive/") + this.leadId) + "/") + this.archive);
        this.request = new AuthenticatedJsonRequest(Request.Method.PUT, url,
                getSuccessListener(), getErrorListener());
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        LeadListNotifier.notifyLeadStateChanged(requestId, archive);
        // The attached context must implement IArchiveLeadOperation, or this cast throws
        // ClassCastException.
        IArchiveLeadOperation listener = (IArchiveLeadOperation) getContext();
        if (listener != null) {
            listener.onSuccessArchiveLeadOperation(archive);
        }
        return true;
    }

    /**
     * The error details are not passed on; the listener only learns that the call failed.
     */
    @Override
    protected void sendOnErrorCallback(UCApiError error) {
        IArchiveLeadOperation listener = (IArchiveLeadOperation) getContext();
        if (listener != null) {
            listener.onErrorArchiveLeadOperation();
        }
    }

    public interface IArchiveLeadOperation extends IBaseOperation {
        void onSuccessArchiveLeadOperation(boolean archive);

        void onErrorArchiveLeadOperation();
    }
}
