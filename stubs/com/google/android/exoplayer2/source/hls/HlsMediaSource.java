// ExoPlayer stand-in (no ExoPlayer release with this API is served here): a player with no decoders or
// renderers; it keeps its state and tells its listeners, but loads and plays no media.
// An HLS source only keeps its address.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource implements MediaSource {
    private final Uri uri;

    private HlsMediaSource(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Factory {
        /**
         * Ignores the data source factory, unlike ExoPlayer's, which loads playlists and segments
         * through it.
         */
        public Factory(DataSource.Factory dataSourceFactory) {
        }

        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri);
        }
    }
}
