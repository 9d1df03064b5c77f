package com.example;

import com.google.gson.annotations.SerializedName;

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

    public List<AlertItem> getAlerts() {
        return alerts != null ? alerts : new ArrayList<>();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
