package com.welbevia.provider.welbevia_android_provider;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import com.example.BaseActivity;

/**
 * Plays one YouTube video, named by "video_id", full screen in a web view (the YouTube player
 * SDK is not part of this build), turned sideways when "orientation" is "landscape". Leaving
 * the screen hands the opener back its extras ("meta_data", "content_id", "chapter_key"...) with
 * RESULT_OK.
 */
public class YouTubeActivity extends BaseActivity {

    @Override
    public void inflateUI() {
        // Case is ignored here. Any other value, or no value, leaves the orientation as it is.
        if ("landscape".equalsIgnoreCase(getIntent().getStringExtra("orientation"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        String videoId = getIntent().getStringExtra("video_id");
        // Without "video_id" the screen shows an empty web view.
        if (videoId != null) {
            webView.loadUrl("https://www.youtube.com/embed/" + videoId);
        }
        setContentView(webView);
    }

    @Override
    public void finish() {
        // This runs on every finish call, including back. The result is always RESULT_OK and
        // carries all the opener's extras.
        Intent data = new Intent();
        if (getIntent().getExtras() != null) {
            data.putExtras(getIntent().getExtras());
        }
        setResult(RESULT_OK, data);
        super.finish();
    }
}
