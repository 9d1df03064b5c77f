/*
 * Reports the status of a push notification for a transaction, identifying the device by its
 * Firebase token and the client as an Android provider. The result is not used: success just
 * returns true and errors are dropped.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.core.notificationsmanager.NOTIFICATION_STATUS;
import com.welbevia.provider.welbevia_android_provider.core.notificationsmanager.UCFirebaseMessagingService;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateNotificationStatusOperation extends BaseOperation {
    private final String transactionId;
    private final NOTIFICATION_STATUS status;

    public UpdateNotificationStatusOperation(String transactionId, NOTIFICATION_STATUS notificationStatus) {
        // Both fields must be set before createRequestBody runs, because it reads them.
        this.transactionId = transactionId;
        this.status = notificationStatus;
        String url = ApiConfig.baseUrl + "communication-gateway/push_notification/updateStatus";
        JSONObject body = createRequestBody();
        this.request = new AuthorizedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
    }

    private final JSONObject createRequestBody() {
        JSONObject body = new JSONObject();
        try {
            String sentTransactionId = this.transactionId;
            // A null transaction id is sent as an empty string rather than left out.
            if (sentTransactionId == null) {
                sentTransactionId = "";
            }
            body.put("transaction_id", sentTransactionId);
            body.put("device_id", UCFirebaseMessagingService.getFirebaseToken());
            body.put("device_type", "android");
            body.put("client_type", "provider");
            // status must not be null here; the server receives its getValue result.
            body.put("status", this.status.getValue());
        } catch (JSONException e) {
            ErrorLogger.logHandledException((Exception) e);
        }
        return body;
    }

    @Override
    protected void sendOnErrorCallback(UCApiError error) {
    }

    @Override
    protected boolean doOnSuccess(JSONObject data) {
        return true;
    }
}
