package com.welbevia.provider.welbevia_android_provider.orders;

import com.google.gson.annotations.SerializedName;

/**
 * Where a shipped order is: its tracking status, title, description, date, address and footer.
 */
public final class OrderTrackingModel {
    /**
     * Every field is text filled by Gson from its serialized name, so any getter here can return
     * null when the response omits that key.
     */
    @SerializedName("tracking_status")
    private String trackingStatus;
    @SerializedName("tracking_title")
    private String trackingTitle;
    @SerializedName("tracking_description")
    private String trackingDescription;
    @SerializedName("tracking_date")
    private String trackingDate;
    @SerializedName("tracking_address")
    private String trackingAddress;
    @SerializedName("tracking_footer")
    private String trackingFooter;
    @SerializedName("logistic_partner_name")
    private String logisticPartnerName;
    @SerializedName("tracking_id_value")
    private String trackingIdValue;
    // The first order history row (item_order_history) reads these.
    @SerializedName("current_status")
    private String currentStatus;
    /**
     * Location, time, month and date arrive as separate strings and are kept as sent; nothing here
     * parses dateTime or dateMonth into a date.
     */
    @SerializedName("location_text")
    private String locationText;
    @SerializedName("time_text")
    private String timeText;
    @SerializedName("date_month")
    private String dateMonth;
    @SerializedName("date_time")
    private String dateTime;
    @SerializedName("call_to_text")
    private String callToText;

    public final String getTrackingStatus() {
        return trackingStatus;
    }

    public final String getTrackingTitle() {
        return trackingTitle;
    }

    public final String getTrackingDescription() {
        return trackingDescription;
    }

    public final String getTrackingDate() {
        return trackingDate;
    }

    public final String getTrackingAddress() {
        return trackingAddress;
    }

    public final String getTrackingFooter() {
        return trackingFooter;
    }

    public final String getLogisticPartnerName() {
        return logisticPartnerName;
    }

    public final String getTrackingIdValue() {
        return trackingIdValue;
    }

    /**
     * current_status is its own key, kept apart from tracking_status; neither value is derived
     * from the other in this class.
     */
    public final String getCurrentStatus() {
        return currentStatus;
    }

    public final String getLocationText() {
        return locationText;
    }

    public final String getTimeText() {
        return timeText;
    }

    public final String getDateMonth() {
        return dateMonth;
    }

    public final String getDateTime() {
        return dateTime;
    }

    public final String getCallToText() {
        return callToText;
    }
}
