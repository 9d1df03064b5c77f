package com.example;

// Assigns the injected repository of ProfileViewModel.
public final class TimelineSourceSetter {
    /**
     * Overwrites whatever repository the view model held before, with no null check.
     */
    public static void setSource(ProfileViewModel viewModel, DashboardRepository value) {
        viewModel.setRepo(value);
    }
}
