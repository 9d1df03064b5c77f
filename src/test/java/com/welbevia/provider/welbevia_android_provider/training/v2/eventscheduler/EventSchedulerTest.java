package com.welbevia.provider.welbevia_android_provider.training.v2.eventscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.example.AppManager;
import com.example.ClosableViewModel;
import com.example.EventItemVm;
import com.example.EventSchedulerVm;
import com.example.IEventVm;
import com.example.ViewProvider2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import meeting.model.MeetingConfigDataModel;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The training events: listed from the server; an event still to book asks for a slot, a live
 * session joins its meeting once its button is enabled and otherwise says why not.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSchedulerTest {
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
    public void eventsBookOrJoinTheirSession() throws Exception {
        // The only queued reply has a header and three events: one to book, one live session with
        // its button disabled and an error message, and one live session with its button enabled.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{"
                + "\"header\":{\"header\":[{\"text\":\"My sessions\"}]},\"events\":["
                + "{\"eventKey\":\"ev1\",\"actionType\":\"book_event\"},"
                + "{\"slotId\":\"slot9\",\"actionType\":\"online_meeting\",\"meetingConfig\":{\"meeting_id\":\"m42\"},"
                + "\"meetingButton\":{\"enabled\":false,\"errorMessage\":\"Opens 10 minutes before\"}},"
                + "{\"slotId\":\"slot7\",\"actionType\":\"online_meeting\",\"meetingConfig\":{\"meeting_id\":\"m7\"},"
                + "\"meetingButton\":{\"enabled\":true}}]}}}"));
        Screen screen = new Screen();
        // The view model is driven without a view, so a layout of 0 and no lifecycle owner are
        // enough here.
        EventSchedulerVm viewModel = new EventSchedulerVm(new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                return 0;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                return null;
            }
        }, screen);
        // This waits up to about 10 s, 1000 rounds of 10 ms, for the list to be posted.
        for (int i = 0; i < 1000 && viewModel.getMutableEventListLiveData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("/supply/eventScheduler/getEventList", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertEquals("My sessions", viewModel.getToolbarText());
        List<ClosableViewModel> items = viewModel.getMutableEventListLiveData().getValue();
        // the header card, then the three events
        assertEquals(4, items.size());

        ((EventItemVm) items.get(1)).onCardClick();
        assertEquals("ev1", screen.booked);

        ((EventItemVm) items.get(2)).onCardClick();
        // A disabled button doesn't open the meeting; its error message becomes the toast title.
        assertNull(screen.joined);
        assertEquals("Opens 10 minutes before", viewModel.getErrorToastDataModel().getValue().getTitle());

        ((EventItemVm) items.get(3)).onCardClick();
        // The meeting id and slot id are joined with a slash, so "m7/slot7" shows both were
        // passed.
        assertEquals("m7/slot7", screen.joined);
    }

    /**
     * This records the screen calls the events make, in place of a real screen.
     */
    private static final class Screen implements IEventVm {
        String booked;
        String joined;

        @Override
        public void openMeeting(MeetingConfigDataModel meetingConfigDataModel, String slotId) {
            joined = meetingConfigDataModel.getMeetingId() + "/" + slotId;
        }

        @Override
        public void bookEvent(String eventKey) {
            booked = eventKey;
        }
    }
}
