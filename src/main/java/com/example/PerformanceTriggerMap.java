/*
 * Maps each performance trigger name to its per-channel overrides map. The constructor fills five
 * entries with the shared mapping objects that TriggerChannelMappings holds. Like the channel
 * maps, it extends a raw HashMap. Its final Map overrides send calls to typed helpers, which use
 * the HashMap methods on super. A wrong-typed key gets false or null without a lookup.
 */
package com.example;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PerformanceTriggerMap extends HashMap {
    final TriggerChannelMappings mappings;

    /**
     * Runs while TriggerChannelMappings initializes, after its five static mapping fields are set,
     * so the getters return built maps rather than null.
     */
    PerformanceTriggerMap(TriggerChannelMappings triggerChannelMappings) {
        super();
        this.mappings = triggerChannelMappings;
        // Each value is the shared static mapping object itself, not a copy, so a change made
        // through this map is also seen through the matching getter.
        put(PerformanceTriggers.OPEN_APP_PAGE_LOAD, TriggerChannelMappings.getOpenAppPageLoadMapping(TriggerChannelMappings.INSTANCE));
        put(PerformanceTriggers.DEEPLINK_PAGE_LOAD, TriggerChannelMappings.getDeeplinkPageLoadMapping(TriggerChannelMappings.INSTANCE));
        put(PerformanceTriggers.APP_API_LOAD, TriggerChannelMappings.getAppApiLoadMapping(TriggerChannelMappings.INSTANCE));
        put(PerformanceTriggers.NEW_LEADS_LISTING_PAGE_LOAD_NEW_LEAD_PAGE, TriggerChannelMappings.getNewLeadsListingPageLoadMapping(TriggerChannelMappings.INSTANCE));
        put(PerformanceTriggers.NOTIFICATION_PAGE_LOAD_NEW_LEAD_PAGE, TriggerChannelMappings.getNotificationPageLoadMapping(TriggerChannelMappings.INSTANCE));
    }

    public boolean containsTriggerMap(HashMap<String, DevOverrides> channelMap) {
        return super.containsValue(channelMap);
    }

    public Set<Map.Entry<String, HashMap<String, DevOverrides>>> entries() {
        return super.entrySet();
    }

    public HashMap<String, DevOverrides> getTriggerMap(String triggerName) {
        // Returns null for an unknown trigger; the cast is unchecked, so the channel and value
        // types are not verified here.
        return (HashMap<String, DevOverrides>) super.get(triggerName);
    }

    public HashMap<String, DevOverrides> getTriggerMapOrDefault(String triggerName, HashMap<String, DevOverrides> defaultChannelMap) {
        return (HashMap<String, DevOverrides>) super.getOrDefault(triggerName, defaultChannelMap);
    }

    public boolean hasTrigger(String triggerName) {
        return super.containsKey(triggerName);
    }

    public Set<String> keys() {
        return super.keySet();
    }

    public boolean removeTriggerMapIfMatches(String triggerName, HashMap<String, DevOverrides> channelMap) {
        return super.remove(triggerName, channelMap);
    }

    public HashMap<String, DevOverrides> removeTriggerMap(String triggerName) {
        return (HashMap<String, DevOverrides>) super.remove(triggerName);
    }

    public Collection<HashMap<String, DevOverrides>> triggerMaps() {
        return super.values();
    }

    public int mapCount() {
        return super.size();
    }

    public final boolean containsKey(Object key) {
        if (key instanceof String) {
            return hasTrigger((String) key);
        }
        return false;
    }

    public final boolean containsValue(Object value) {
        // Any HashMap is accepted and compared by equals, which for maps means the same entries. A
        // fresh HashMap holding only "ucperf" mapped to the stored overrides object matches that
        // trigger's mapping.
        if (value instanceof HashMap) {
            return containsTriggerMap((HashMap) value);
        }
        return false;
    }

    public final Set<Entry<String, HashMap<String, DevOverrides>>> entrySet() {
        return entries();
    }

    public final Object get(Object key) {
        if (key instanceof String) {
            return getTriggerMap((String) key);
        }
        return null;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        if (key == null || key instanceof String) {
            return getTriggerMapOrDefault((String) key, (HashMap) defaultValue);
        }
        return defaultValue;
    }

    public final Set<String> keySet() {
        return keys();
    }

    public final boolean remove(Object key, Object value) {
        if ((key == null || key instanceof String) && (value == null || value instanceof HashMap)) {
            return removeTriggerMapIfMatches((String) key, (HashMap) value);
        }
        return false;
    }

    public final Object remove(Object key) {
        if (key instanceof String) {
            return removeTriggerMap((String) key);
        }
        return null;
    }

    public final int size() {
        // Five after construction, unless triggers are added or removed later.
        return mapCount();
    }

    public final Collection<HashMap<String, DevOverrides>> values() {
        return triggerMaps();
    }
}
