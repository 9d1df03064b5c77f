package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel;

import com.google.gson.annotations.SerializedName;

/**
 * The overflow menu of a template screen's navigation bar; shown only when enabled.
 */
public final class CollapsableOptionMenu {
    /**
     * Only Gson sets this field. A missing key leaves it false, so the menu stays hidden.
     */
    @SerializedName("is_enabled")
    private boolean isEnabled;

    public final boolean isEnabled() {
        return isEnabled;
    }
}
