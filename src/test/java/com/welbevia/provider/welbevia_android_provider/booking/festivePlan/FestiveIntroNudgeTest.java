package com.welbevia.provider.welbevia_android_provider.booking.festivePlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.AppManager;
import com.example.FestiveIntroNudgeFragmentVm;
import com.google.gson.JsonParser;
import com.welbevia.designcomponents.genericModels.ClickData;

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
import org.robolectric.RobolectricTestRunner;

/** The festive nudge loads for its festival; saying "celebrating" saves the answer and brings the greeting. */
@RunWith(RobolectricTestRunner.class)
public class FestiveIntroNudgeTest {
    private MockWebServer server;
    /**
     * The view model calls showUtilisationScreen when its load is done; the test waits on this
     * counter.
     */
    private int utilisationShown;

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
    public void celebratingIsSavedAndTheGreetingIsShown() throws Exception {
        // The first response is the load; its greeting_nudge is the one expected after the save.
        // The second response answers the save with empty data.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"intro_nudge\":{\"background\":"
                + "{\"image_url\":\"https://localhost/diwali.png\"},\"greeting_nudge\":{\"peek\":true}}}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // The load starts from the constructor, with "diwali" as the festival_id.
        FestiveIntroNudgeFragmentVm vm = new FestiveIntroNudgeFragmentVm("diwali", false, new FestiveIntroNudgeFragmentVm.IFestiveIntroNudgeFragmentVm() {
            @Override public void showIntroNudge() { }
            @Override public void showFestiveUtilisationScreen(long date) { }
            @Override public void showFestiveMultiQnAScreen(JSONObject questionListPageDetails) { }
            @Override public void showUtilisationScreen() { utilisationShown++; }
            @Override public void onBackButtonClicked() { }
        });
        waitFor(() -> utilisationShown == 1);
        assertEquals("https://localhost/diwali.png", vm.getBackgroundImageUrl().getValue());
        RecordedRequest load = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("diwali", new JSONObject(load.getBody().readUtf8()).getString("festival_id"));

        // The "celebrating" action saves true for the question_id in its meta data, here q1.
        vm.handleButtonClicks(new ClickData(null, null, "celebrating", JsonParser.parseString("{\"question_id\":\"q1\"}"), null, null, null));
        waitFor(() -> vm.getGreetingNudge().getValue() != null);
        JSONObject saved = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        assertTrue(saved.getJSONObject("answers").getBoolean("q1"));
        // The save reply is empty, so the greeting's peek comes from the load response.
        assertNotNull(vm.getGreetingNudge().getValue().getPeek());
    }

    /** Volley answers on the main looper, so it is run until the screen has heard back. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
