/*
 * Opens InputFormActivity the way the lead screen does and drives it against a MockWebServer whose
 * queued replies answer requests in strict order: the form first, then the save.
 * LeadScreenLauncher.openInputForm is called on a fragment attached to a plain FragmentActivity,
 * and the intent it starts is built into the real form screen. await pumps the main looper until
 * the widgets are inflated. Each test then fills in fields, clicks save and reads the PUT body as
 * JSON. The phone test first fetches an app config through the same server and clears it
 * afterwards, so its country does not reach other tests.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.fulfilment.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.AppManager;
import com.example.GetAppConfigOperation;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.example.SessionManager2;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import launch.AppConfigDbManager;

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

/** A lead's input form shows the widgets of the server's form and saves what the pro typed. */
@RunWith(RobolectricTestRunner.class)
public class InputFormActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Has to be set before any form starts, so the form's fetch comes to this server.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theFormShowsItsWidgetsAndSavesWhatIsTyped() throws Exception {
        // The form holds a required text widget and a second widget whose widget_type is not a
        // known one.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"form\":{\"title\":\"Job details\",\"key_prefix\":\"R1\",\"key_suffix\":\"v1\",\"widgets\":["
                + "{\"_id\":\"w1\",\"widget_key\":\"notes\",\"display_name\":\"Work done\",\"widget_type\":\"text\",\"is_required\":true,"
                + "\"data\":[{\"_id\":\"d1\",\"data_key\":\"notes\",\"input_type\":\"text\",\"validations\":[]}]},"
                + "{\"_id\":\"w2\",\"widget_key\":\"no_such\",\"display_name\":\"Skipped\",\"widget_type\":\"no_such_type\",\"data\":[]}]}}}}"));
        // Reply to the save; the queue hands replies out in order, so it has to come after the
        // form reply.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        FragmentActivity lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment state = new Fragment();
        // openInputForm starts the form from a fragment; commitNow attaches this empty one at
        // once, so it can start an activity right away.
        lead.getSupportFragmentManager().beginTransaction().add(state, "state").commitNow();
        // Only the request id R1 is checked below, where it shows up in the form's fetch path.
        LeadScreenLauncher.openInputForm(state, 7, "lead_detail", "R1", "job_done", false, null, false);
        Intent intent = shadowOf(lead).getNextStartedActivity();
        InputFormActivity form = Robolectric.buildActivity(InputFormActivity.class, intent).setup().get();

        ViewGroup widgets = form.findViewById(R.id.container_widgets);
        await(() -> widgets.getChildCount() > 0);
        // The form is fetched by request id, so R1 ends the path.
        assertEquals("/fulfillment/providers/form/R1", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // the widget of no known type is left out
        assertEquals(1, widgets.getChildCount());
        // The widget's display_name becomes its title, and the form's title becomes the toolbar
        // title.
        assertEquals("Work done", ((TextView) widgets.getChildAt(0).findViewById(R.id.text_title)).getText().toString());
        assertEquals("Job details", ((Toolbar) form.findViewById(R.id.toolbar)).getTitle().toString());

        ((EditText) widgets.getChildAt(0).findViewById(R.id.text_input)).setText(" Fixed the tap ");
        // The typed text has a space at both ends, while the value saved below has none.
        form.findViewById(R.id.button_save).performClick();
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT", save.getMethod());
        // The body path pro_form_data.widgets_data[0].data[0].value holds the entered text.
        JSONObject saved = new JSONObject(save.getBody().readUtf8()).getJSONObject("pro_form_data").getJSONArray("widgets_data").getJSONObject(0);
        assertEquals("notes", saved.getString("widget_key"));
        assertEquals("Fixed the tap", saved.getJSONArray("data").getJSONObject(0).getString("value"));
        // A successful save closes the form, and await polls until it does.
        await(form::isFinishing);
        assertTrue(form.isFinishing());
    }

    @Test
    public void aPlainSingleSelectOptionWithATextBoxConfigSavesItsDisplayText() throws Exception {
        // A single_select widget whose second option, Other, has a textbox_config with a hint for
        // an extra text box.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"form\":{\"title\":\"Job details\",\"key_prefix\":\"R1\",\"key_suffix\":\"v1\",\"widgets\":["
                + "{\"_id\":\"w1\",\"widget_key\":\"vehicle\",\"display_name\":\"Vehicle\",\"widget_type\":\"single_select\",\"is_required\":true,\"data\":["
                + "{\"_id\":\"d1\",\"data_key\":\"van\",\"display_text\":\"Van\"},"
                + "{\"_id\":\"d2\",\"data_key\":\"other\",\"display_text\":\"Other\",\"meta_data\":{\"textbox_config\":{\"text_hint\":\"Which one\"}}}]}]}}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        FragmentActivity lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment state = new Fragment();
        lead.getSupportFragmentManager().beginTransaction().add(state, "state").commitNow();
        LeadScreenLauncher.openInputForm(state, 7, "lead_detail", "R1", "job_done", false, null, false);
        InputFormActivity form = Robolectric.buildActivity(InputFormActivity.class, shadowOf(lead).getNextStartedActivity()).setup().get();
        ViewGroup widgets = form.findViewById(R.id.container_widgets);
        await(() -> widgets.getChildCount() > 0);
        server.takeRequest(1, TimeUnit.SECONDS);

        // The option view with id 1 inside the widget is clicked, and the saved value below shows
        // that it is the Other option, the second.
        widgets.getChildAt(0).findViewById(1).performClick();
        form.findViewById(R.id.button_save).performClick();
        RecordedRequest save = server.takeRequest(5, TimeUnit.SECONDS);
        JSONObject saved = new JSONObject(save.getBody().readUtf8()).getJSONObject("pro_form_data").getJSONArray("widgets_data").getJSONObject(0);
        // With nothing typed into the text box, the option's display_text Other is saved as the
        // value.
        assertEquals("Other", saved.getJSONArray("data").getJSONObject(0).getString("value"));
    }

    @Test
    public void phoneFieldsShowTheSessionCountrysPrefix() throws Exception {
        // The first queued reply answers the app config fetch, and its country_code IN is what the
        // phone fields show.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"country\":{\"country_code\":\"IN\",\"currency_symbol\":\"Rs\"}}}}"));
        new GetAppConfigOperation().execute();
        // Waits until the session holds the fetched config, because the form reads the country
        // from it.
        await(() -> SessionManager2.getInstance().getAppConfig() != null);
        // The finally block clears the stored config even when an assertion fails, so IN does not
        // carry into other tests.
        try {
            // Two widgets, a phone one and a text_confirmation one, both with input_type phone.
            server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"form\":{\"title\":\"Job details\",\"key_prefix\":\"R1\",\"key_suffix\":\"v1\",\"widgets\":["
                    + "{\"_id\":\"w1\",\"widget_key\":\"mobile\",\"display_name\":\"Mobile\",\"widget_type\":\"phone\","
                    + "\"data\":[{\"_id\":\"d1\",\"data_key\":\"mobile\",\"input_type\":\"phone\",\"validations\":[]}]},"
                    + "{\"_id\":\"w2\",\"widget_key\":\"alt\",\"display_name\":\"Other mobile\",\"widget_type\":\"text_confirmation\","
                    + "\"data\":[{\"_id\":\"d2\",\"data_key\":\"alt\",\"input_type\":\"phone\",\"validations\":[]}]}]}}}}"));
            FragmentActivity lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment state = new Fragment();
            lead.getSupportFragmentManager().beginTransaction().add(state, "state").commitNow();
            LeadScreenLauncher.openInputForm(state, 7, "lead_detail", "R1", "job_done", false, null, false);
            InputFormActivity form = Robolectric.buildActivity(InputFormActivity.class, shadowOf(lead).getNextStartedActivity()).setup().get();
            ViewGroup widgets = form.findViewById(R.id.container_widgets);
            await(() -> widgets.getChildCount() == 2);

            // The prefix is the country code followed by one space, and it is the same for both
            // widget types.
            assertEquals("IN ", ((TextView) widgets.getChildAt(0).findViewById(R.id.text_prefix)).getText().toString());
            assertEquals("IN ", ((TextView) widgets.getChildAt(1).findViewById(R.id.text_prefix)).getText().toString());
        } finally {
            AppConfigDbManager.clearTable();
            SessionManager2.getInstance().onAppConfigSaved();
        }
    }

    /**
     * Up to 3000 rounds of idling the main looper and sleeping 10 ms, about 30 s; it returns
     * quietly on timeout, so callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
