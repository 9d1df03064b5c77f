// Freshchat stand-in (the Freshchat SDK is not served here): a chat service that is not there. It
// takes the settings and user details the app gives it and keeps none of them; it shows no
// conversations and receives no messages.
package com.freshchat.consumer.sdk;

public class FreshchatNotificationConfig {
    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean notificationSoundEnabled) {
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int smallIcon) {
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int largeIcon) {
        return this;
    }

    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        return this;
    }
}
