/*
 * Checks under Robolectric that the header stories view ties its video player to window
 * attachment. The player plays one video story while attached, goes idle when the view is removed
 * from its parent, and a new player plays once the view is added back.
 */
package com.welbevia.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.VideoStory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.welbevia.reactnative.core.headerstories.ReactHeaderStoriesView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactHeaderStoriesViewTest {

    @Test
    public void aDetachedStoriesViewReleasesItsPlayerAndPlaysTheVideoOnANewOneWhenAttachedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        ReactHeaderStoriesView stories = new ReactHeaderStoriesView(activity);
        // A fixed 300 by 300 size, matching the bounds of the manual measure and layout below.
        parent.addView(stories, new ViewGroup.LayoutParams(300, 300));
        stories.setStories(List.of(new VideoStory(5000, new VideoStory.Video("https://example.com/v.m3u8", ""))));
        // Laid out by hand: the view's own per-frame layout would keep an idling looper busy forever.
        stories.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        stories.layout(0, 0, 300, 300);
        // The player view is found by its tag and kept, so the same view can be asked for its
        // player after the view is attached again.
        PlayerView playerView = stories.findViewWithTag("player_view");
        Player played = playerView.getPlayer();
        // Buffering shows playback was started on the story's stream as soon as the view was laid
        // out.
        assertEquals(Player.STATE_BUFFERING, played.getPlaybackState());

        parent.removeView(stories);
        // Removing the view detaches it, and the old player is idle right away, without draining
        // the looper.
        assertEquals(Player.STATE_IDLE, played.getPlaybackState());

        parent.addView(stories);
        // A different instance shows a new player is created on attach instead of the released one
        // being reused.
        assertNotSame(played, playerView.getPlayer());
        assertEquals(Player.STATE_BUFFERING, playerView.getPlayer().getPlaybackState());
    }
}
