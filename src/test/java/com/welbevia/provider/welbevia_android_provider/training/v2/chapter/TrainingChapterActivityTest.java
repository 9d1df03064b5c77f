package com.welbevia.provider.welbevia_android_provider.training.v2.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.NavigationTrainingUtils;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment.PracticalAssessmentActivity;
import com.welbevia.provider.welbevia_android_provider.training.v2.test.TrainingTestActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chapter opened from the training listing asks for its populated chapter and shows its title, header card and test rows. */
@RunWith(RobolectricTestRunner.class)
public class TrainingChapterActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theChapterOfTheKeyIsFetchedAndShown() throws Exception {
        // Two contents, a test and a practical test. With the header card, that makes three rows.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"chapter_key\":\"c1\",\"title\":\"Safety first\","
                + "\"header\":{\"header\":[{\"text\":\"Chapter 1\"}],\"body\":[{\"text\":\"4 videos\"}]},"
                + "\"contents\":[{\"content_id\":\"ct1\",\"heading\":{\"text\":\"Quiz\"},\"test\":{\"test_id\":\"t1\"}},"
                + "{\"content_id\":\"ct2\",\"state\":\"open\",\"heading\":{\"text\":\"Show it\"},\"practical_test\":{\"test_id\":\"p1\"}}]}}}"));
        // the screens open it from an activity (the training listing, the chapter)
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The body must carry the chapter key, the source id and the source type given here, as
        // checked below.
        NavigationTrainingUtils.routeToTrainingChapterScreen(caller, "c1", "s1", "training_home", "training_listing", -1);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(TrainingChapterActivity.class.getName(), intent.getComponent().getClassName());
        TrainingChapterActivity activity = Robolectric.buildActivity(TrainingChapterActivity.class, intent).setup().get();

        // Returns null if nothing arrives within 5 s, hence the null check.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/supply/training/getPopulatedChapterV2", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("c1", body.getString("chapter_key"));
        assertEquals("s1", body.getString("source_id"));
        assertEquals("training_home", body.getString("source_type"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until all three rows exist as child views, since clicks below go to children; up
        // to 3000 rounds.
        for (int i = 0; i < 3000 && list.getChildCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Safety first", activity.getTitle().toString());
        // The header card plus one row per content.
        assertEquals(3, list.getAdapter().getItemCount());

        // a test row opens the test, a practical test row the practical assessment
        ((ViewGroup) list.getChildAt(1)).getChildAt(1).performClick();
        // Taking the started intent consumes it, so the next call sees only the practical
        // assessment.
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrainingTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("t1", test.getStringExtra("test_id"));
        assertEquals("ct1", test.getStringExtra("content_id"));
        ((ViewGroup) list.getChildAt(2)).getChildAt(1).performClick();
        Intent practical = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticalAssessmentActivity.class.getName(), practical.getComponent().getClassName());
        assertEquals("p1", practical.getStringExtra("test_id"));
        // The practical assessment receives the chapter key, not the content id.
        assertEquals("c1", practical.getStringExtra("chapter_key"));
    }
}
