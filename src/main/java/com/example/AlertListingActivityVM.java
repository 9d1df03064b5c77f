package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/** The alert listing screen's data: the listing as fetched, and the alerts the chosen filter shows. */
public final class AlertListingActivityVM extends ViewModel {
    private final UCLiveData<AlertListingModel, UCApiError> alertsLiveData = new UCLiveData<>();
    /**
     * loadAlerts never sets this value; it holds only the alerts of the filter that is chosen.
     */
    private final MutableLiveData<ArrayList<AlertItem>> filteredAlerts = new MutableLiveData<>();

    public final UCLiveData<AlertListingModel, UCApiError> getAlertsLiveData() {
        return alertsLiveData;
    }

    public final MutableLiveData<ArrayList<AlertItem>> getFilteredAlerts() {
        return filteredAlerts;
    }

    public final void loadAlerts() {
        // Each call starts a new fetch; its result or error arrives through alertsLiveData.
        new GetAlertListOperation(alertsLiveData).execute();
    }
}
