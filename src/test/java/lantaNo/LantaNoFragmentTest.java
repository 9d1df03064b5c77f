package lantaNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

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
import org.robolectric.RuntimeEnvironment;

/** The self-serve questionnaire, opened as its notification opens it: the first page's questions are shown. */
@RunWith(RobolectricTestRunner.class)
public class LantaNoFragmentTest {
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
    public void theFirstPageOfQuestionsLoads() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"widgets\":["
                + "{\"widget_type\":\"input_type_question\",\"widget_key\":\"q1\",\"widget_data\":{\"question\":{\"id\":\"q1\"}}}]}}}"));
        // The wrapper activity with the extras the notification uses. The fragment is named by its
        // canonical class name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class);
        intent.putExtra("fragment", LantaNoFragment.class.getCanonicalName());
        intent.putExtra("title", "");
        intent.putExtra("source", "notification");
        intent.putExtra("no_toolbar", true);
        intent.putExtra("disable_back", false);
        // No leading slash. Against a base URL ending in "/", it resolves to the path
        // "/supply/selfServe/questionnaire".
        intent.putExtra("endpoint", "supply/selfServe/questionnaire");
        // The id given here comes back in the sent body next to the action "load".
        intent.putExtra("request_body", "{\"id\":\"7\"}");
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();

        // Returns null on a 5 s timeout, which would fail at getPath.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/selfServe/questionnaire", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("load", body.getString("action"));
        assertEquals("7", body.getString("id"));

        RecyclerView widgets = activity.findViewById(R.id.rv_composable_widgets);
        // Up to 1000 × 10 ms, about 10 s, until an adapter is set and holds items.
        for (int i = 0; i < 1000 && (widgets.getAdapter() == null || widgets.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(widgets.getAdapter() != null);
        // One widget in the response gives exactly one item.
        assertEquals(1, widgets.getAdapter().getItemCount());
    }
}
