package com.example;

import com.google.gson.annotations.SerializedName;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.models.EmptyStateDataModel;

import java.util.ArrayList;
import java.util.List;

/** One page of the alert listing: its alerts, the unread count and whether more pages follow. */
public final class AlertListingModel {
    @SerializedName("alerts")
    private List<AlertItem> alerts = new ArrayList<>();
    @SerializedName("unread_count")
    private int unreadCount;
    @SerializedName("has_more")
    private boolean hasMore;
    @SerializedName("urgent_section")
    private AlertSection urgentSection;
    @SerializedName("all_section")
    private AlertSection allSection;
    @SerializedName("empty_state")
    private EmptyStateDataModel emptyState;

    public List<AlertItem> getAlerts() {
        // An explicit null in the JSON still clears the field. The getter then hands out a new
        // empty list, and changes made to that list are not kept.
        return alerts != null ? alerts : new ArrayList<>();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** The v2 listing's urgent alerts, shown on top. */
    public AlertSection getUrgentSection() {
        return urgentSection;
    }

    /** The v2 listing's other alerts, with their filters. */
    public AlertSection getAllSection() {
        return allSection;
    }

    /** What the v2 listing shows when it has no alerts. */
    public EmptyStateDataModel getEmptyState() {
        return emptyState;
    }
}
