package com.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An ongoing lead is archived from its card in the lead list: after the confirmation dialog the
 * server is told, the screen's loader comes and goes, and the screens listening to the lead list
 * hear the lead's request id.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveLeadDelegateTest {
    private MockWebServer server;
    private final List<String> events = new ArrayList<>();
    /**
     * Records every request id the lead list notifier hands to its listeners.
     */
    private final LeadIdListener listScreen = requestId -> events.add("removed " + requestId);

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
    public void archivingTellsTheServerAndTheList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":{\"data\":{}}}"));
        // Registered before archiving, so the removal notice is heard.
        LeadListNotifier.registerListener(listScreen);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The loader writes into the same list as the callbacks, so the order of all steps can be
        // checked in one assertion.
        ILeadActions loader = new ILeadActions() {
            @Override
            public void showProgressDialog() {
                events.add("loader shown");
            }

            @Override
            public void dismissProgressDialog() {
                events.add("loader dismissed");
            }
        };

        // r1 is the request id that the list listeners receive. l1 is the lead id in the server
        // path.
        new ArchiveLeadDelegate(activity, loader).archive("r1", "l1", new DialogUtils.DialogCallback() {
            @Override
            public void onConfirm() {
                events.add("confirmed");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onActionSuccess() {
                events.add("archived");
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming is what sends the request. Until then nothing reaches the server.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        long deadline = System.currentTimeMillis() + 30_000;
        // The list notice comes last, so waiting for it waits for the whole flow, capped at 30 s.
        while (!events.contains("removed r1") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("PUT", request.getMethod());
        assertEquals("/providers/updatearchive/l1/true", request.getPath());
        // The loader shows before the confirm callback and is dismissed before success. The list
        // hears of the lead last.
        assertEquals(List.of("loader shown", "confirmed", "loader dismissed", "archived", "removed r1"), events);
    }
}
