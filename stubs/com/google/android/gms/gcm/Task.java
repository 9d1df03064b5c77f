// Stand-in for Google Play services' GCM network manager task (play-services-gcm is not served): what
// GcmNetworkManager is asked to run, the service that runs it and under which tag.
package com.google.android.gms.gcm;

import android.os.Bundle;

public abstract class Task {
    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;
    public static final int NETWORK_STATE_ANY = 2;

    private final String serviceName;
    private final String tag;
    private final boolean updateCurrent;
    private final boolean persisted;
    private final int requiredNetworkState;
    private final boolean requiresCharging;
    private final Bundle extras;

    Task(String serviceName, String tag, boolean updateCurrent, boolean persisted, int requiredNetworkState,
         boolean requiresCharging, Bundle extras) {
        // Only the service is checked; Play services also rejects a null tag or one over 100
        // characters.
        if (serviceName == null) {
            throw new IllegalArgumentException("A task needs the service that runs it (setService)");
        }
        this.serviceName = serviceName;
        this.tag = tag;
        this.updateCurrent = updateCurrent;
        this.persisted = persisted;
        this.requiredNetworkState = requiredNetworkState;
        this.requiresCharging = requiresCharging;
        this.extras = extras;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }

    public boolean isUpdateCurrent() {
        return updateCurrent;
    }

    public boolean isPersisted() {
        return persisted;
    }

    public int getRequiredNetwork() {
        return requiredNetworkState;
    }

    public boolean getRequiresCharging() {
        return requiresCharging;
    }

    public Bundle getExtras() {
        return extras;
    }
}
