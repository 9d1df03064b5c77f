// Stand-in for Google Play services' one-off GCM task (play-services-gcm is not served): runs once,
// at the start of its execution window (seconds from scheduling).
package com.google.android.gms.gcm;

import android.os.Bundle;

public class OneoffTask extends Task {
    private final long windowStart;
    private final long windowEnd;

    private OneoffTask(Builder builder) {
        super(builder.serviceName, builder.tag, builder.updateCurrent, builder.persisted,
                builder.requiredNetworkState, builder.requiresCharging, builder.extras);
        this.windowStart = builder.windowStart;
        this.windowEnd = builder.windowEnd;
    }

    public long getWindowStart() {
        return windowStart;
    }

    public long getWindowEnd() {
        return windowEnd;
    }

    public static class Builder {
        private String serviceName;
        private String tag;
        private boolean updateCurrent;
        private boolean persisted;
        private int requiredNetworkState = NETWORK_STATE_CONNECTED;
        private boolean requiresCharging;
        private Bundle extras;
        private long windowStart = -1L;
        private long windowEnd = -1L;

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

        public Builder setExecutionWindow(long windowStartDelaySeconds, long windowEndDelaySeconds) {
            this.windowStart = windowStartDelaySeconds;
            this.windowEnd = windowEndDelaySeconds;
            return this;
        }

        public OneoffTask build() {
            if (windowStart == -1L || windowEnd == -1L) {
                throw new IllegalArgumentException("A one-off task needs an execution window");
            }
            if (windowStart >= windowEnd) {
                throw new IllegalArgumentException("The execution window must start before it ends");
            }
            return new OneoffTask(this);
        }
    }
}
