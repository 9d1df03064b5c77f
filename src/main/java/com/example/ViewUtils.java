package com.example;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** View helpers of the campaign dialog rows: colours from resources, video thumbnails, logging. */
public class ViewUtils {

    /**
     * Resolved against the view's context, so the colour follows that context's theme.
     */
    public static int getColor(View view, int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    public static void applyTextColor(TextView view, int colorRes) {
        view.setTextColor(getColor(view, colorRes));
    }

    /** The still image of the YouTube video with this id. */
    public static String thumbnailUrl(String videoId) {
        return ActivityUtils.getThumbnailUrl(videoId);
    }

    /**
     * For exceptions already caught; the caller carries on after logging.
     */
    public static void logException(Exception e) {
        ErrorLogger.logHandledException(e);
    }
}
