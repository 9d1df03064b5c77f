package com.welbevia.provider.welbevia_android_provider.profileTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.AppManager;
import com.example.DeepLinkRouter;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pro not yet approved sees the profile's sections to fill; a row opens that section's screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileUnapprovedTest {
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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theSectionsAreListedAndARowOpensItsSection() throws Exception {
        // Two sections, both with status 0; the second has display_type "location" and empty data.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"business_name\":\"Asha Salon\",\"sections\":["
                + "{\"title\":\"Contact\",\"section_key\":\"contact\",\"display_type\":\"contact_details\",\"status\":0,"
                + "\"data\":{\"phone\":\"9876543210\"}},"
                + "{\"title\":\"Where you work\",\"section_key\":\"work_location\",\"display_type\":\"location\",\"status\":0,"
                + "\"data\":{}}]}}}"));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        // The router starts a FragmentWrapperActivity that hosts the profile.
        DeepLinkRouter.openProfile(menu);
        Intent toProfile = shadowOf(menu).getNextStartedActivity();
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, toProfile).setup().get();
        assertEquals("/supply/profile/getProviderProfile", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        ViewGroup rows = activity.findViewById(R.id.container_sections);
        // Two sections give three rows here; the row at index 2 is the work_location one, as the
        // extras below confirm.
        await(() -> rows.getChildCount() == 3);
        rows.getChildAt(2).performClick();
        Intent section = shadowOf(activity).getNextStartedActivity();
        // A location display type opens the location radius screen.
        assertEquals("com.welbevia.provider.welbevia_android_provider.profileSections.location.LocationRadiusActivity", section.getComponent().getClassName());
        assertEquals("work_location", section.getStringExtra("section_key"));
        // The source tells that screen it was opened from the unapproved profile tab.
        assertEquals("profile_tab_unapproved", section.getStringExtra("source"));
    }

    @Test
    public void aBusinessNameOfOnlyBlanksShowsAnEmptyNameAndTheSections() throws Exception {
        // A business name of only spaces.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"business_name\":\"   \",\"sections\":["
                + "{\"title\":\"Contact\",\"section_key\":\"contact\",\"display_type\":\"contact_details\",\"status\":0,"
                + "\"data\":{\"phone\":\"9876543210\"}}]}}}"));
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        DeepLinkRouter.openProfile(menu);
        Intent toProfile = shadowOf(menu).getNextStartedActivity();
        FragmentWrapperActivity activity = Robolectric.buildActivity(FragmentWrapperActivity.class, toProfile).setup().get();
        assertEquals("/supply/profile/getProviderProfile", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        ViewGroup rows = activity.findViewById(R.id.container_sections);
        // Wait for the section row, so the name has been set by then too.
        await(() -> rows.getChildCount() == 1);
        TextView name = activity.findViewById(R.id.text_name);
        // The blank name is shown as an empty string inside the formatted text.
        assertEquals(activity.getString(R.string.profile_unapproved_name, ""), name.getText().toString());
    }
}
