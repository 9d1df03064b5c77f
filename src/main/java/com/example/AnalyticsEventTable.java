package com.example;

/**
 * One analytics channel's event table: the raw resource that lists its events and the
 * environment it is sent in.
 */
public class AnalyticsEventTable {
    /**
     * A raw resource id; the file it names lists the events of the channel.
     */
    private final int eventsResId;
    private final AnalyticsTableEnvironment environment;

    public AnalyticsEventTable(int eventsResId, AnalyticsTableEnvironment environment) {
        this.eventsResId = eventsResId;
        this.environment = environment;
    }
}
