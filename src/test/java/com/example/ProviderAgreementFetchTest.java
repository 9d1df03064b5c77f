/*
 * Runs GetProviderAgreementOperation with the key "terms_v2" against a mock server. It checks the
 * path and JSON body of the request sent, then waits on the main looper until the listener stores
 * the parsed model, and reads either acknowledgement content or a bare version from it. A separate
 * test starts ProviderAgreementHandler instead and counts how many requests reach the server.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welbevia.provider.welbevia_android_provider.utils.blockerdialog.ProviderAgreementDataModel;

import java.util.concurrent.TimeUnit;

import models.ProAcknowledgementContent;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The provider agreement the home asks for: the pop-up form (blocker_dialog_content) comes back
 * as acknowledgement content; any other answer is the bottom-sheet form with its version.
 */
@RunWith(RobolectricTestRunner.class)
public class ProviderAgreementFetchTest {
    private MockWebServer server;
    /**
     * Written only by the success callback; the error callback leaves it null, so the wait in
     * fetch then just runs out.
     */
    private ProviderAgreementDataModel received;

    private final GetProviderAgreementOperation.IGetBlockerDialogOperation listener = new GetProviderAgreementOperation.IGetBlockerDialogOperation() {
        @Override
        public void onErrorProviderAgreementOperation(UCApiError error) {
        }

        @Override
        public void onSuccessProviderAgreementOperation(ProviderAgreementDataModel model) {
            received = model;
        }
    };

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
     * Wraps the given data in the success envelope, so callers pass only the inner data object.
     */
    private void fetch(String data) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":" + data + "}}"));
        new GetProviderAgreementOperation("terms_v2").attachContext(listener);
        // Waits up to 5 s for the operation's request to arrive.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/agreement/getAgreementDetails", request.getPath());
        assertEquals("terms_v2", new JSONObject(request.getBody().readUtf8()).getString("agreement_key"));
        // Up to 50 rounds of 50 ms, about 2.5 s, idling the main looper where the success callback
        // is delivered.
        for (int i = 0; i < 50 && received == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void thePopUpFormComesBackAsAcknowledgementContent() throws Exception {
        // The two content strings become the points, and confirmation_text becomes the action.
        fetch("{\"blocker_dialog_content\":{\"title\":\"New terms\",\"content\":[\"Be on time\",\"Carry the kit\"],"
                + "\"confirmation_text\":\"I agree\",\"version\":\"4\"}}");
        ProAcknowledgementContent content = received.getAcknowledgementContent();
        assertNotNull(content);
        assertEquals("New terms", content.getTitle());
        assertEquals("I agree", content.getAction());
        assertEquals(2, content.getPoints().size());
        assertEquals("4", content.getVersion());
    }

    @Test
    public void startingTheAgreementCheckFetchesTheAgreementOnce() throws Exception {
        // A second response is queued so that a duplicate fetch would be answered and counted
        // rather than left waiting.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"version\":\"3\"}}}"));
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"version\":\"3\"}}}"));
        // Null arguments; only the network side is checked here.
        ProviderAgreementHandler.initialize(null, null);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/supply/agreement/getAgreementDetails", request.getPath());
        // A second request within 1 s would mean the check fetched twice.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
        // Runs the main-looper handling of the first answer; the total below must still be one
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void anyOtherAnswerIsTheBottomSheetForm() throws Exception {
        fetch("{\"version\":\"3\"}");
        // Without blocker_dialog_content there is no acknowledgement content, and the version is
        // read from the data's top level.
        assertNull(received.getAcknowledgementContent());
        assertEquals("3", received.getVersion());
    }
}
