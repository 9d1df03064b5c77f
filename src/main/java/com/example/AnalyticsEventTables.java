/*
 * Builds a static map when the class loads, from the keys "ucserver" and "ucperf" to event tables,
 * each pairing a raw resource id with one shared table environment.
 */
package com.example;

import java.util.HashMap;

public class AnalyticsEventTables {
    public static final AnalyticsTableEnvironment tableEnvironment = new AnalyticsTableEnvironment();
    public static final HashMap<String, AnalyticsEventTable> tables = new HashMap<String, AnalyticsEventTable>() {
        {
            put("ucserver", new AnalyticsEventTable(AppResources.RawIds.ucserverevents_android, AnalyticsEventTables.tableEnvironment));
            put("ucperf", new AnalyticsEventTable(AppResources.RawIds.ucperfevents_android, AnalyticsEventTables.tableEnvironment));
        }
    };
}
