package meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;
import com.example.ClosableViewModel;
import com.example.EventItemVm;
import com.example.MeetingManager;
import com.welbevia.provider.welbevia_android_provider.calltracking.BackgroundRunningService;
import com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler.EventSchedulerActivity;

import java.util.List;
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
import org.robolectric.RuntimeEnvironment;

import uclive.UCLiveActivity;

/**
 * Joining a live session from the training events: the meeting screen opens, the background
 * service listens for the meeting's status, reports it to the server and stops listening once
 * the meeting is disconnected.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingStatusTest {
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
    public void aJoinedMeetingsStatusIsReportedUntilItDisconnects() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"events\":["
                + "{\"slotId\":\"slot7\",\"actionType\":\"online_meeting\",\"meetingConfig\":{\"meeting_id\":\"m7\"},"
                + "\"meetingButton\":{\"enabled\":true}}]}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Application app = RuntimeEnvironment.getApplication();
        EventSchedulerActivity activity = Robolectric.buildActivity(EventSchedulerActivity.class).setup().get();
        List<ClosableViewModel> items = null;
        for (int i = 0; i < 500 && items == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            items = activity.getViewModel().getMutableEventListLiveData().getValue();
            Thread.sleep(10);
        }
        assertEquals("/supply/eventScheduler/getEventList", server.takeRequest(1, TimeUnit.SECONDS).getPath());

        ((EventItemVm) items.get(items.size() - 1)).onCardClick();

        Intent register = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundRunningService.class.getName(), register.getComponent().getClassName());
        assertEquals(UCLiveActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        BackgroundRunningService service = Robolectric.buildService(BackgroundRunningService.class, register).create().startCommand(0, 1).get();

        app.sendBroadcast(new Intent(MeetingStatusBroadcastReceiver.Companion.getACTION_BROADCAST_MEETING_STATUS())
                .putExtra("slot_id", "slot7").putExtra("meeting_id", "m7").putExtra("status", "disconnected"));
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest status = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/videoConference/saveAppUserMeetingEvent", status.getPath());
        JSONObject body = new JSONObject(status.getBody().readUtf8());
        assertEquals("m7", body.getString("meeting_id"));
        assertEquals("slot7", body.getString("referrer_id"));
        assertEquals("disconnected", body.getString("status"));
        Intent unregister = shadowOf(app).getNextStartedService();
        assertEquals(MeetingManager.INSTANCE.getFLAG_UNREGISTER_BROADCAST_MEETING_STATUS(),
                unregister.getStringExtra(BackgroundRunningService.KEY_MEETING_STATUS_FLAG));
        assertNull(shadowOf(app).getNextStartedService());
        service.onDestroy();
    }
}
