package com.welbevia.provider.welbevia_android_provider.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.AppManager;
import com.example.IReferralInstructionBsListener;
import com.example.GetReferralLinkOperation;
import com.example.PostUpdateCategoryOperation;
import com.example.R;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.bottomSheets.ReferralInstructionBottomSheet;
import com.welbevia.provider.welbevia_android_provider.referral.referralTracker.models.ReferralInstructionBsModel;
import com.welbevia.provider.welbevia_android_provider.referral.v2.attribution.ReferralLinkModel;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A referred contact gets its category: the server's instruction sheet is shown, and its button goes on. */
@RunWith(RobolectricTestRunner.class)
public class ReferralCategoryTest {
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
    public void theCategoryIsSavedAndItsInstructionSheetLeadsOn() throws Exception {
        // The instruction sheet's heading, text and button all come from bottom_sheet in this
        // response.
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"referral_message\":\"Asha is referred\","
                + "\"bottom_sheet\":{\"heading\":{\"text\":{\"text\":\"Referral sent\"},\"backgroundColor\":\"white\"},"
                + "\"textList\":[{\"text\":\"We will call Asha\"}],\"button\":{\"duration\":0,\"primaryText\":{\"text\":\"Okay\"}}}}}}"));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // attachContext sends the request and reports back through the host's callbacks.
        new PostUpdateCategoryOperation("contact-7", "plumber").attachContext(host);
        long deadline = System.currentTimeMillis() + 10_000;
        // Poll for up to 10 s until either the success or the error callback has run.
        while (host.model == null && !host.failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // By the time a callback has run the request has been sent, so a 1 s wait is enough.
        JSONObject sent = new JSONObject(server.takeRequest(1, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("contact-7", sent.getString("referral_contact_id"));
        assertEquals("plumber", sent.getString("category_key"));
        assertEquals("Asha is referred", host.message);

        // Build the sheet from the model the server returned.
        ReferralInstructionBottomSheet.factory.getInstance(host.model, false).show(host.getSupportFragmentManager(), "instruction");
        shadowOf(Looper.getMainLooper()).idle();
        ReferralInstructionBottomSheet sheet = (ReferralInstructionBottomSheet) host.getSupportFragmentManager().findFragmentByTag("instruction");
        assertEquals("Referral sent", ((TextView) sheet.getView().findViewById(R.id.highlighted_text)).getText().toString());

        // Host implements IReferralInstructionBsListener, so the button's proceed sets proceeded.
        sheet.getView().findViewById(R.id.loading_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.proceeded);
    }

    @Test
    public void theReferredByListSaysWhetherTheLinkIsAvailable() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{\"is_link_available\":false,"
                + "\"no_referrers\":{\"title\":\"No one yet\",\"image_url\":\"http://localhost/empty.png\"}}}}"));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new GetReferralLinkOperation().attachContext(host);
        long deadline = System.currentTimeMillis() + 10_000;
        while (host.link == null && !host.failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The server said the link is not available.
        assertFalse(host.link.isLinkAvailable());
        assertEquals("No one yet", host.link.getNoReferrers().getTitle());
        assertEquals("/supply/referral/getReferredByList", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }

    /**
     * A bare activity that implements all three callback interfaces and records what arrives.
     * Either error callback sets failed.
     */
    public static class Host extends AppCompatActivity implements PostUpdateCategoryOperation.IPostUpdateCategoryOperation, IReferralInstructionBsListener,
            GetReferralLinkOperation.IGetReferralLinkOperation {
        ReferralLinkModel link;
        ReferralInstructionBsModel model;
        String message;
        boolean failed;
        boolean proceeded;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate, since AppCompat needs an AppCompat theme
            // when the activity is created.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onErrorPostUpdateCategoryOperation() {
            failed = true;
        }

        @Override
        public void onSuccessPostUpdateCategoryOperation(ReferralInstructionBsModel referralInstructionBsModel, String referralMsg) {
            model = referralInstructionBsModel;
            message = referralMsg;
        }

        @Override
        public void proceed() {
            proceeded = true;
        }

        @Override
        public void onErrorGetReferralLinkOperation() {
            failed = true;
        }

        @Override
        public void onSuccessGetReferralLinkOperation(ReferralLinkModel referralLinkModel) {
            link = referralLinkModel;
        }
    }
}
