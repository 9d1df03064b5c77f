package com.example;

import android.text.TextUtils;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.leadintent.IntentDetail;

/**
 * What a lead intent card shows of an IntentDetail: its title, description, icon and background,
 * and whether its info icon (which opens the help behind help_key) is shown.
 */
public final class LeadIntentVm {
    private final IntentDetail intentDetail;

    /**
     * intentDetail must not be null: every getter reads it directly.
     */
    public LeadIntentVm(IntentDetail intentDetail) {
        this.intentDetail = intentDetail;
    }

    public String getTitle() {
        return intentDetail.getTitle();
    }

    public String getDescription() {
        return intentDetail.getDescription();
    }

    public String getIcon() {
        // Null when the detail has no icon object.
        return intentDetail.getIcon() != null ? intentDetail.getIcon().getIcon() : null;
    }

    public String getBackgroundColor() {
        return intentDetail.getBackgroundColor();
    }

    public boolean isInfoVisible() {
        // Null and empty help keys both hide the info icon.
        return !TextUtils.isEmpty(intentDetail.getHelpKey());
    }
}
