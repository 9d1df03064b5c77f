/*
 * Singleton helper that opens YouTubeActivity for one video, passing the video id and orientation
 * as intent extras.
 */
package com.example;

import android.content.Context;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.YouTubeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationTestUtils {

    public static final NavigationTestUtils INSTANCE = new NavigationTestUtils();

    private NavigationTestUtils() {
    }

    public final void routeToYoutubeVideo(Context context, String videoId, String orientation) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        // A null context makes the call a no-op, while a null videoId or orientation throws before
        // this check.
        if (context != null) {
            Intent intent = new Intent(context, YouTubeActivity.class);
            intent.putExtra("video_id", videoId);
            intent.putExtra("orientation", orientation);
            // The activity is started from the given context, so that context decides the task it
            // opens in.
            context.startActivity(intent);
        }
    }
}
