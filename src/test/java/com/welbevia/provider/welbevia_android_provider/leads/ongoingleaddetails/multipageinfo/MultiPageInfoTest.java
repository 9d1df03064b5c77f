package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.multipageinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.AppManager;
import com.example.AppNavigator;
import com.example.R;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.provider.welbevia_android_provider.widgetSection.models.WidgetConfig;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An info card's multi-page info: its pages come one by one, and "next" on the last one ends the flow done. */
@RunWith(RobolectricTestRunner.class)
public class MultiPageInfoTest {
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
    public void thePagesComeOneByOneAndNextOnTheLastEndsTheFlowDone() throws Exception {
        // The header text goes into the header view. The two tab_data entries become the two
        // step-indicator children. The two pages are shown in the order listed.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"header\":{\"text_stack\":[{\"text\":\"Before you start\"}]},"
                + "\"tab_data\":[{\"title\":\"1\"},{\"title\":\"2\"}],\"pages\":[" + page("Wear gloves") + "," + page("Switch off the mains") + "]}}}"));
        // opened as an info card's "multipage_info" tap opens it
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        // This navigation does not open the screen itself. It records an intent, and the endpoint
        // becomes the request path with a leading slash.
        AppNavigator.navigate(null, card, new WidgetConfig("supply/jobs/getInstructions", null), "info_card_widget");
        Intent started = shadowOf(card).getNextStartedActivity();
        assertEquals(MultiPageInfoActivity.class.getName(), started.getComponent().getClassName());
        // The captured intent is started by hand, because Robolectric does not launch started
        // activities by itself.
        MultiPageInfoActivity screen = Robolectric.buildActivity(MultiPageInfoActivity.class, started).setup().get();

        waitFor(() -> hasText(screen.findViewById(R.id.frame_layout), "Wear gloves"));
        // The first page is already showing, so its request has already been recorded and a short
        // wait is enough.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/jobs/getInstructions", request.getPath());
        assertTrue(hasText(screen.findViewById(R.id.header), "Before you start"));
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.custom_step_indicator)).getChildCount());

        currentPage(screen).onFooterButtonsClicked(new ClickData(null, null, "next", null, null, null, null));
        waitFor(() -> hasText(screen.findViewById(R.id.frame_layout), "Switch off the mains"));
        // "next" on a page that is not the last only swaps the page, and the activity stays open.
        assertTrue(!screen.isFinishing());

        currentPage(screen).onFooterButtonsClicked(new ClickData(null, null, "next", null, null, null, null));
        // "next" on the last page finishes the screen with RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    private static String page(String text) {
        // The text is pasted into the JSON raw, so it must contain no quote or backslash.
        return "{\"widgets\":[{\"widget_type\":\"text_view\",\"widget_key\":\"k\",\"widget_data\":{\"text_model\":{\"text\":\"" + text + "\"}}}]}";
    }

    private static MultiPageInfoFragment currentPage(MultiPageInfoActivity screen) {
        // Each page replaces the fragment in frame_layout, so the current page is whatever
        // fragment sits there now.
        return (MultiPageInfoFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /**
     * This is a depth-first search of the view tree for a TextView whose text equals the given
     * string exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is polled for up to 10 s of real time. Each round drains the main looper
        // so network callbacks can post their UI work. The final assert fails the test on a
        // timeout.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
