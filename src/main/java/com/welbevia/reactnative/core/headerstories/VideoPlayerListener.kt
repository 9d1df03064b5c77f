package com.welbevia.reactnative.core.headerstories

import android.view.View
import android.widget.ProgressBar
import com.google.android.exoplayer2.Player
import com.welbevia.reactnative.core.imageview.CachedImageView

/**
 * Shows a video story page's loader while the shared player buffers, and hides the loader and the
 * thumbnail once the video is ready to play.
 */
class VideoPlayerListener(
    private val loader: ProgressBar,
    private val thumbnail: CachedImageView
) : Player.DefaultEventListener() {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Other states, such as idle or ended, leave the views as they are; nothing here shows the
        // thumbnail again.
        when (playbackState) {
            Player.STATE_BUFFERING -> loader.visibility = View.VISIBLE
            Player.STATE_READY -> {
                loader.visibility = View.GONE
                thumbnail.visibility = View.GONE
            }
        }
    }
}
