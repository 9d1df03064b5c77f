package com.example;

import in.pelravex.lending.core.prefs.LendingCorePref;

// Assigns the injected fields of DashboardActivity.
public final class TimelineModelSetters {
    /**
     * Sets the field directly. Nothing is checked, so a null passed in is stored as is.
     */
    public static void setSource(DashboardActivity activity, DashboardRepository value) {
        activity.repository = value;
    }

    public static void setPrefs(DashboardActivity activity, LendingCorePref value) {
        activity.pref = value;
    }
}
