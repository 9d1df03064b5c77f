package com.welbevia.analytics.models;

/**
 * The kind of user an analytics client reports events for.
 */
public enum UserTypeEnum {
    /**
     * The only constant, so every event is reported for a provider user.
     */
    UserTypeProvider
}
