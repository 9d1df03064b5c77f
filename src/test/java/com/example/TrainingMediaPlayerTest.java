package com.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welbevia.provider.welbevia_android_provider.training.v2.mediaplayer.TrainingMediaPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chapter video opened for a result hands its opener back the chapter and how much was watched. */
@RunWith(RobolectricTestRunner.class)
public class TrainingMediaPlayerTest {

    @Test
    public void leavingTheVideoReturnsTheChapterAndWatchedShare() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainingMediaPlayerActivity.class);
        intent.putExtra("cloudinary_url", "http://localhost/video.mp4");
        intent.putExtra("chapter_key", "c1");
        intent.putExtra("content_id", "v7");
        intent.putExtra("watch_percentage", 40);
        // setup() takes the activity through create, start and resume, so it has read its extras
        // before it is finished.
        TrainingMediaPlayerActivity activity = Robolectric.buildActivity(TrainingMediaPlayerActivity.class, intent).setup().get();

        // finish() is what hands back the result, which the shadow records without any opener
        // activity running.
        activity.finish();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries its extras under the same keys the activity was started with.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("c1", result.getStringExtra("chapter_key"));
        assertEquals("v7", result.getStringExtra("content_id"));
        // Nothing has played yet, so the share it was opened at is handed back.
        assertEquals(40, result.getIntExtra("watch_percentage", -1));
    }
}
