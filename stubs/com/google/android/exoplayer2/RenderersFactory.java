// ExoPlayer stand-in (no ExoPlayer release with this API is served here): a player with no decoders or
// renderers; it keeps its state and tells its listeners, but loads and plays no media.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
