/*
 * Keeps the per-channel overrides for the deeplink page-load trigger and is seeded with one
 * "ucperf" entry from AnalyticsConfigs' deeplink page-load overrides. Because it extends a raw
 * HashMap, the final Map overrides check argument types and then call typed helpers that reach
 * HashMap through super. Arguments of another type get false, null or the given default, and the
 * table is left alone.
 */
package com.example;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DeeplinkPageLoadMapping extends HashMap {
    DeeplinkPageLoadMapping() {
        put("ucperf", AnalyticsConfigs.INSTANCE.getDeeplinkPageLoadOverrides());
    }

    public boolean containsChannelValue(DevOverrides devOverrides) {
        return super.containsValue(devOverrides);
    }

    public Set<Map.Entry<String, DevOverrides>> entries() {
        return super.entrySet();
    }

    public DevOverrides getChannel(String channel) {
        // The cast assumes the stored value is a DevOverrides; a missing channel gives null, which
        // casts without error.
        return (DevOverrides) super.get(channel);
    }

    public DevOverrides getChannelOrDefault(String channel, DevOverrides devOverrides) {
        return (DevOverrides) super.getOrDefault(channel, devOverrides);
    }

    public boolean hasChannel(String channel) {
        // Uses super so the call does not come back through the final containsKey override, which
        // would loop.
        return super.containsKey(channel);
    }

    public Set<String> keys() {
        return super.keySet();
    }

    public boolean removeChannelIfMatches(String channel, DevOverrides devOverrides) {
        return super.remove(channel, devOverrides);
    }

    public DevOverrides removeChannel(String channel) {
        return (DevOverrides) super.remove(channel);
    }

    public Collection<DevOverrides> channelValues() {
        return super.values();
    }

    public int channelCount() {
        return super.size();
    }

    public final boolean containsKey(Object key) {
        if (key instanceof String) {
            return hasChannel((String) key);
        }
        return false;
    }

    public final boolean containsValue(Object value) {
        if (value instanceof DevOverrides) {
            return containsChannelValue((DevOverrides) value);
        }
        return false;
    }

    public final Set<Entry<String, DevOverrides>> entrySet() {
        // entrySet, keySet and values return HashMap's live views, so removing through them
        // changes this map.
        return entries();
    }

    public final Object get(Object key) {
        if (key instanceof String) {
            return getChannel((String) key);
        }
        return null;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        if (key == null || key instanceof String) {
            return getChannelOrDefault((String) key, (DevOverrides) defaultValue);
        }
        return defaultValue;
    }

    public final Set<String> keySet() {
        return keys();
    }

    public final boolean remove(Object key, Object value) {
        // A null key and a null value are both let through, as HashMap allows them. Any other type
        // for either argument returns false without touching the table.
        if ((key == null || key instanceof String) && (value == null || value instanceof DevOverrides)) {
            return removeChannelIfMatches((String) key, (DevOverrides) value);
        }
        return false;
    }

    public final Object remove(Object key) {
        if (key instanceof String) {
            return removeChannel((String) key);
        }
        return null;
    }

    public final int size() {
        return channelCount();
    }

    public final Collection<DevOverrides> values() {
        return channelValues();
    }
}
