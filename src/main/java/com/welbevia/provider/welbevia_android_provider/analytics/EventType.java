package com.welbevia.provider.welbevia_android_provider.analytics;

/**
 * One stream of analytics events: the server endpoint it is uploaded to and the local table it
 * waits in until then.
 */
public final class EventType {
    private final String endPoint;
    private final String tableName;

    /**
     * Both values are fixed here, and neither is checked for null.
     */
    public EventType(String endPoint, String tableName) {
        this.endPoint = endPoint;
        this.tableName = tableName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getTableName() {
        return tableName;
    }
}
