package settings.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.AppManager;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Communication settings in the fragment host: fetched, one switch flipped, saved back. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationSettingsTest {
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
    public void theServerValuesAreShownAndAFlippedSwitchIsSaved() throws Exception {
        // MockWebServer answers in the order responses are queued, so the fetch's answer must come
        // before the save's.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"communication_setting\":"
                + "[{\"type\":\"EMAIL\",\"enabled\":true},{\"type\":\"whatsapp\",\"enabled\":true}]}}}"));
        // The save only needs an answer; its empty data is enough for the screen to close.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentWrapperActivity.class)
                .putExtra("fragment", CommunicationSettingsFragment.class.getName());
        // setup() takes the activity through resume, so the fragment has already sent its fetch by
        // the next line.
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, intent).setup().get();

        // takeRequest returns null once 5 seconds pass, and the next line then fails.
        RecordedRequest fetch = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/profile/getCommunicationSetting", fetch.getPath());
        RecyclerView list = activity.findViewById(R.id.communication_list);
        awaitRows(list);
        // email comes on from the server; whatsapp is not one of the screen's settings
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).isChecked());
        assertTrue(row(list, 1).isChecked());

        // Turns the second switch off, so the save below carries email on and sms off.
        row(list, 1).performClick();
        // Goes through the options-menu path a tap on the save action would take.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.action_save));
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/providerApp/misc/updateCommunication", save.getPath());
        JSONArray sent = new JSONObject(save.getBody().readUtf8()).getJSONArray("communication_setting");
        // The type is sent in lower case even though the fetch answered "EMAIL", and email comes
        // before sms.
        assertEquals("email", sent.getJSONObject(0).getString("type"));
        assertTrue(sent.getJSONObject(0).getBoolean("enabled"));
        assertEquals("sms", sent.getJSONObject(1).getString("type"));
        assertFalse(sent.getJSONObject(1).getBoolean("enabled"));
        // The save's answer is handled on the main looper, which runs only when idled. This loop
        // allows about 30 s (3000 × 10 ms) for the activity to finish.
        for (int i = 0; i < 3000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so awaitRows
     * must run first.
     */
    private static CompoundButton row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.setting_switch);
    }

    /**
     * Waits up to about 5 s (500 × 10 ms) for the first row to show the server's value. It ends
     * without failing, so a timeout shows up only in the assertions that follow.
     */
    private static void awaitRows(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The child count is checked first, so row() runs only once rows exist.
            if (list.getAdapter() != null && list.getChildCount() > 0 && row(list, 0).isChecked()) {
                break;
            }
            Thread.sleep(10);
        }
        // Nothing in the test lays the list out, so this gives it a 1080 × 2000 frame and creates
        // holders for every row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }
}
