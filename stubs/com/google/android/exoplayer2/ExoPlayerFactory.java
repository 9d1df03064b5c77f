// ExoPlayer stand-in (no ExoPlayer release with this API is served here): a player with no decoders or
// renderers; it keeps its state and tells its listeners, but loads and plays no media.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
                                                    TrackSelector trackSelector, LoadControl loadControl,
                                                    BandwidthMeter bandwidthMeter) {
        // Every argument is ignored.
        return new SimpleExoPlayer();
    }
}
