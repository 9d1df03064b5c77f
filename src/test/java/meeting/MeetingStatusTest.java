package meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.example.AppManager;
import com.example.MeetingManager;
import com.welbevia.provider.welbevia_android_provider.calltracking.BackgroundRunningService;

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

import meeting.model.MeetingConfigDataModel;
import uclive.UCLiveActivity;

/**
 * Joining a live session as the training events screen does: the meeting screen opens, the background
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
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        Application app = RuntimeEnvironment.getApplication();
        // what the training events screen does for a live session's card (EventSchedulerActivity.openMeeting)
        MeetingManager.INSTANCE.startMeeting(app, new MeetingConfigDataModel("m7", null, "key", "secret", "Asha"), "slot7");

        // The service start comes first. It carries the register intent that the service below is
        // built from.
        Intent register = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundRunningService.class.getName(), register.getComponent().getClassName());
        assertEquals(UCLiveActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Built from that same intent, so the service starts listening for the status broadcast.
        BackgroundRunningService service = Robolectric.buildService(BackgroundRunningService.class, register).create().startCommand(0, 1).get();

        app.sendBroadcast(new Intent(MeetingStatusBroadcastReceiver.Companion.getACTION_BROADCAST_MEETING_STATUS())
                .putExtra("slot_id", "slot7").putExtra("meeting_id", "m7").putExtra("status", "disconnected"));
        // Idling the main looper delivers the broadcast to the listening receiver.
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest status = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/videoConference/saveAppUserMeetingEvent", status.getPath());
        JSONObject body = new JSONObject(status.getBody().readUtf8());
        assertEquals("m7", body.getString("meeting_id"));
        // The slot id goes out as referrer_id.
        assertEquals("slot7", body.getString("referrer_id"));
        assertEquals("disconnected", body.getString("status"));
        // A disconnect starts the service again, with the unregister flag.
        Intent unregister = shadowOf(app).getNextStartedService();
        assertEquals(MeetingManager.INSTANCE.getFLAG_UNREGISTER_BROADCAST_MEETING_STATUS(),
                unregister.getStringExtra(BackgroundRunningService.KEY_MEETING_STATUS_FLAG));
        // The unregister start is the last one, so nothing else was started.
        assertNull(shadowOf(app).getNextStartedService());
        // Called by hand because the service was never destroyed through its controller.
        service.onDestroy();
    }
}
