package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.addhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.welbevia.loki.widgets.components.FlatBoldCardView;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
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

/**
 * An ongoing lead's new helper: from the lead's helper list the pro opens the add-helper page, enters the
 * helper's number, has it verified, and the verified helper goes back through the list to the lead.
 */
@RunWith(RobolectricTestRunner.class)
public class AddProHelperTest {
    private MockWebServer server;
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The query is cut off so a path matches its answer whatever parameters are sent.
                // A path with no answer gets an empty data object, so other calls still parse.
                String body = answers.get(request.getPath().replaceAll("\\?.*", ""));
                return new MockResponse().setBody(body != null ? body : "{\"success\":{\"data\":{}}}");
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The next request the screens send to path, past the others (log uploads, list reloads). */
    private RecordedRequest next(String path) throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        while (request != null && !request.getPath().replaceAll("\\?.*", "").equals(path)) {
            request = server.takeRequest(5, TimeUnit.SECONDS);
        }
        assertNotNull(path, request);
        return request;
    }

    /**
     * Only the widget list is measured, at 1000 by 2000 px, so its rows get bound; the window root
     * is returned for the search.
     */
    private static View laidOut(Activity screen) {
        View list = screen.findViewById(com.example.R.id.rv_composable_widgets);
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
        }
        return screen.getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || (view instanceof TextView && text.contentEquals(((TextView) view).getText())))) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T waitFor(Activity screen, Class<T> type, String text) throws InterruptedException {
        T found = null;
        // At most 3000 rounds, about 30 s of real time; the sleep lets network threads deliver.
        for (int i = 0; i < 3000 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            found = find(laidOut(screen), type, text);
        }
        assertNotNull(type.getSimpleName() + " " + text, found);
        return found;
    }

    @Test
    public void aVerifiedNewHelperGoesBackToTheLead() throws Exception {
        answers.put("/providers/helpers/section", "{\"success\":{\"data\":{\"widgets\":[{\"widget_type\":\"helper_card\",\"widget_data\":"
                + "{\"textModels\":[{\"text\":\"Add a new helper\"}],\"primaryButton\":{\"text\":\"Add\",\"clickData\":"
                + "{\"actionType\":\"add_pro_helper\",\"metaData\":{\"api_endpoint\":\"providers/helpers/add\"}}}}}]}}}");
        answers.put("/providers/helpers/add", "{\"success\":{\"data\":{\"total_page\":1,\"widgets\":[{\"widget_type\":\"mobile_number_input_card\","
                + "\"widget_data\":{\"title\":{\"text\":\"Helper's number\"},\"edit_text_data\":{\"text\":\"\"}}}],"
                + "\"footer\":{\"actionStack\":{\"actionButton\":{\"text\":\"Verify\",\"clickData\":{\"actionType\":\"verify_pro_helper\","
                + "\"metaData\":{\"section_endpoint\":\"providers/helpers/verify\"}}}}}}}}");
        answers.put("/providers/helpers/verify", "{\"success\":{\"data\":{\"widgets\":[{\"widget_type\":\"text_view\",\"widget_data\":"
                + "{\"text\":\"Ravi is verified\"}}],\"footer\":{\"actionStack\":{\"actionButton\":{\"text\":\"Continue\",\"clickData\":"
                + "{\"actionType\":\"helper_verified_continue\",\"metaData\":{\"helper_id\":\"H9\"}}}}}}}}");
        FragmentActivity lead = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare fragment stands in for the lead screen, since the helper list is opened from a
        // fragment.
        Fragment host = new Fragment();
        lead.getSupportFragmentManager().beginTransaction().add(host, "lead").commitNow();
        LeadScreenLauncher.openSelectHelper(host, "R1", "providers/helpers/section", 5);
        FragmentWrapperActivity helpers = Robolectric.buildActivity(FragmentWrapperActivity.class,
                shadowOf(lead).getNextStartedActivityForResult().intent).setup().visible().get();
        next("/providers/helpers/section");
        // The card's left button opens the add-helper page.
        waitFor(helpers, FlatBoldCardView.class, null).getLeftButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // This record is kept so the add page's result can be handed back to the list below.
        org.robolectric.shadows.ShadowActivity.IntentForResult add = shadowOf(helpers).getNextStartedActivityForResult();
        assertEquals(AddProHelperFragment.class.getCanonicalName(), add.intent.getStringExtra("fragment"));
        FragmentWrapperActivity page = Robolectric.buildActivity(FragmentWrapperActivity.class, add.intent).setup().visible().get();
        next("/providers/helpers/add");
        waitFor(page, EditText.class, null).setText("9876543210");
        waitFor(page, TextView.class, "Verify").performClick();

        RecordedRequest verify = next("/providers/helpers/verify");
        JSONObject body = new JSONObject(verify.getBody().readUtf8());
        // The typed number and the request id given at launch must both reach the verify body.
        assertEquals("9876543210", body.getString("helper_mobile_number"));
        assertEquals("R1", body.getString("request_id"));
        waitFor(page, TextView.class, "Continue").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Robolectric does not pass results between activities, so the page's result is delivered
        // to the list by hand.
        shadowOf(helpers).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(helpers).getResultCode());
        // The list hands on the verify step's metaData as JSON in the meta_data extra.
        assertEquals("H9", new JSONObject(shadowOf(helpers).getResultIntent().getStringExtra("meta_data")).getString("helper_id"));
    }
}
