package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import meeting.model.MeetingConfigDataModel;

/**
 * The screen that joins a training's live meeting asks the server for the ongoing meeting: a
 * meeting to join is handed on, and a failed request closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FetchMeetingDetailsVmTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Pointing the base URL at the mock server before any view model is built routes every
        // request of the test to it.
        AppManager.setBaseUrl(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theOngoingMeetingIsHandedOn() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"meetingConfig\":"
                + "{\"meeting_id\":\"m42\",\"meeting_password\":\"pw\",\"display_name\":\"Asha\"}}}}"));

        FetchMeetingDetailsVm viewModel = new FetchMeetingDetailsVm("Joining your session");
        // The card text is read right after construction, before the looper has run, so it has to
        // be set directly from the constructor argument.
        assertEquals("Joining your session", viewModel.getFlatBoldCardLiveDataModel().getValue().getTextStackModel().get(0).getText());
        waitFor(() -> viewModel.getMeetingConfigLiveData().getValue() != null);

        assertEquals("/supply/videoConference/getOngoingMeetingDetails", server.takeRequest().getPath());
        MeetingConfigDataModel config = viewModel.getMeetingConfigLiveData().getValue();
        assertEquals("m42", config.getMeetingId());
        assertEquals("pw", config.getMeetingPassword());
        // A successful fetch must leave the close signal unset.
        assertNull(viewModel.getCloseScreenLiveData().getValue());
    }

    @Test
    public void aFailedRequestClosesTheScreen() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));

        FetchMeetingDetailsVm viewModel = new FetchMeetingDetailsVm("Joining your session");
        waitFor(() -> viewModel.getCloseScreenLiveData().getValue() != null);

        assertTrue(viewModel.getCloseScreenLiveData().getValue());
        assertNull(viewModel.getMeetingConfigLiveData().getValue());
    }

    /**
     * Polls for up to 10 seconds, running the main looper each round so posted LiveData values
     * land. On timeout it returns without failing, and the asserts that follow report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
