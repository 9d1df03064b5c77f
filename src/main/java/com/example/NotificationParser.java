/*
 * Converts the payload's "notification" JSON text into a NotificationData, storing each optional
 * key through a setter whose name often differs from the key. For example, is_sticky goes to
 * setClearable, dismiss_on_tap to setSticky, template_type to setDeepLink and image_url to
 * setTrackingId. Any JSONException, including a missing "notification" field, is printed and the
 * method returns null, which callers treat as nothing to show.
 */
package com.example;

import com.welbevia.tinkle.models.NotificationData;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationParser {

    public static NotificationData parseNotificationData(JSONObject data, final String imageUrl,
                                                         final String actionUrl) {

        try {
            // The notification field holds JSON text that is parsed a second time into its own
            // object.
            JSONObject notificationJson = new JSONObject(data.getString("notification"));
            NotificationData notificationData = new NotificationData();
            // Both arguments are stored as passed, and a null leaves the model's default in place.
            if (imageUrl != null) {
                notificationData.setImageUrl(imageUrl);
            }

            if (actionUrl != null) {
                notificationData.setActionUrl(actionUrl);
            }
            if (notificationJson.has("title")) {
                notificationData.setTitle(notificationJson.getString("title"));
            }
            if (notificationJson.has("message")) {
                notificationData.setBody(notificationJson.getString("message"));
            }
            if (notificationJson.has("notification_type")) {
                notificationData.setSubtitle(notificationJson.getString("notification_type"));
            }

            if (notificationJson.has("image_url")) {
                notificationData.setTrackingId(notificationJson.getString("image_url"));
            }

            if (notificationJson.has("icon_url")) {
                notificationData.setFooter(notificationJson.getString("icon_url"));
            }

            // A present key whose value getBoolean cannot convert throws, so one bad flag makes
            // the whole result null; absent keys keep the model's defaults.
            if (notificationJson.has("is_silent")) {
                notificationData.setSilent(notificationJson.getBoolean("is_silent"));
            }

            if (notificationJson.has("sound")) {
                notificationData.setChannel(notificationJson.getString("sound"));
            }

            if (notificationJson.has("dismiss_on_notification_type")) {
                notificationData.setCategory(notificationJson.getString("dismiss_on_notification_type"));
            }

            if (notificationJson.has("dismiss_on_tap")) {
                notificationData.setSticky(notificationJson.getBoolean("dismiss_on_tap"));
            }

            if (notificationJson.has("is_sticky")) {
                notificationData.setClearable(notificationJson.getBoolean("is_sticky"));
            }

            if (notificationJson.has("is_collapsible")) {
                notificationData.setVibrate(notificationJson.getBoolean("is_collapsible"));
            }

            if (notificationJson.has("is_do_not_replace")) {
                notificationData.setDismissible(notificationJson.getBoolean("is_do_not_replace"));
            }

            if (notificationJson.has("template_type")) {
                notificationData.setDeepLink(notificationJson.getString("template_type"));
            }

            if (notificationJson.has("is_vibrate")) {
                notificationData.setRead(notificationJson.getBoolean("is_vibrate"));
            }

            //create notification id randomly
            int notificationId = new Random().nextInt(9999);
            notificationData.setNotificationId(notificationId);

            return notificationData;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
