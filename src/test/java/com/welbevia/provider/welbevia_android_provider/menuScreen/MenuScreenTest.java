package com.welbevia.provider.welbevia_android_provider.menuScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.example.AppManager;
import com.example.LaunchPrefs;
import com.example.LocalPrefs;
import com.example.R;
import com.example.SessionManager2;
import com.welbevia.provider.welbevia_android_provider.booking.calendar.BookingsCalendarActivity;
import com.welbevia.provider.welbevia_android_provider.booking.paymentbookinghistory.completepaymenthistory.CompletePaymentHistoryActivity;

import core.loggedIn.LoggedInActivityV2;
import launch.AppConfigDbManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's menu tab lists the entries the provider's config enables; each opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("supply/appConfig/getAppConfig")) {
                    return new MockResponse().setBody("{\"success\":{\"data\":{\"pid\":\"p1\",\"name\":\"Asha\",\"approved\":true,"
                            + "\"calendar_enabled\":true,\"payment_history_enabled\":true}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppManager.setBaseUrl(server.url("/").toString());
        LocalPrefs.setString(LaunchPrefs.TAB_MODEL_KEY, "{\"tabs\":[{\"key\":\"new\",\"title\":\"New\"},{\"key\":\"menu\",\"title\":\"Menu\"}]}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        AppConfigDbManager.clearTable();
        SessionManager2.getInstance().onAppConfigSaved();
    }

    @Test
    public void theMenuEntriesOpenTheirScreens() throws Exception {
        LoggedInActivityV2 home = Robolectric.buildActivity(LoggedInActivityV2.class,
                new Intent(app, LoggedInActivityV2.class)).setup().get();
        for (int i = 0; i < 3000 && SessionManager2.getInstance().getAppConfig() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        LinearLayout tabs = home.findViewById(R.id.bottom_navbar_container);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout jobs = home.findViewById(R.id.jobs_section);
        for (int i = 0; i < 3000 && jobs.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, jobs.getChildCount());
        shadowOf(app).clearNextStartedActivities();

        jobs.getChildAt(0).performClick();
        assertEquals(BookingsCalendarActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        jobs.getChildAt(1).performClick();
        Intent history = shadowOf(app).getNextStartedActivity();
        assertEquals(CompletePaymentHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("menu_page", history.getStringExtra("source"));
    }
}
