package com.example;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * The player settings React video views use unless told otherwise: one bandwidth meter shared by
 * the player's loads, and the default retry policy with the given minimum retry count.
 */
public class DefaultExoplayerConfig implements ReactExoplayerConfig {
    /**
     * Made once per config, so every player built from this config shares one bandwidth estimate.
     */
    private final DefaultBandwidthMeter bandwidthMeter;

    public DefaultExoplayerConfig(Context context) {
        this.bandwidthMeter = new DefaultBandwidthMeter();
    }

    @Override
    public DefaultBandwidthMeter getBandwidthMeter() {
        return bandwidthMeter;
    }

    @Override
    public LoadErrorHandlingPolicy buildLoadErrorHandlingPolicy(int minLoadRetryCount) {
        return new DefaultLoadErrorHandlingPolicy(minLoadRetryCount);
    }
}
