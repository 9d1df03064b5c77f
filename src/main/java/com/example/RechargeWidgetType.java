/*
 * Holds a static lookup from widget type keys to integer codes. The map is built once when the
 * class loads and can be read through a static getter or through the Companion instance.
 */
package com.example;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RechargeWidgetType {
    private static final HashMap<String, Integer> widgetTypeMap;
    public static final RechargeWidgetType.Companion Companion = new RechargeWidgetType.Companion((DefaultConstructorMarker)null);

    public static final HashMap<String, Integer> getWidgetTypeMap() {
        return widgetTypeMap;
    }

    static {
        // Codes used are 0 through 5 and 7, and get returns null for any key not listed.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("payout_recharge_stack", 0);
        map.put("empty_space", 1);
        map.put("recharge_heading", 2);
        map.put("recharge_package", 3);
        map.put("recharge_custom", 4);
        map.put("recharge_initiation", 5);
        map.put("enable_payout", 7);
        widgetTypeMap = map;
    }

    /**
     * Only forwards to the static getter, so both access paths return the same map instance.
     */
    public static final class Companion {
        public final HashMap<String, Integer> getWidgetTypeMap() {
            return RechargeWidgetType.getWidgetTypeMap();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
