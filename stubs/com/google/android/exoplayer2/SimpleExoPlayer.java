// ExoPlayer stand-in (no ExoPlayer release with this API is served here): a player with no decoders or
// renderers; it keeps its state and tells its listeners, but loads and plays no media.
// Preparing a source leaves it buffering, as nothing can ever be decoded; stop returns it to idle,
// and release also drops its listeners.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private MediaSource mediaSource;

    SimpleExoPlayer() {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        setState(STATE_BUFFERING);
    }

    @Override
    public void stop() {
        mediaSource = null;
        setState(STATE_IDLE);
    }

    public void release() {
        listeners.clear();
        stop();
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyState();
        }
    }

    private void notifyState() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
