package com.welbevia.provider.welbevia_android_provider.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.AppManager;
import com.example.GetIdentityVerificationOperation;
import com.example.IdentityVerificationModel;
import com.example.RequiredVerification;
import com.welbevia.provider.welbevia_android_provider.identity.models.crv.CrvVerificationData;
import com.welbevia.provider.welbevia_android_provider.identity.models.lav.LavVerificationData;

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
import org.robolectric.RobolectricTestRunner;

/** The identity verification home's sections: each comes with its state and its own data. */
@RunWith(RobolectricTestRunner.class)
public class IdentitySectionsTest {
    private MockWebServer server;
    /**
     * Set by the success callback; it stays null until then.
     */
    private IdentityVerificationModel model;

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
    public void theSectionsOfAHelperArriveWithTheirData() throws Exception {
        // identity_proof sends an empty data object. lav and crv each send data in their own
        // shape.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"heading\":\"Verify your identity\",\"required_verifications\":["
                + "{\"type\":\"identity_proof\",\"state\":\"filled\",\"data\":{}},"
                + "{\"type\":\"lav\",\"state\":\"empty\",\"data\":{\"button_text\":\"Save address\"}},"
                + "{\"type\":\"crv\",\"state\":\"empty\",\"data\":{\"cta_text\":\"Submit\"}}]}}}"));
        new GetIdentityVerificationOperation("h1").attachContext(new GetIdentityVerificationOperation.IGetIdentityVerificationOperation() {
            @Override
            public void onErrorGetIdentityVerificationOperation() {
            }

            @Override
            public void onSuccessGetIdentityVerificationOperation(IdentityVerificationModel identityVerificationModel) {
                model = identityVerificationModel;
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (model == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("Verify your identity", model.getHeading());
        List<RequiredVerification> sections = model.getRequiredVerifications();
        assertEquals(3, sections.size());
        // The empty data object for identity_proof comes back as null, while lav and crv data are
        // read into their own types.
        assertNull(sections.get(0).getData());
        assertEquals("empty", sections.get(1).getState());
        assertEquals("Save address", ((LavVerificationData) sections.get(1).getData()).getButtonText());
        assertEquals("Submit", ((CrvVerificationData) sections.get(2).getData()).getCtaText());
        // The request was already recorded before the callback, so 1 s is plenty.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/supply/verification/getSections", request.getPath());
        // The helper id goes in the JSON body, not the path.
        assertEquals("h1", new JSONObject(request.getBody().readUtf8()).getString("helper_id"));
    }
}
