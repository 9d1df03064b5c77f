package com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.AppManager;
import com.example.LeadScreenLauncher;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.nonbooking.newleads.leadpreference.categoryprefrence.CategoryPreferencesActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pro's lead preferences list the categories the server sends; a category opens its preferences to edit. */
@RunWith(RobolectricTestRunner.class)
public class NewLeadPreferencesTest {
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
    public void aCategoryOpensItsPreferences() throws Exception {
        // Two categories, with Carpenter sent second.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"category_preferences\":["
                + "{\"key_name\":\"painter\",\"display_name\":\"Painter\",\"priority\":1},"
                + "{\"key_name\":\"carpenter\",\"display_name\":\"Carpenter\",\"priority\":2}],"
                + "\"location\":{\"city\":\"city_pune\"}}}}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The launcher only starts an intent; the screen is built from it on the next line.
        LeadScreenLauncher.openNewLeadPreferences(home, "deeplink");
        NewLeadPreferencesActivity preferences = Robolectric.buildActivity(NewLeadPreferencesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("/categorypreference/leadpreferences", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        ViewGroup list = preferences.findViewById(R.id.container);
        // Waits up to about 30 s for the rows to be added after the reply.
        for (int i = 0; i < 3000 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getChildCount());
        // Rows follow the order the categories arrive, so index 1 is Carpenter.
        assertEquals("Carpenter", ((TextView) list.getChildAt(1).findViewById(R.id.heading)).getText().toString());

        // The row's data_container is the click target that opens the category.
        list.getChildAt(1).findViewById(R.id.data_container).performClick();

        Intent category = shadowOf(preferences).getNextStartedActivity();
        assertEquals(CategoryPreferencesActivity.class.getName(), category.getComponent().getClassName());
        // The category's key_name and the location's city are passed on as category_key and
        // city_key.
        assertEquals("carpenter", category.getStringExtra("category_key"));
        assertEquals("city_pune", category.getStringExtra("city_key"));
    }
}
