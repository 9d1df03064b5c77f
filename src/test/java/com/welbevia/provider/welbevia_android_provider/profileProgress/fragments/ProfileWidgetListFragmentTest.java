package com.welbevia.provider.welbevia_android_provider.profileProgress.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.HeroItemsView;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.profileProgress.cards.PrimaryActionCard;
import com.welbevia.provider.welbevia_android_provider.profileProgress.cards.ProfileSectionCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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

/** The profile progress tab's widget list (the fallback page its tab adds when there are no steps). */
@RunWith(RobolectricTestRunner.class)
public class ProfileWidgetListFragmentTest {
    /**
     * Each test starts its own server, so answers queued in one test never reach another.
     */
    private MockWebServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points every app request at this server. It must run before any screen is built, because
        // screens make their first request as they start.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Walks the tree depth first and includes the root itself, so results follow layout order and
     * get(0) is the first match on screen.
     */
    private static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Only visible, non-empty labels count, so hidden or blank text views never satisfy or break a
     * containsAll check.
     */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            if (view.getVisibility() == View.VISIBLE && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** Shows the tab's widget list for this answer and lays out its rows. */
    private RecyclerView load(String widgets) throws Exception {
        // Queued before the fragment is added, because adding it makes the first page request at
        // once.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":[" + widgets + "]}}}"));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment list = ProfileWidgetListFragment.newInstance(null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();

        // Waits up to 5 seconds and returns null on timeout, so a missing request fails here with
        // a NullPointerException.
        RecordedRequest page = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/providers/profile_progress", page.getPath());
        // The tab's first request always asks for page 0.
        assertEquals(0, new JSONObject(page.getBody().readUtf8()).getInt("page"));
        RecyclerView recycler = list.getView().findViewById(R.id.widget_list_recycler);
        // Answers arrive on the main looper, so it is idled until the adapter has rows or 10
        // seconds pass. A timeout is not reported here but by the assertions that follow.
        long deadline = System.currentTimeMillis() + 10_000;
        while ((recycler.getAdapter() == null || recycler.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A RecyclerView only creates child views for rows that fit. An exact 1080 width and up to
        // 20000 height give room for every row, so find can reach all the cards.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 20000);
        return recycler;
    }

    @Test
    public void theHeroPrimaryPhotoAndVideoFaqWidgetsAreDrawnFromTheServersAnswer() throws Exception {
        RecyclerView recycler = load(
                "{\"widget_type\":\"heroCardWidget\",\"widget_data\":{\"items\":[{\"text\":\"Welcome, Asha\"}],\"background\":\"white_base\","
                + "\"card\":{\"widget_type\":\"primaryCardView\",\"widget_data\":{\"primary_action\":{\"texts\":[{\"text\":\"Finish your profile\"}],\"cta\":{\"button\":{\"text\":\"Continue\"}}}}}}},"
                + "{\"widget_type\":\"primaryCardView\",\"widget_data\":{\"primary_action\":{\"texts\":[{\"text\":\"Upload documents\"}],"
                + "\"cta\":{\"button\":{\"text\":\"Upload\"}}}}},"
                + "{\"widget_type\":\"profilePhotoWidget\",\"widget_data\":{\"items\":[{\"text\":\"Add a clear photo\"}],\"add_photo\":{\"text\":\"Add photo\"},\"action\":\"profile_photo\"}},"
                + "{\"widget_type\":\"videoFaq\",\"widget_data\":{\"heading\":[{\"text\":\"How it works\"}],\"faq_items\":[{\"title\":{\"text\":\"Getting leads\"}},{\"title\":{\"text\":\"Payments\"}}]}}");

        // The list may close with a loading row for the next page.
        assertEquals("[Welcome, Asha]", texts(find(recycler, HeroItemsView.class).get(0)).toString());
        // Two cards: the one nested in the hero card comes first, then the standalone one.
        List<PrimaryActionCard> cards = find(recycler, PrimaryActionCard.class);
        assertEquals(2, cards.size());
        assertTrue(texts(cards.get(0)).containsAll(Arrays.asList("Finish your profile", "Continue")));
        assertTrue(texts(cards.get(1)).containsAll(Arrays.asList("Upload documents", "Upload")));
        ProfileSectionCard photo = find(recycler, ProfileSectionCard.class).get(0);
        assertTrue(texts(photo).containsAll(Arrays.asList("Add a clear photo", "Add photo")));
        // This photo widget's answer has no photo, and the card then exposes no photo view.
        assertEquals(null, photo.getProfilePhotoView());
        View faq = recycler.findViewById(R.id.videoFaq);
        assertTrue(texts(faq).contains("How it works"));
        // Two faq_items in the answer give two rows in the nested list.
        assertEquals(2, ((RecyclerView) faq.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aTapOnTheCardsOpensTheScreenTheirActionNames() throws Exception {
        RecyclerView recycler = load(
                "{\"widget_type\":\"primaryCardView\",\"widget_data\":{\"primary_action\":{\"cta\":{\"info_list\":[\"Aadhaar\"],"
                + "\"button\":{\"text\":\"Upload\",\"clickData\":{\"actionType\":\"documents\",\"data\":{\"step\":2}}}}}}},"
                + "{\"widget_type\":\"profilePhotoWidget\",\"widget_data\":{\"add_photo\":{\"text\":\"Add photo\"},"
                + "\"action\":\"profile_photo\",\"action_data\":{\"album\":\"a1\"}}}");

        // the card's button hands on its click data with the call to action's info list
        find(find(recycler, PrimaryActionCard.class).get(0), com.welbevia.loki.widgets.components.LokiButtonView.class).get(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the photo tap
        // sees only the photo card's intent.
        android.content.Intent documents = shadowOf(activity).getNextStartedActivity();
        assertEquals("documents", documents.getStringExtra("sectionType"));
        // Holds the button's click data "data" with the call to action's info list added, here
        // {"step":2,"info_list":["Aadhaar"]}.
        JSONObject data = new JSONObject(documents.getStringExtra("queryParams"));
        assertEquals(2, data.getInt("step"));
        assertEquals("Aadhaar", data.getJSONArray("info_list").getString(0));

        find(recycler, ProfileSectionCard.class).get(0).getAddPhotoView().performClick();
        android.content.Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals("profile_photo", photo.getStringExtra("sectionType"));
        // The photo widget's action_data is passed through as queryParams.
        assertEquals("a1", new JSONObject(photo.getStringExtra("queryParams")).getString("album"));
    }
}
