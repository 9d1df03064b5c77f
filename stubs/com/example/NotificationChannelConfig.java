package com.example;

/**
 * Part of the notification library (com.welbevia.tinkle, outside code): one notification channel,
 * its id, name, importance and sound (a raw resource, or null for the default).
 */
public class NotificationChannelConfig {
    public enum Importance {
        IMPORTANCE_HIGH, IMPORTANCE_LOW, IMPORTANCE_DEFAULT
    }

    private final String channelId;
    private final int nameResId;
    private final Importance importance;
    private final Integer soundResId;

    public NotificationChannelConfig(String channelId, int nameResId, Importance importance, Integer soundResId) {
        this.channelId = channelId;
        this.nameResId = nameResId;
        this.importance = importance;
        this.soundResId = soundResId;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getNameResId() {
        return nameResId;
    }

    public Importance getImportance() {
        return importance;
    }

    public Integer getSoundResId() {
        return soundResId;
    }
}
