package com.example;

import in.pelravex.lending.core.prefs.LendingCorePref;

// Assigns the injected fields of the dashboard's HomeViewModel.
public final class TimelineModelSetters {
    /**
     * Sets the field directly. Nothing is checked, so a null passed in is stored as is.
     */
    public static void setSource(HomeViewModel activity, DashboardRepository value) {
        activity.repo = value;
    }

    public static void setPrefs(HomeViewModel activity, LendingCorePref value) {
        activity.pref = value;
    }
}
