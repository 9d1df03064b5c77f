package com.welbevia.provider.welbevia_android_provider.leads.ongoingleads.hireddetail.hiringfreeze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.AppManager;
import com.example.R;

import java.util.concurrent.TimeUnit;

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

/** The hiring freeze: pending requests load one page each; "hired" with a start date confirms it to the server. */
@RunWith(RobolectricTestRunner.class)
public class HiredFreezeActivityTest {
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
    public void aPendingRequestIsConfirmedHiredWithItsStartDate() throws Exception {
        // One pending request, so one page. The confirmation that follows is answered with a 500.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"pending_requests\":[{\"request_id\":\"r9\","
                + "\"customer_name\":\"Ravi\",\"project_date_mandatory\":false,\"min_project_start_date\":0}]}}}"));
        // The confirmation fails on purpose, so the test can check that the page stays open.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        HiredFreezeActivity activity = Robolectric.buildActivity(HiredFreezeActivity.class).setup().get();

        assertEquals("/providers/nb/pendinghiringrequests", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView title = null;
        // Wait up to about 30 seconds until the pager has an adapter and the page's title view
        // exists.
        for (int i = 0; i < 3000 && title == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            title = pager.getAdapter() == null ? null : activity.findViewById(R.id.title);
            Thread.sleep(10);
        }
        // One page per pending request.
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(title.getText().toString().contains("Ravi"));

        activity.findViewById(R.id.btn_hired).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is zero-based in DatePicker, so 11 is December.
        picker.updateDate(2026, 11, 20);
        // Pressing the positive button runs the date listener, which sends the confirmation.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);

        RecordedRequest confirm = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PUT", confirm.getMethod());
        assertEquals("/providers/unifiedFlow/confirmhiring", confirm.getPath());
        JSONObject body = new JSONObject(confirm.getBody().readUtf8());
        assertEquals("r9", body.getString("request_id"));
        assertTrue(body.getBoolean("hiring_accepted"));
        // Only the presence of the start date is checked, not its format.
        assertTrue(body.has("project_start_date"));
        // a failed confirmation keeps the page for another try
        for (int i = 0; i < 50; i++) {
            // There is no state to wait for here, so idle for a fixed half second to let the
            // failed answer come back.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedLoadOfPendingRequestsClosesTheScreen() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        HiredFreezeActivity activity = Robolectric.buildActivity(HiredFreezeActivity.class).setup().get();

        assertEquals("/providers/nb/pendinghiringrequests", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Wait up to about 3 seconds for the failed load to close the screen.
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(activity.isFinishing());
    }
}
