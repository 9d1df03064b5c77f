package zalviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.example.AppConfigRecord;
import com.example.AppManager;
import com.example.AuthPrefs;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.UberBookingProfileActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowDialog;

/** A profile section opened from its card is loaded as a form, filled in and submitted. */
@RunWith(RobolectricTestRunner.class)
public class ZalviFenActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The base url and the session must be in place before any activity starts.
        AppManager.setBaseUrl(server.url("/").toString());
        AppConfigRecord user = new AppConfigRecord();
        user.setPid("pro-1");
        AuthPrefs.saveUserSession(user);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Idles the main looper every 10 ms for up to 10 s, then fails if the condition still does not
     * hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aSectionIsFilledAndSubmitted() throws Exception {
        // One section, "about", whose data is empty, so its card offers container_no_widgets,
        // which the test taps.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"business_name\":\"Asha Salon\","
                + "\"category\":{\"key_name\":\"cleaning\"},\"sections\":[{\"title\":\"About me\",\"section_key\":\"about\","
                + "\"display_type\":\"widgets\",\"status\":1,\"data\":{}}]}}}"));
        UberBookingProfileActivity profile = Robolectric.buildActivity(UberBookingProfileActivity.class).setup().get();
        assertEquals("/supply/profile/getProviderProfile", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // The first fragment holds the section cards as child fragments tagged by section_key.
        FragmentManager cards = profile.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager();
        // A card's view exists only some time after the card is added, so both are awaited.
        await(() -> cards.findFragmentByTag("about") != null && cards.findFragmentByTag("about").getView() != null);
        cards.findFragmentByTag("about").getView().findViewById(R.id.container_no_widgets).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ZalviFenActivity.class.getName(), intent.getComponent().getClassName());

        // The form fetches during setup, so its answer is queued before the form is built.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"sections_data\":{\"key\":\"about\",\"category_key\":\"cleaning\","
                + "\"title\":\"About me\",\"key_prefix\":\"about\",\"key_suffix\":\"1\",\"widgets\":["
                + "{\"_id\":\"w1\",\"widget_key\":\"intro\",\"display_name\":\"Introduction\",\"widget_type\":\"text\",\"is_required\":true,"
                + "\"data\":[{\"_id\":\"d1\",\"data_key\":\"intro\",\"input_type\":\"text\",\"validations\":[]}]}]}}}}"));
        ZalviFenActivity form = Robolectric.buildActivity(ZalviFenActivity.class, intent).setup().get();
        RecordedRequest load = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/profileSections/getCategorySectionsData", load.getPath());
        // The load names the section by the card's key.
        assertEquals("about", new JSONObject(load.getBody().readUtf8()).getString("sectionKey"));
        ViewGroup widgets = form.findViewById(R.id.container_widgets);
        await(() -> widgets.getChildCount() == 1);

        ((EditText) widgets.getChildAt(0).findViewById(R.id.text_input)).setText("Ten years of deep cleaning");
        // These are answered in order: the save's result first, then the section refreshed with
        // status 0.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"Saved\",\"message\":\"Your section is in review\"}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"title\":\"About me\",\"section_key\":\"about\","
                + "\"display_type\":\"widgets\",\"status\":0,\"data\":{}}}}"));
        form.findViewById(R.id.button_save).performClick();
        // a pro not yet approved is asked to submit or keep a draft
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the confirmed save send its request before takeRequest waits for it.
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/profileSections/saveParticularSectionData", save.getPath());
        JSONObject section = new JSONObject(save.getBody().readUtf8()).getJSONObject("sectionData");
        assertEquals("about", section.getString("section_key"));
        assertEquals("cleaning", section.getString("category_key"));
        // The typed text comes back as the value of the first data item of the first widget.
        assertEquals("Ten years of deep cleaning",
                section.getJSONArray("widgets_data").getJSONObject(0).getJSONArray("data").getJSONObject(0).getString("value"));
        // The form closes itself once the save is done.
        await(form::isFinishing);
    }
}
