package com.example;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Raw HashMap keyed by channel name; "ucperf" maps to the shared page-load overrides, the same
 * source the open-app and listing maps use.
 */
public final class NotificationPageLoadMapping extends HashMap {
    NotificationPageLoadMapping() {
        // The value is read from AnalyticsConfigs once, at construction; later config changes are
        // not picked up.
        put("ucperf", AnalyticsConfigs.INSTANCE.getPageLoadOverrides());
    }

    public boolean containsChannelValue(DevOverrides devOverrides) {
        return super.containsValue(devOverrides);
    }

    public Set<Map.Entry<String, DevOverrides>> entries() {
        return super.entrySet();
    }

    public DevOverrides getChannel(String str) {
        return (DevOverrides) super.get(str);
    }

    public DevOverrides getChannelOrDefault(String str, DevOverrides devOverrides) {
        return (DevOverrides) super.getOrDefault(str, devOverrides);
    }

    public boolean hasChannel(String str) {
        return super.containsKey(str);
    }

    public Set<String> keys() {
        return super.keySet();
    }

    public boolean removeChannelIfMatches(String str, DevOverrides devOverrides) {
        return super.remove(str, devOverrides);
    }

    public DevOverrides removeChannel(String str) {
        return (DevOverrides) super.remove(str);
    }

    public Collection<DevOverrides> channelValues() {
        return super.values();
    }

    public int channelCount() {
        return super.size();
    }

    /**
     * Non-String keys return false instead of reaching the typed lookup.
     */
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return hasChannel((String) obj);
        }
        return false;
    }

    public final boolean containsValue(Object obj) {
        if (obj instanceof DevOverrides) {
            return containsChannelValue((DevOverrides) obj);
        }
        return false;
    }

    public final Set<Entry<String, DevOverrides>> entrySet() {
        return entries();
    }

    public final Object get(Object obj) {
        if (obj instanceof String) {
            return getChannel((String) obj);
        }
        return null;
    }

    /**
     * A null key is passed through and looked up like any other; a non-String key returns the
     * default unchanged.
     */
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj == null || obj instanceof String) {
            return getChannelOrDefault((String) obj, (DevOverrides) obj2);
        }
        return obj2;
    }

    public final Set<String> keySet() {
        return keys();
    }

    public final boolean remove(Object obj, Object obj2) {
        // Both arguments must be null or of the expected type; otherwise nothing is removed and
        // false is returned.
        if ((obj == null || obj instanceof String) && (obj2 == null || obj2 instanceof DevOverrides)) {
            return removeChannelIfMatches((String) obj, (DevOverrides) obj2);
        }
        return false;
    }

    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return removeChannel((String) obj);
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
