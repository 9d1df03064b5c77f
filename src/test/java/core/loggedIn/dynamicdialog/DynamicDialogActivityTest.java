package core.loggedIn.dynamicdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.CampaignAction;
import com.example.DeepLinkHandler;
import com.example.PopupController;
import com.example.R;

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

import androidx.appcompat.app.AppCompatActivity;

/** A campaign popup the server asks for opens in DynamicDialogActivity, shows its pages and saves the answers. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDialogActivityTest {
    /**
     * One page holding three rows in this order: a heading, a single-choice question with two
     * options, and a submit button with the input_freeze style. The tests address the rows by
     * index 0, 1 and 2.
     */
    private static final String PAGES = "[{\"id\":\"p1\",\"items\":["
            + "{\"id\":\"t1\",\"type\":\"text\",\"style\":\"heading\",\"content\":\"Earn more\"},"
            + "{\"id\":\"q1\",\"type\":\"question\",\"style\":\"single\",\"content\":\"Interested?\",\"options\":[{\"value\":\"Yes\"},{\"value\":\"No\"}]},"
            + "{\"id\":\"b1\",\"type\":\"button\",\"style\":\"input_freeze\",\"content\":\"Send\",\"action\":\"submit\"}]}]";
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

    /**
     * Polls for up to 10 s until the list inside the container has all three rows. A RecyclerView
     * creates its child views only when it is laid out, so each pass measures it and lays it out
     * at 1000 × 2000. On timeout it returns what it has, which may be null.
     */
    private static RecyclerView rows(Activity dialog) throws InterruptedException {
        RecyclerView rows = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while ((rows == null || rows.getChildCount() < 3) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            rows = (RecyclerView) ((android.view.ViewGroup) dialog.findViewById(R.id.container)).getChildAt(0);
            if (rows != null) {
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 2000);
            }
        }
        return rows;
    }

    @Test
    public void aPopupByIdIsFetchedShownAndItsAnswerSaved() throws Exception {
        // The server answers in queue order: the first response serves the campaign fetch and the
        // second serves the save.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"campaign\":{\"campaign_id\":\"c-9\","
                + "\"language_label\":\"English\",\"pages\":" + PAGES + "}}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // This only starts the activity. The test builds it from the started intent.
        PopupController.show(home, "c-9");

        Intent started = shadowOf(home).getNextStartedActivity();
        DynamicDialogActivity dialog = Robolectric.buildActivity(DynamicDialogActivity.class, started).setup().get();
        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/providers/campaign/getCampaign", fetch.getPath());
        assertEquals("c-9", new JSONObject(fetch.getBody().readUtf8()).getString("campaign_id"));
        RecyclerView rows = rows(dialog);
        assertEquals("Earn more", ((TextView) rows.getChildAt(0).findViewById(R.id.text)).getText().toString());

        // The send button stays frozen until the question is answered.
        rows.getChildAt(2).performClick();
        // A count still at 1, from the fetch alone, shows the frozen button sent nothing.
        assertEquals(1, server.getRequestCount());
        RadioGroup options = (RadioGroup) ((android.view.ViewGroup) rows.getChildAt(1).findViewById(R.id.container)).getChildAt(0);
        ((RadioButton) options.getChildAt(0)).setChecked(true);
        // The list is laid out again after the answer, before the button is clicked a second time.
        rows = rows(dialog);
        rows.getChildAt(2).performClick();

        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(save);
        assertEquals("/providers/campaign/saveResponse", save.getPath());
        JSONObject body = new JSONObject(save.getBody().readUtf8());
        assertEquals("c-9", body.getString("campaign_id"));
        assertEquals("Yes", body.getJSONArray("answers").getJSONObject(0).getJSONArray("values").getString(0));
        // Saving finishes the dialog, with the campaign id as its result.
        assertTrue(dialog.isFinishing());
        assertEquals("c-9", shadowOf(dialog).getResultIntent().getStringExtra("campaign_id"));
    }

    @Test
    public void aCampaignWithPagesOpensWithoutAFetch() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // This campaign already carries its pages.
        CampaignAction campaign = CampaignAction.fromJson(new JSONObject("{\"campaign_id\":\"c-2\",\"pages\":" + PAGES + "}"));

        new DeepLinkHandler(home).handleCampaign(campaign);

        DynamicDialogActivity dialog = Robolectric.buildActivity(DynamicDialogActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = rows(dialog);
        assertEquals(3, rows.getAdapter().getItemCount());
        // No request at all shows the pages were used without a fetch.
        assertEquals(0, server.getRequestCount());
    }
}
