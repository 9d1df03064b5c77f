/*
 * Holds one shared instance of each trigger's channel mapping and builds from them the table from
 * trigger name to channel map. getPerformanceTriggerMappings returns that table. Everything is
 * created once, when the class initializes. Each getter returns the same object on every call and
 * ignores its parameter.
 */
package com.example;

import java.util.HashMap;

public final class TriggerChannelMappings {
    public static final TriggerChannelMappings INSTANCE = new TriggerChannelMappings();
    /**
     * Static fields initialize in declaration order. The PerformanceTriggerMap below reads these
     * five through the getters, so they must stay declared before it, or it would store null
     * values.
     */
    private static final OpenAppPageLoadMapping mappingOpenAppPageLoad = new OpenAppPageLoadMapping();
    private static final DeeplinkPageLoadMapping mappingDeeplinkPageLoad = new DeeplinkPageLoadMapping();
    private static final AppApiLoadMapping mappingAppApiLoad = new AppApiLoadMapping();
    private static final NewLeadsListingPageLoadMapping mappingNewLeadsListingPageLoadNewLeadPage = new NewLeadsListingPageLoadMapping();
    private static final NotificationPageLoadMapping mappingNotificationPageLoadNewLeadPage = new NotificationPageLoadMapping();
    // trigger name -> (channel -> overrides)
    private static final HashMap<String, HashMap<String, DevOverrides>> performanceTriggerMappings = new PerformanceTriggerMap(INSTANCE);

    private TriggerChannelMappings() {
    }

    public static final OpenAppPageLoadMapping getOpenAppPageLoadMapping(TriggerChannelMappings triggerChannelMappings) {
        return mappingOpenAppPageLoad;
    }

    public static final DeeplinkPageLoadMapping getDeeplinkPageLoadMapping(TriggerChannelMappings triggerChannelMappings) {
        return mappingDeeplinkPageLoad;
    }

    public static final AppApiLoadMapping getAppApiLoadMapping(TriggerChannelMappings triggerChannelMappings) {
        return mappingAppApiLoad;
    }

    public static final NewLeadsListingPageLoadMapping getNewLeadsListingPageLoadMapping(TriggerChannelMappings triggerChannelMappings) {
        return mappingNewLeadsListingPageLoadNewLeadPage;
    }

    public static final NotificationPageLoadMapping getNotificationPageLoadMapping(TriggerChannelMappings triggerChannelMappings) {
        return mappingNotificationPageLoadNewLeadPage;
    }

    /**
     * Returns the single shared table, so changes made through it are seen by every caller.
     */
    public final HashMap<String, HashMap<String, DevOverrides>> getPerformanceTriggerMappings() {
        return performanceTriggerMappings;
    }
}
