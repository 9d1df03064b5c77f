package com.welbevia.provider.welbevia_android_provider.training.v2.mediaplayer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.example.BaseActivity;

/**
 * Plays a chapter's video from its "cloudinary_url" full screen, turned sideways when "orientation"
 * is "landscape", resuming at "watch_percentage" of its length. When it ends the screen closes if
 * "exit_on_finish" is set. Leaving hands the opener back its extras with RESULT_OK, the watched
 * percentage under "watch_percentage".
 */
public class TrainingMediaPlayerActivity extends BaseActivity {
    private VideoView videoView;
    private int watchPercentage;

    @Override
    public void inflateUI() {
        if ("landscape".equalsIgnoreCase(getIntent().getStringExtra("orientation"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Missing extra means 0, which plays from the start.
        watchPercentage = getIntent().getIntExtra("watch_percentage", 0);
        videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        String url = getIntent().getStringExtra("cloudinary_url");
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
        videoView.setOnPreparedListener(player -> {
            int duration = player.getDuration();
            // 0 and 100 both start at the beginning. For example, 60000 ms at 25 seeks to 60000 *
            // 25 / 100 = 15000 ms.
            if (duration > 0 && watchPercentage > 0 && watchPercentage < 100) {
                videoView.seekTo(duration * watchPercentage / 100);
            }
            videoView.start();
        });
        videoView.setOnCompletionListener(player -> {
            // Marked as fully watched so finish() keeps 100 instead of working it out again from
            // the position.
            watchPercentage = 100;
            if (getIntent().getBooleanExtra("exit_on_finish", false)) {
                finish();
            }
        });
        setContentView(videoView);
    }

    @Override
    public void finish() {
        // Runs whether the user leaves or the video ends with "exit_on_finish".
        if (videoView != null && watchPercentage < 100) {
            int duration = videoView.getDuration();
            if (duration > 0) {
                // Never lower than the resume point: resumed at 40 and left at 30000 of 100000 ms
                // (30) stays 40; at 75000 ms it becomes 75.
                watchPercentage = Math.max(watchPercentage, videoView.getCurrentPosition() * 100 / duration);
            }
        }
        Intent data = new Intent();
        if (getIntent().getExtras() != null) {
            // The opener gets back its own extras, so it can tell which content the result belongs
            // to.
            data.putExtras(getIntent().getExtras());
        }
        data.putExtra("watch_percentage", watchPercentage);
        setResult(RESULT_OK, data);
        super.finish();
    }
}
