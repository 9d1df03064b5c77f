// Stand-in for Google Play services' periodic GCM task (play-services-gcm is not served): runs once
// every period (seconds), the first time one period after it is scheduled.
package com.google.android.gms.gcm;

import android.os.Bundle;

public class PeriodicTask extends Task {
    private final long period;

    private PeriodicTask(Builder builder) {
        super(builder.serviceName, builder.tag, builder.updateCurrent, builder.persisted,
                builder.requiredNetworkState, builder.requiresCharging, builder.extras);
        this.period = builder.period;
    }

    public long getPeriod() {
        return period;
    }

    public static class Builder {
        private String serviceName;
        private String tag;
        private boolean updateCurrent;
        private boolean persisted;
        private int requiredNetworkState = NETWORK_STATE_CONNECTED;
        private boolean requiresCharging;
        private Bundle extras;
        private long period = -1L;

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.serviceName = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetworkState) {
            this.requiredNetworkState = requiredNetworkState;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Builder setExtras(Bundle extras) {
            this.extras = extras;
            return this;
        }

        public Builder setPeriod(long periodInSeconds) {
            this.period = periodInSeconds;
            return this;
        }

        /**
         * There is no flex setting here; Play services' periodic task can run anywhere within a
         * flex window at the end of each period.
         */
        public PeriodicTask build() {
            if (period <= 0L) {
                throw new IllegalArgumentException("A periodic task needs a period");
            }
            return new PeriodicTask(this);
        }
    }
}
