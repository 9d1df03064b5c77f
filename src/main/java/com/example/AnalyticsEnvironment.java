package com.example;

import com.welbevia.provider.welbevia_android_provider.analytics.Environment;
import com.welbevia.provider.welbevia_android_provider.analytics.EventType;

@Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0016J\b\u0010\n\u001a\u00020\bH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/welbevia/provider/welbevia_android_provider/analytics/AnalyticsEnvironment;",
        "Lcom/welbevia/analytics/clients/AnalyticsEventEnvironment;", "environment",
        "Lcom/welbevia/provider/welbevia_android_provider/analytics/Environment;", "eventType",
        "Lcom/welbevia/provider/welbevia_android_provider/analytics/EventType;",
        "(Lcom/welbevia/provider/welbevia_android_provider/analytics/Environment;Lcom/welbevia/provider/welbevia_android_provider/analytics/EventType;)V",
        "getEnvironmentUrl", "", "getEventEndPoint", "getEventTableName", "base_productionRelease"})
public final class AnalyticsEnvironment extends AnalyticsEventEnvironment {
    private final Environment environment;
    private final EventType eventType;

    @Override
    public String getEnvironmentName() {
        return this.environment.getUrl();
    }

    @Override
    public String getEndpoint() {
        return this.eventType.getEndPoint();
    }

    @Override
    public String getTableName() {
        return this.eventType.getTableName();
    }

    public AnalyticsEnvironment(Environment environment, EventType eventType) {
        this.environment = environment;
        this.eventType = eventType;
    }
}
