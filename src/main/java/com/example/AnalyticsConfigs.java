package com.example;

/**
 * The performance-analytics settings per kind of trigger, one shared instance each, read by the
 * trigger channel mappings.
 */
public final class AnalyticsConfigs {
    /**
     * There is one instance per process; its three override sets live as long as it does and are
     * never replaced.
     */
    public static final AnalyticsConfigs INSTANCE = new AnalyticsConfigs();

    /**
     * Each kind of trigger has its own set, so page loads opened from a deeplink are tuned apart
     * from other page loads.
     */
    private final DevOverrides pageLoadOverrides = new DevOverrides();
    private final DevOverrides deeplinkPageLoadOverrides = new DevOverrides();
    private final DevOverrides apiLoadOverrides = new DevOverrides();

    private AnalyticsConfigs() {
    }

    public DevOverrides getPageLoadOverrides() {
        return pageLoadOverrides;
    }

    public DevOverrides getDeeplinkPageLoadOverrides() {
        return deeplinkPageLoadOverrides;
    }

    public DevOverrides getApiLoadOverrides() {
        return apiLoadOverrides;
    }
}
