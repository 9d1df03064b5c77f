package com.welbevia.provider.welbevia_android_provider.aggregator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.example.AppManager;
import com.example.MinionItemVm;
import com.example.R;
import com.example.ToolbarListVm;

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

/** The aggregator's minions: one is added by phone number, one is removed from the list. */
@RunWith(RobolectricTestRunner.class)
public class MinionsTest {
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
     * Polls for up to 10 s, idling the main looper each round so network results reach the UI.
     * Fails the test if the condition never holds.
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
    public void aMinionIsAddedOnlyWithAPhoneNumber() throws Exception {
        AddMinionActivity activity = Robolectric.buildActivity(AddMinionActivity.class).setup().get();
        activity.findViewById(R.id.button_add).performClick();
        // With no phone number, nothing may be sent within 200 ms.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        // Queued only after the empty check, so this answer serves the add request.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        ((EditText) activity.findViewById(R.id.text_name)).setText("Ravi");
        ((EditText) activity.findViewById(R.id.text_phone)).setText("9876543210");
        activity.findViewById(R.id.button_add).performClick();
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/marketplace/aggregator/addMinion", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("9876543210", body.getString("phone"));
        assertEquals("Ravi", body.getString("name"));
        // The screen finishes once the add succeeds.
        await(activity::isFinishing);
    }

    @Test
    public void aRemovedMinionIsSentAndTheListReloaded() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"minions\":["
                + "{\"minion_id\":\"m1\",\"title\":\"Ravi\"},{\"minion_id\":\"m2\",\"title\":\"Sita\"}]}}}"));
        // The view model is driven directly, without a screen.
        ToolbarListVm vm = new ToolbarListVm(null);
        vm.loadMinions();
        assertEquals("/marketplace/aggregator/getMinions", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        await(() -> vm.getItemsLiveData().getValue() != null);
        assertEquals(2, vm.getItemsLiveData().getValue().size());

        // Served in order: first the removal answer, then the reloaded list without m2.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"minions\":[{\"minion_id\":\"m1\",\"title\":\"Ravi\"}]}}}"));
        // Index 1 is m2, matching the order of the first response.
        MinionItemVm sita = vm.getItemsLiveData().getValue().get(1);
        sita.getOnAction().invoke();
        RecordedRequest remove = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/marketplace/aggregator/removeMinion", remove.getPath());
        assertEquals("m2", new JSONObject(remove.getBody().readUtf8()).getString("minion_id"));
        // The list shrinks only after the reload, not on the removal answer itself.
        await(() -> vm.getItemsLiveData().getValue().size() == 1);
        assertEquals("/marketplace/aggregator/getMinions", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Loading ends false after the reload.
        assertEquals(Boolean.FALSE, vm.getLoadingLiveData().getValue());
    }
}
