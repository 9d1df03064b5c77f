package com.welbevia.provider.welbevia_android_provider.booking.availabilityfreeze.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dialog the server describes: the availability freeze's prompt, confirmation and timer dialogs,
 * and an invoice's confirmation dialog.
 */
public final class DialogModel {
    /**
     * Filled only by Gson; there are no setters. A key missing from the JSON leaves its field
     * null.
     */
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("warning")
    private String warning;

    @Expose
    @SerializedName("footnote")
    private String footnote;

    @Expose
    @SerializedName("positive_text")
    private String positiveText;

    @Expose
    @SerializedName("negative_text")
    private String negativeText;

    /**
     * Stays 0 when the JSON has no timeout_seconds.
     */
    @Expose
    @SerializedName("timeout_seconds")
    private int timeoutSeconds;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMessage() {
        return message;
    }

    public String getWarning() {
        return warning;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
