package com.welbevia.provider.welbevia_android_provider.widgetSection.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.AppManager;
import com.example.DeepLinkRouter;
import com.example.R;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A widget list screen (e.g. order tracking) whose first page fails shows the server's error text. */
@RunWith(RobolectricTestRunner.class)
public class WidgetListActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points the app's network client at the mock server, so the list request lands there and
        // not on a real host.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aFailedFirstPageShowsTheServersText() throws Exception {
        // The one queued response answers the first request. It pairs a 500 with a JSON body whose
        // nested message is the text the screen must show.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":{\"message\":\"Order not found\"}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.openWidgetList(home, "test", "api/orderTracking", null);
        // openWidgetList only starts the screen from home. The screen is built from the captured
        // intent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        WidgetListActivity activity = Robolectric.buildActivity(WidgetListActivity.class, intent).setup().get();
        // takeRequest waits up to 5 s and returns null if nothing arrives, so a missing request
        // fails here with a NullPointerException.
        assertEquals("/api/orderTracking", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        TextView error = activity.findViewById(R.id.widget_list_error);
        // The error view may turn visible only after queued main-looper work runs. Poll for up to
        // 10 s, idling the looper each pass.
        long deadline = System.currentTimeMillis() + 10_000;
        while (error.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(error.getVisibility() == View.VISIBLE);
        assertEquals("Order not found", error.getText().toString());
    }
}
