/*
 * Handles one push message in a fixed order: parse, dispatch, track as received, store, then track
 * as processed. Storing after dispatch keeps the new message out of the repository queries that
 * clear and stack earlier notifications. A missing gcm_id, transaction_id or meta_data throws
 * JSONException, which is printed and ends handling; no notification is shown.
 */
package com.example;

import android.content.Context;

import com.welbevia.tinkle.models.NotificationData;

import org.json.JSONException;
import org.json.JSONObject;

class PushMessageHandler {

    public void handleMessage(JSONObject rawData) {

        try {
            Context context = NotificationSdk.getAppContext();

            // parse notification data
            String imageUrl = rawData.getString("gcm_id");
            String actionUrl = rawData.getString("transaction_id");
            // The locals are passed as (actionUrl, imageUrl), so the parser's imageUrl parameter
            // receives the transaction_id value and its actionUrl parameter receives the gcm_id
            // value.
            NotificationData data = NotificationParser.parseNotificationData(rawData, actionUrl, imageUrl);

            if (data == null) {
                return;
            }

            // parse notification meta data
            String metaData = rawData.getString("meta_data");
            JSONObject metaDataJson = new JSONObject(metaData);

            NotificationDispatcher dispatcher = new NotificationDispatcher(context);
            NotificationRepository repository = new NotificationRepository(context);
            dispatcher.handleNotification(data, metaDataJson, repository);

            // tracking
            NotificationTracker tracker = NotificationSdk.getInstance().getConfig();
            String notificationType = data.getSubtitle();
            tracker.trackReceived(notificationType, imageUrl, actionUrl, metaDataJson, data.getNotificationId());

            // store to db
            repository.insert(data, metaDataJson);

            tracker.trackProcessed(notificationType, imageUrl, actionUrl, metaDataJson, data.getNotificationId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
